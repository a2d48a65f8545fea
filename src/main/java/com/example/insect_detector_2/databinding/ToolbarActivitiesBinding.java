/*
 * Binds the toolbar_activities layout to a data-binding object that holds its back button, two
 * image buttons and title text. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() in its place. The class is
 * abstract, so the object returned is a subclass instance made by those library calls, which fills
 * the four view fields through the protected constructor.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

public abstract class ToolbarActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The caller passes the four views already found under _root. The binding component, the root
   * and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected ToolbarActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ImageView btn1, ImageView btn2, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ToolbarActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so attaching or leaving the toolbar detached
    // is decided here by the caller's flag.
    return ViewDataBinding.<ToolbarActivitiesBinding>inflateInternal(inflater, R.layout.toolbar_activities, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ToolbarActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the new toolbar stays detached until the caller adds its root
    // to a ViewGroup.
    return ViewDataBinding.<ToolbarActivitiesBinding>inflateInternal(inflater, R.layout.toolbar_activities, null, false, component);
  }

  public static ToolbarActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ToolbarActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that the library creates for R.layout.toolbar_activities to be
    // a ToolbarActivitiesBinding.
    return (ToolbarActivitiesBinding)bind(component, view, R.layout.toolbar_activities);
  }
}
