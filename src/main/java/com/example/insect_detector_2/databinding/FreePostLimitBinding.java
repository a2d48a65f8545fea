/*
 * Holds a ConstraintLayout root together with a post-count text and a premium button from the
 * free_post_limit layout. Inflating and binding both end in bind. bind resolves the two children
 * by ID in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

public final class FreePostLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView frePostCount;

  @NonNull
  public final AppCompatButton getPremiumText;

  private FreePostLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView frePostCount, @NonNull AppCompatButton getPremiumText) {
    this.rootView = rootView;
    this.frePostCount = frePostCount;
    this.getPremiumText = getPremiumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreePostLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreePostLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so its layout parameters are used, while attachment is done
    // separately. This way the returned view remains the ConstraintLayout root.
    View root = inflater.inflate(R.layout.free_post_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreePostLimitBinding bind(@NonNull View rootView) {
    // id holds the first child view that could not be found
    int id;
    // id is updated before each lookup. If the count text is found but the button is not, the
    // thrown message names get_premium_text.
    missingId: {
      id = R.id.fre_post_count;
      TextView frePostCount = ViewBindings.findChildViewById(rootView, id);
      if (frePostCount == null) {
        break missingId;
      }

      id = R.id.get_premium_text;
      AppCompatButton getPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumText == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException.
      return new FreePostLimitBinding((ConstraintLayout) rootView, frePostCount, getPremiumText);
    }
    // The message is built from the resource name of whichever ID was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
