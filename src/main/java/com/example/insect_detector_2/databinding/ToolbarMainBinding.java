/*
 * Binds the toolbar_main layout to a data-binding object that exposes its drawer, no-ads and
 * profile image buttons, a Lottie premium button and the title text. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.toolbar_main. Each bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so callers get a subclass instance
 * from these library calls, and it sets the five view fields through the protected constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.insect_detector_2.R;

public abstract class ToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawerBtn;

  @NonNull
  public final ImageView noAdsBtn;

  @NonNull
  public final LottieAnimationView premiumBtn;

  @NonNull
  public final ImageView profileBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The five views must already be found inside _root. The only work here is storing them after
   * ViewDataBinding has taken the component, the root and the local field count.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView drawerBtn, ImageView noAdsBtn, LottieAnimationView premiumBtn,
      ImageView profileBtn, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerBtn = drawerBtn;
    this.noAdsBtn = noAdsBtn;
    this.premiumBtn = premiumBtn;
    this.profileBtn = profileBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers without a custom DataBindingComponent still reach
    // the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the toolbar root is created detached, and the caller must add
    // it to a view tree.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast on the expectation that a binding made for
    // R.layout.toolbar_main is a ToolbarMainBinding.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
