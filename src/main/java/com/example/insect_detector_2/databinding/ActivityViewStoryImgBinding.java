/*
 * Binds activity_view_story_img through view binding. inflate builds the tree from the layout, and
 * bind resolves eleven required children by id, throwing as soon as one cannot be found. The
 * object then holds final, non-null handles under a RelativeLayout root: the story picture, the
 * two plain View areas reverse and skip, the StoriesProgressView, the author's picture and name,
 * the time text, the previous and next buttons, the ad FrameLayout and the shimmer layout.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Binds activity_view_story_img: the story picture with its two tap zones (reverse, skip), the segment progress bar, the author, the time, the previous and next buttons and the banner slot.
 */
public final class ActivityViewStoryImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adFram;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  /**
   * Typed as plain View, so only View methods such as click or touch listeners are available
   * without a cast.
   */
  @NonNull
  public final View reverse;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View skip;

  /**
   * A StoriesProgressView, not a platform widget; bind requires it to be present like every other
   * child.
   */
  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView storyTime;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Arguments follow alphabetical field order, while bind finds the views in layout order; both
   * must cover the same eleven views.
   */
  private ActivityViewStoryImgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adFram, @NonNull ImageView img, @NonNull ImageView next, @NonNull ImageView previous, @NonNull View reverse, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View skip, @NonNull StoriesProgressView stories, @NonNull TextView storyTime, @NonNull ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.adFram = adFram;
    this.img = img;
    this.next = next;
    this.previous = previous;
    this.reverse = reverse;
    this.shimmerLayout = shimmerLayout;
    this.skip = skip;
    this.stories = stories;
    this.storyTime = storyTime;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewStoryImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewStoryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still gives the root the parent's layout params; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_view_story_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewStoryImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the block leaves the id
    // of the first view that was not found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.story_time;
      TextView storyTime = ViewBindings.findChildViewById(rootView, id);
      if (storyTime == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ad_fram;
      FrameLayout adFram = ViewBindings.findChildViewById(rootView, id);
      if (adFram == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a different root type
      // throws ClassCastException here.
      return new ActivityViewStoryImgBinding((RelativeLayout) rootView, adFram, img, next, previous, reverse, shimmerLayout, skip, stories, storyTime, userImg, userName);
    }
    // Example: with no view tagged R.id.ad_fram, the first nine lookups succeed, id is
    // R.id.ad_fram at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
