/*
 * Binds the layout_no_result_dailog layout by finding ten child views under a RelativeLayout root
 * and keeping them in final public fields. inflate always routes through bind, which looks the
 * views up one by one and throws as soon as one is missing. As a result, every field of a built
 * binding refers to a view that was found. The lookup only searches below the given root, so IDs
 * such as send_ic or try_posting, which also appear in the free-scan layout, do not clash here.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutNoResultDailogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout goHome;

  @NonNull
  public final RelativeLayout postCommunity;

  @NonNull
  public final TextView postText;

  @NonNull
  public final TextView scanAgain;

  @NonNull
  public final ImageView sendIc;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GifImageView topImageView;

  @NonNull
  public final TextView tryPosting;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutNoResultDailogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout goHome, @NonNull RelativeLayout postCommunity,
      @NonNull TextView postText, @NonNull TextView scanAgain, @NonNull ImageView sendIc,
      @NonNull TextView subTitleText, @NonNull TextView textView14, @NonNull TextView titleText,
      @NonNull GifImageView topImageView, @NonNull TextView tryPosting) {
    this.rootView = rootView;
    this.goHome = goHome;
    this.postCommunity = postCommunity;
    this.postText = postText;
    this.scanAgain = scanAgain;
    this.sendIc = sendIc;
    this.subTitleText = subTitleText;
    this.textView14 = textView14;
    this.titleText = titleText;
    this.topImageView = topImageView;
    this.tryPosting = tryPosting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoResultDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoResultDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the layout parameters while leaving
    // the add to the next step. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_no_result_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoResultDailogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Runs ten lookups in a fixed order. Each null result breaks out of the block with id naming
    // the view that was not found.
    missingId: {
      id = R.id.go_home;
      LinearLayout goHome = ViewBindings.findChildViewById(rootView, id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.post_community;
      RelativeLayout postCommunity = ViewBindings.findChildViewById(rootView, id);
      if (postCommunity == null) {
        break missingId;
      }

      id = R.id.post_text;
      TextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      id = R.id.scan_again;
      TextView scanAgain = ViewBindings.findChildViewById(rootView, id);
      if (scanAgain == null) {
        break missingId;
      }

      id = R.id.send_ic;
      ImageView sendIc = ViewBindings.findChildViewById(rootView, id);
      if (sendIc == null) {
        break missingId;
      }

      id = R.id.sub_title_text;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topImageView;
      // findChildViewById is generic, so if the view with this ID is not a GifImageView, the
      // assignment fails with a ClassCastException rather than reaching the null check.
      GifImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.try_posting;
      TextView tryPosting = ViewBindings.findChildViewById(rootView, id);
      if (tryPosting == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a RelativeLayout.
      return new LayoutNoResultDailogBinding((RelativeLayout) rootView, goHome, postCommunity,
          postText, scanAgain, sendIc, subTitleText, textView14, titleText, topImageView,
          tryPosting);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, the
    // message ends in title_text when that lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
