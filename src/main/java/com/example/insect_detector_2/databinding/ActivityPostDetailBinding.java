/*
 * Holds typed references to the post-detail screen's views, including a nested binding for its
 * included toolbar, and offers static ways to inflate or bind that layout. All fields are public,
 * final and set once in the constructor, so callers read them directly and cannot replace them.
 * Each inflate and bind entry point ends in a call to the data-binding library with
 * R.layout.activity_post_detail. The library then picks and builds the concrete subclass, which
 * finds the views and passes them to the protected constructor.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.insect_detector_2.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * This class is abstract with a protected constructor, so instances come only from the static
 * inflate and bind methods or from a subclass that passes in the views it found.
 */
public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFram;

  @NonNull
  public final TextView addFriend;

  @NonNull
  public final ImageView bookmarkBtn;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final LinearLayout commentBtn;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView descriptionTit;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final ImageView likeHeart;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final RecyclerView relatedPostRv;

  @NonNull
  public final RecyclerView remarkRv;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ImageView submitRemarkIv;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * This is a nested binding for the included toolbar layout rather than a plain view. The
   * toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarActivitiesBinding toolbar;

  @NonNull
  public final ShapeableImageView userDp;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout viewOlderRemarksView;

  @NonNull
  public final TextView viewOlderTv;

  @NonNull
  public final LinearLayout viewsBtn;

  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final ImageView viewsIcon;

  /**
   * _localFieldCount tells the base class how many observed fields to track. Views are stored
   * purely by position, so a subclass must pass them in exactly this parameter order or a field
   * will hold the wrong view.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFram, TextView addFriend, ImageView bookmarkBtn, CardView cardView2,
      CardView cardView4, LinearLayout commentBtn, EditText commentEt, ImageView commentIcon,
      TextView commentsCount, ConstraintLayout constraintLayout2, TextView descriptionTit,
      TextView descriptionTv, LinearLayout likeBtn, ImageView likeHeart, TextView likesCount,
      LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView postImg, TextView postTime,
      TextView postTitle, RecyclerView relatedPostRv, RecyclerView remarkRv,
      ShimmerFrameLayout shimmerLayout, ImageView submitRemarkIv, TextView textView2,
      TextView textView3, ToolbarActivitiesBinding toolbar, ShapeableImageView userDp,
      TextView userName, LinearLayout viewOlderRemarksView, TextView viewOlderTv,
      LinearLayout viewsBtn, TextView viewsCount, ImageView viewsIcon) {
    // The base class receives only the component, root and field count; none of the views go to
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFram = adFram;
    this.addFriend = addFriend;
    this.bookmarkBtn = bookmarkBtn;
    this.cardView2 = cardView2;
    this.cardView4 = cardView4;
    this.commentBtn = commentBtn;
    this.commentEt = commentEt;
    this.commentIcon = commentIcon;
    this.commentsCount = commentsCount;
    this.constraintLayout2 = constraintLayout2;
    this.descriptionTit = descriptionTit;
    this.descriptionTv = descriptionTv;
    this.likeBtn = likeBtn;
    this.likeHeart = likeHeart;
    this.likesCount = likesCount;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.postImg = postImg;
    this.postTime = postTime;
    this.postTitle = postTitle;
    this.relatedPostRv = relatedPostRv;
    this.remarkRv = remarkRv;
    this.shimmerLayout = shimmerLayout;
    this.submitRemarkIv = submitRemarkIv;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.userDp = userDp;
    this.userName = userName;
    this.viewOlderRemarksView = viewOlderRemarksView;
    this.viewOlderTv = viewOlderTv;
    this.viewsBtn = viewsBtn;
    this.viewsCount = viewsCount;
    this.viewsIcon = viewsIcon;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_post_detail and returns its binding. The
    // component is passed through as given, and it may be null.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so no container supplies layout parameters
    // for its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the single-argument inflate; only the component
    // differs.
    return ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, R.layout.activity_post_detail, null, false, component);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, this binds to it instead of inflating
    // again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for view; the result is cast to this
    // type.
    return (ActivityPostDetailBinding)bind(component, view, R.layout.activity_post_detail);
  }
}
