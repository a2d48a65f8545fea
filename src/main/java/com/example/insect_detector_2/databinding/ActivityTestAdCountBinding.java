/*
 * View binding for the activity_test_ad_count layout: seven TextView handles under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required view by id and returns a binding only when all seven are found. Otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

public final class ActivityTestAdCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adDisplay;

  @NonNull
  public final TextView adDisplayFail;

  @NonNull
  public final TextView adHidden;

  @NonNull
  public final TextView adLoaded;

  @NonNull
  public final TextView adLoadedFailed;

  @NonNull
  public final TextView adShowReq;

  @NonNull
  public final TextView requestLoad;

  private ActivityTestAdCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adDisplay,
      @NonNull TextView adDisplayFail, @NonNull TextView adHidden, @NonNull TextView adLoaded,
      @NonNull TextView adLoadedFailed, @NonNull TextView adShowReq,
      @NonNull TextView requestLoad) {
    this.rootView = rootView;
    this.adDisplay = adDisplay;
    this.adDisplayFail = adDisplayFail;
    this.adHidden = adHidden;
    this.adLoaded = adLoaded;
    this.adLoadedFailed = adLoadedFailed;
    this.adShowReq = adShowReq;
    this.requestLoad = requestLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestAdCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestAdCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the parent only supplies layout params; the root is
    // then added with addView when requested, which needs parent to be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_test_ad_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestAdCountBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was missing.
    int id;
    // Each null lookup breaks out of this labelled block; only a complete set reaches the return,
    // so the order of checks decides which missing view is reported, e.g. if both ad_hidden and
    // request_load are absent, ad_hidden is named.
    missingId: {
      id = R.id.ad_display;
      TextView adDisplay = ViewBindings.findChildViewById(rootView, id);
      if (adDisplay == null) {
        break missingId;
      }

      id = R.id.ad_display_fail;
      TextView adDisplayFail = ViewBindings.findChildViewById(rootView, id);
      if (adDisplayFail == null) {
        break missingId;
      }

      id = R.id.ad_hidden;
      TextView adHidden = ViewBindings.findChildViewById(rootView, id);
      if (adHidden == null) {
        break missingId;
      }

      id = R.id.ad_loaded;
      TextView adLoaded = ViewBindings.findChildViewById(rootView, id);
      if (adLoaded == null) {
        break missingId;
      }

      id = R.id.ad_loaded_failed;
      TextView adLoadedFailed = ViewBindings.findChildViewById(rootView, id);
      if (adLoadedFailed == null) {
        break missingId;
      }

      id = R.id.ad_show_req;
      TextView adShowReq = ViewBindings.findChildViewById(rootView, id);
      if (adShowReq == null) {
        break missingId;
      }

      id = R.id.request_load;
      TextView requestLoad = ViewBindings.findChildViewById(rootView, id);
      if (requestLoad == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type would throw
      // ClassCastException here.
      return new ActivityTestAdCountBinding((ConstraintLayout) rootView, adDisplay, adDisplayFail,
          adHidden, adLoaded, adLoadedFailed, adShowReq, requestLoad);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
