/*
 * Declares the data-binding type for a category list item, exposing a text view and a CardView.
 * The class is abstract. Its static inflate and bind helpers pass the layout resource to
 * ViewDataBinding, which builds the concrete instance. Each helper without a component argument
 * supplies DataBindingUtil's default component and then delegates to its deprecated counterpart.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

public abstract class ItemCategoriesRvMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final CardView selector;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, and the subclass supplies the
   * views it has already located.
   */
  protected ItemCategoriesRvMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryText, CardView selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.selector = selector;
  }

  @NonNull
  public static ItemCategoriesRvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesRvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attachment itself, so attachToRoot is forwarded instead of being
    // applied here with addView.
    return ViewDataBinding.<ItemCategoriesRvMainBinding>inflateInternal(inflater, R.layout.item_categories_rv_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesRvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoriesRvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the item view starts detached.
    return ViewDataBinding.<ItemCategoriesRvMainBinding>inflateInternal(inflater, R.layout.item_categories_rv_main, null, false, component);
  }

  public static ItemCategoriesRvMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesRvMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_categories_rv_main. The layout ID
    // is passed so ViewDataBinding can resolve the binding type for that layout.
    return (ItemCategoriesRvMainBinding)bind(component, view, R.layout.item_categories_rv_main);
  }
}
