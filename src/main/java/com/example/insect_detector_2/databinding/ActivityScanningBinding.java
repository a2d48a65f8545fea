/*
 * Declares typed view handles for the activity_scanning layout, plus the static entry points that
 * build them. Each inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.activity_scanning, and each bind overload into ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the protected
 * constructor, so any instance is a subclass holding views that were already looked up.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityScanningBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView pleaseWaitTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Stores views the subclass has already resolved from the inflated tree; _localFieldCount goes
   * to ViewDataBinding, which sizes its per-field observer slots from it.
   */
  protected ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, ImageView back, ImageView imageView, LinearLayout linearLayout8,
      TextView pleaseWaitTextView, ProgressBar progressBar, TextView progressText,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.back = back;
    this.imageView = imageView;
    this.linearLayout8 = linearLayout8;
    this.pleaseWaitTextView = pleaseWaitTextView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one take the same inflation path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking variants end here; root and attachToRoot follow LayoutInflater semantics,
    // and the layout id fixes which binding type comes back.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the tree is inflated detached, and the caller must add getRoot() to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
  }

  public static ActivityScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout id; the cast holds because the lookup for this id
    // yields this layout's binding.
    return (ActivityScanningBinding)bind(component, view, R.layout.activity_scanning);
  }
}
