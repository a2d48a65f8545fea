/*
 * Binds activity_users with view binding rather than data binding. inflate turns the layout into a
 * view tree, and bind looks up each required child by id, failing fast if one is absent. The
 * resulting object holds the LinearLayout root and five children, among them the recycler for user
 * profiles and the empty-list message with its button, all fixed for the object's lifetime.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

/**
 * Binds activity_users: the list of followers or followings, and the message with its create-post button shown when the list is empty.
 */
public final class ActivityUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView createPostBtn;

  @NonNull
  public final LinearLayout emptyListMessageView;

  @NonNull
  public final TextView noUsersYetTv;

  @NonNull
  public final RecyclerView usersProfilesRv;

  private ActivityUsersBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn, @NonNull TextView createPostBtn, @NonNull LinearLayout emptyListMessageView, @NonNull TextView noUsersYetTv, @NonNull RecyclerView usersProfilesRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.createPostBtn = createPostBtn;
    this.emptyListMessageView = emptyListMessageView;
    this.noUsersYetTv = noUsersYetTv;
    this.usersProfilesRv = usersProfilesRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root the parent's layout params and leaves
    // the add to the next step; attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any missing view jump to one shared error path, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.users_profiles_rv;
      RecyclerView usersProfilesRv = ViewBindings.findChildViewById(rootView, id);
      if (usersProfilesRv == null) {
        break missingId;
      }

      id = R.id.empty_list_message_view;
      LinearLayout emptyListMessageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessageView == null) {
        break missingId;
      }

      id = R.id.no_users_yet_tv;
      TextView noUsersYetTv = ViewBindings.findChildViewById(rootView, id);
      if (noUsersYetTv == null) {
        break missingId;
      }

      id = R.id.create_post_btn;
      TextView createPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (createPostBtn == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivityUsersBinding((LinearLayout) rootView, backBtn, createPostBtn, emptyListMessageView, noUsersYetTv, usersProfilesRv);
    }
    // Example: if R.id.create_post_btn is absent, id still holds it, and the exception names that
    // resource rather than giving a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
