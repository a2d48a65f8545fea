/*
 * Declares the data-binding type for a profile post item with two image views, playVideo and
 * postImg. Instances are created by ViewDataBinding from item_profile_posts_rv. The non-deprecated
 * helpers fill in DataBindingUtil's default component before delegating.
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

public abstract class ItemProfilePostsRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final ImageView postImg;

  /**
   * The two views share a type, so passing them in the wrong order would compile but swap
   * playVideo and postImg.
   */
  protected ItemProfilePostsRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playVideo, ImageView postImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playVideo = playVideo;
    this.postImg = postImg;
  }

  @NonNull
  public static ItemProfilePostsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then calls the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePostsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the attachment when attachToRoot is true and returns the binding
    // for this layout.
    return ViewDataBinding.<ItemProfilePostsRvBinding>inflateInternal(inflater, R.layout.item_profile_posts_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfilePostsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfilePostsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attachment, so the item is created detached.
    return ViewDataBinding.<ItemProfilePostsRvBinding>inflateInternal(inflater, R.layout.item_profile_posts_rv, null, false, component);
  }

  public static ItemProfilePostsRvBinding bind(@NonNull View view) {
    // The returned binding is not marked @NonNull, unlike the inflate helpers.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfilePostsRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding, and the cast succeeds only for a view inflated from
    // item_profile_posts_rv.
    return (ItemProfilePostsRvBinding)bind(component, view, R.layout.item_profile_posts_rv);
  }
}
