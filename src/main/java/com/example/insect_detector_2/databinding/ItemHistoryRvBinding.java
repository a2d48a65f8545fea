/*
 * Defines the data-binding type for a history list item holding a three-dots image, a date text, a
 * shapeable insect image and a label text. Instances come from ViewDataBinding through the inflate
 * and bind helpers. Overloads without a component use DataBindingUtil's default, and the four view
 * references are fixed at construction.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHistoryRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnThreeDots;

  @NonNull
  public final TextView date;

  @NonNull
  public final ShapeableImageView insectImg;

  @NonNull
  public final TextView label;

  /**
   * The views arrive already located from the concrete subclass, in the order btnThreeDots, date,
   * insectImg, label. A caller that swaps two views of the same type, such as date and label,
   * would compile but bind the wrong view.
   */
  protected ItemHistoryRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnThreeDots, TextView date, ShapeableImageView insectImg, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThreeDots = btnThreeDots;
    this.date = date;
    this.insectImg = insectImg;
    this.label = label;
  }

  @NonNull
  public static ItemHistoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is left to inflateInternal according to attachToRoot.
    return ViewDataBinding.<ItemHistoryRvBinding>inflateInternal(inflater, R.layout.item_history_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the row is not attached and no parent layout parameters apply.
    return ViewDataBinding.<ItemHistoryRvBinding>inflateInternal(inflater, R.layout.item_history_rv, null, false, component);
  }

  public static ItemHistoryRvBinding bind(@NonNull View view) {
    // Unlike inflate, the result carries no @NonNull marker.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build. The cast succeeds only for a
    // view inflated from item_history_rv.
    return (ItemHistoryRvBinding)bind(component, view, R.layout.item_history_rv);
  }
}
