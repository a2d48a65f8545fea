/*
 * Gives typed access to five views of the item_reels_rv layout through a data binding object, plus
 * static factories that build one. Each short inflate or bind overload fetches DataBindingUtil's
 * default component and forwards to its longer twin, which hands the layout ID to ViewDataBinding.
 * The view fields are final, so a binding keeps the same view objects for its whole life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

public abstract class ItemReelsRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addReels;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final View notSeenView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView userName;

  /**
   * Only subclasses or code in this package can call it. The first three arguments pass to
   * ViewDataBinding unchanged, and the five views are stored as given.
   */
  protected ItemReelsRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addReels, RelativeLayout cardView, View notSeenView, ImageView thumbnail,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addReels = addReels;
    this.cardView = cardView;
    this.notSeenView = notSeenView;
    this.thumbnail = thumbnail;
    this.userName = userName;
  }

  @NonNull
  public static ItemReelsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @NonNull
  @Deprecated
  public static ItemReelsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes the result this binding type. Together, root and
    // attachToRoot decide whether the inflated view is added to root.
    return ViewDataBinding.<ItemReelsRvBinding>inflateInternal(inflater, R.layout.item_reels_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReelsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #inflate(LayoutInflater)} instead
   */
  @NonNull
  @Deprecated
  public static ItemReelsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, so the inflated view has no parent until
    // the caller adds it.
    return ViewDataBinding.<ItemReelsRvBinding>inflateInternal(inflater, R.layout.item_reels_rv, null, false, component);
  }

  public static ItemReelsRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as type Object. App modules
   * should call {@link #bind(View)} instead
   */
  @Deprecated
  public static ItemReelsRvBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the inherited bind returns the base binding type rather than this class.
    return (ItemReelsRvBinding)bind(component, view, R.layout.item_reels_rv);
  }
}
