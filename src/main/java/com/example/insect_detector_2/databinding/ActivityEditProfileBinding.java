/*
 * View binding for the edit-profile screen that resolves every required view once and exposes them
 * as final fields. Both inflate overloads inflate activity_edit_profile and pass its root to bind.
 * bind looks up each child by ID and throws if any is absent, so a binding that is returned always
 * has every field set.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

/**
 * Binds activity_edit_profile: the included toolbar, the picture, name, email and location of the profile, the auto-location link and the update (or create) button.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final TextView emailId;

  @NonNull
  public final TextView getAutoLocation;

  @NonNull
  public final EditText location;

  @NonNull
  public final ImageView profileImg;

  /**
   * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarActivitiesBinding toolbar;

  @NonNull
  public final LinearLayout updateBtn;

  @NonNull
  public final EditText userName;

  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnText, @NonNull TextView emailId, @NonNull TextView getAutoLocation, @NonNull EditText location, @NonNull ImageView profileImg, @NonNull ToolbarActivitiesBinding toolbar, @NonNull LinearLayout updateBtn, @NonNull EditText userName) {
    this.rootView = rootView;
    this.btnText = btnText;
    this.emailId = emailId;
    this.getAutoLocation = getAutoLocation;
    this.location = location;
    this.profileImg = profileImg;
    this.toolbar = toolbar;
    this.updateBtn = updateBtn;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so bind receives the layout
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before testing the result, so a break leaves id naming the
    // first missing view. For example, with update_btn absent, the first six lookups succeed and
    // the error names update_btn.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound through its own class, which applies the same missing-ID check to the
      // toolbar's views.
      ToolbarActivitiesBinding binding_toolbar = ToolbarActivitiesBinding.bind(toolbar);

      id = R.id.profile_img;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.email_id;
      TextView emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.get_auto_location;
      TextView getAutoLocation = ViewBindings.findChildViewById(rootView, id);
      if (getAutoLocation == null) {
        break missingId;
      }

      id = R.id.update_btn;
      LinearLayout updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnText, emailId, getAutoLocation, location, profileImg, binding_toolbar, updateBtn, userName);
    }
    // Turns the numeric ID into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
