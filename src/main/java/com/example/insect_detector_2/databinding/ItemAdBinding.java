/*
 * Gives typed access to an ad item layout whose root is a FrameLayout. It holds an inner ad frame,
 * the root itself exposed again as flNativeAd, and a shimmer placeholder from the Facebook shimmer
 * library. All construction goes through bind, which checks the two child IDs in order and throws
 * if either is absent.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout flNativeAd;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ItemAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFrame,
      @NonNull FrameLayout flNativeAd, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.flNativeAd = flNativeAd;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the ad item is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is kept out of inflate so that root is the FrameLayout itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // Only ad_frame and shimmer_layout are searched. If ad_frame is missing, the shimmer layout is
    // never looked up.
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      // flNativeAd is the root view itself, so it gets no lookup and no null check; flNativeAd and
      // getRoot return the same object.
      FrameLayout flNativeAd = (FrameLayout) rootView;

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new ItemAdBinding((FrameLayout) rootView, adFrame, flNativeAd, shimmerLayout);
    }
    // id still holds the ID whose lookup returned null, which names the missing view in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
