/*
 * Exposes the cardView container and thumbnail image of the item_similar_identification_rv layout
 * through a data binding object. Short inflate and bind overloads add DataBindingUtil's default
 * component and delegate to longer ones. The longer ones pass the layout ID to ViewDataBinding to
 * inflate or bind the views. Both view fields are final and are set once in the constructor.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

public abstract class ItemSimilarIdentificationRvBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Protected, so it is reached from subclasses or this package. The three leading arguments go to
   * ViewDataBinding untouched.
   */
  protected ItemSimilarIdentificationRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static ItemSimilarIdentificationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Through attachToRoot, the caller decides whether the
    // inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ItemSimilarIdentificationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarIdentificationRvBinding>inflateInternal(inflater, R.layout.item_similar_identification_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimilarIdentificationRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, because the two-argument overload passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ItemSimilarIdentificationRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSimilarIdentificationRvBinding>inflateInternal(inflater, R.layout.item_similar_identification_rv, null, false, component);
  }

  public static ItemSimilarIdentificationRvBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one, again with DataBindingUtil's default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemSimilarIdentificationRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns.
    return (ItemSimilarIdentificationRvBinding)bind(component, view, R.layout.item_similar_identification_rv);
  }
}
