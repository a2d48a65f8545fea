/*
 * Gives typed, non-null references to the sign-in and menu views of navigation_layout. Callers
 * either call inflate, which creates the view tree and passes it to bind, or call bind on a tree
 * they already have. bind looks up every required view and calls the private constructor only when
 * all ten are present. A missing view stops binding with a NullPointerException naming its
 * resource id, so a built instance never holds a null field and never changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

/**
 * Binds navigation_layout, the drawer panel of the main screen: the sign-in header and the menu rows.
 */
public final class NavigationLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given view to LinearLayout, so a root of another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookMark;

  @NonNull
  public final TextView customerSupport;

  @NonNull
  public final TextView goPremium;

  @NonNull
  public final ConstraintLayout loginBtn;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView scanHistory;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView thumbnail;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private NavigationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView bookMark, @NonNull TextView customerSupport, @NonNull TextView goPremium, @NonNull ConstraintLayout loginBtn, @NonNull TextView loginText, @NonNull TextView logout, @NonNull TextView privacyPolicy, @NonNull TextView scanHistory, @NonNull TextView share, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.bookMark = bookMark;
    this.customerSupport = customerSupport;
    this.goPremium = goPremium;
    this.loginBtn = loginBtn;
    this.loginText = loginText;
    this.logout = logout;
    this.privacyPolicy = privacyPolicy;
    this.scanHistory = scanHistory;
    this.share = share;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for that
    // parent without adding the view. Attaching happens separately below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the
    // view that was not found. The lookups run in this order, so if both login_btn and logout are
    // missing, the error names login_btn.
    missingId: {
      id = R.id.login_btn;
      // findChildViewById searches the views below rootView, and the root itself is never matched.
      ConstraintLayout loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.book_mark;
      TextView bookMark = ViewBindings.findChildViewById(rootView, id);
      if (bookMark == null) {
        break missingId;
      }

      id = R.id.scan_history;
      TextView scanHistory = ViewBindings.findChildViewById(rootView, id);
      if (scanHistory == null) {
        break missingId;
      }

      id = R.id.go_premium;
      TextView goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.privacy_Policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.customer_support;
      TextView customerSupport = ViewBindings.findChildViewById(rootView, id);
      if (customerSupport == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      return new NavigationLayoutBinding((LinearLayout) rootView, bookMark, customerSupport, goPremium, loginBtn, loginText, logout, privacyPolicy, scanHistory, share, thumbnail);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
