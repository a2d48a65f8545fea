/*
 * Wraps the item_related_post layout, whose one exposed view is the image held in postImg. Every
 * factory ends in ViewDataBinding with that layout's ID. The short inflate and bind overloads
 * supply DataBindingUtil's default component and forward to their longer versions.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

public abstract class ItemRelatedPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postImg;

  /**
   * Protected, so it is reached only from subclasses or this package. postImg is stored as given
   * and is never reassigned, because the field is final.
   */
  protected ItemRelatedPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView postImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postImg = postImg;
  }

  @NonNull
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the view takes layout parameters from root but
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRelatedPostBinding>inflateInternal(inflater, R.layout.item_related_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the new view is returned detached.
    return ViewDataBinding.<ItemRelatedPostBinding>inflateInternal(inflater, R.layout.item_related_post, null, false, component);
  }

  public static ItemRelatedPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemRelatedPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding returned by ViewDataBinding.bind to this type.
    return (ItemRelatedPostBinding)bind(component, view, R.layout.item_related_post);
  }
}
