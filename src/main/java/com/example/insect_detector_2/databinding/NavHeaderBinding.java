/*
 * Binds the nav_header layout by finding four child views below a LinearLayoutCompat root and
 * storing them in final fields. inflate always ends in bind. bind checks cardView, login_btn,
 * textView4 and thumbnail in that order and throws on the first one missing.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ConstraintLayout loginBtn;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Private, so only bind creates instances, after all four lookups returned non-null views.
   */
  private NavHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull RelativeLayout cardView,
      @NonNull ConstraintLayout loginBtn, @NonNull TextView textView4,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.loginBtn = loginBtn;
    this.textView4 = textView4;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root with its concrete type, LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout parameters. When attachToParent is
    // true, the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any lookup that returns null breaks out with id set to that lookup's ID, skipping the
    // constructor.
    missingId: {
      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ConstraintLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Casting rootView requires the header's root to be a LinearLayoutCompat.
      return new NavHeaderBinding((LinearLayoutCompat) rootView, cardView, loginBtn, textView4,
          thumbnail);
    }
    // For example, if cardView and login_btn are found but textView4 is missing, the message names
    // textView4's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
