/*
 * Wraps an inflated dialog layout whose root is a LinearLayout and keeps direct references to five
 * of its children: an ad frame, camera and gallery options, a close image and a title text.
 * Callers can inflate the layout with either inflate overload or pass an existing view to bind.
 * Both routes end in bind, which looks up every child by ID once and fails immediately if any of
 * them is absent. The fields are final, so no view lookup happens after construction.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

public final class FragmentImageChooserDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout cameraView;

  @NonNull
  public final LinearLayout galleryView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView txtTitle;

  private FragmentImageChooserDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LinearLayout cameraView,
      @NonNull LinearLayout galleryView, @NonNull ImageView imageClose,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.cameraView = cameraView;
    this.galleryView = galleryView;
    this.imageClose = imageClose;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so parent layout parameters are not applied and
    // the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageChooserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately, so the returned view stays the
    // layout's own root, which bind then casts. When attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.fragment_image_chooser_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageChooserDialogBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // Each step stores its ID in id before searching. On the first null, the labelled break leaves
    // the block with id naming that view, and later views are not checked.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.camera_view;
      LinearLayout cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.gallery_view;
      LinearLayout galleryView = ViewBindings.findChildViewById(rootView, id);
      if (galleryView == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentImageChooserDialogBinding((LinearLayout) rootView, adFrame, cameraView,
          galleryView, imageClose, txtTitle);
    }
    // Reached only through a break. The resource name of the first missing ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
