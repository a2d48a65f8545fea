/*
 * Abstract data binding for the profile screen that declares its views and the included toolbar
 * binding and offers the inflate and bind entry points. None of the overloads builds the object
 * directly: they pass the layout ID of activity_my_profile to ViewDataBinding, which lets
 * DataBindingUtil pick the concrete subclass through the registered mappers. Subclasses hand every
 * view to the protected constructor, which first calls the base constructor with the local field
 * count.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.insect_detector_2.R;
import com.example.insect_detector_2.databinding.ToolbarActivitiesBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for activity_my_profile: the profile header (picture, name, country, follow button), the post, like, follower and following counts, the post grid, the banner slot and the included toolbar. The constructor takes the views in alphabetical field order.
 */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFram;

  @NonNull
  public final ImageView addFriendBtn;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * followers and following are the containers, each a ConstraintLayout; the numbers sit in the
   * separate followersCounts and followingCounts TextViews.
   */
  @NonNull
  public final ConstraintLayout followers;

  @NonNull
  public final TextView followersCounts;

  @NonNull
  public final ConstraintLayout following;

  @NonNull
  public final TextView followingCounts;

  @NonNull
  public final TextView likesCounts;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView postCounts;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textView6;

  /**
   * A nested binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final ToolbarActivitiesBinding toolbar;

  @NonNull
  public final TextView userCountry;

  @NonNull
  public final TextView userName;

  /**
   * view, view2 and view3 are typed only as View, so callers get no widget-specific methods
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the remaining arguments
   * are stored as given.
   */
  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFram,
      ImageView addFriendBtn,
      CardView cardView5,
      ConstraintLayout constraintLayout5,
      ConstraintLayout followers,
      TextView followersCounts,
      ConstraintLayout following,
      TextView followingCounts,
      TextView likesCounts,
      LinearLayout linearLayout5,
      TextView postCounts,
      ImageView profilePic,
      RecyclerView rv,
      ShimmerFrameLayout shimmerLayout,
      TextView textView6,
      ToolbarActivitiesBinding toolbar,
      TextView userCountry,
      TextView userName,
      View view,
      View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFram = adFram;
    this.addFriendBtn = addFriendBtn;
    this.cardView5 = cardView5;
    this.constraintLayout5 = constraintLayout5;
    this.followers = followers;
    this.followersCounts = followersCounts;
    this.following = following;
    this.followingCounts = followingCounts;
    this.likesCounts = likesCounts;
    this.linearLayout5 = linearLayout5;
    this.postCounts = postCounts;
    this.profilePic = profilePic;
    this.rv = rv;
    this.shimmerLayout = shimmerLayout;
    this.textView6 = textView6;
    this.toolbar = toolbar;
    this.userCountry = userCountry;
    this.userName = userName;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and asks DataBindingUtil for the binding of that layout ID, returned as
    // this type.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: there is no parent, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same route as above, with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMyProfileBinding>inflateInternal(inflater, R.layout.activity_my_profile, null, false, component);
  }

  public static ActivityMyProfileBinding bind(@NonNull View view) {
    // For a view already inflated from activity_my_profile; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the view and the layout ID, and the cast
    // narrows it to this type.
    return (ActivityMyProfileBinding)bind(component, view, R.layout.activity_my_profile);
  }
}
