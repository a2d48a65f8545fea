package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.insect_detector_2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract base for activity_create_post. ActivityCreatePostBindingImpl supplies the views from
 * its mapped slots. Every field is final and assigned exactly once in the constructor.
 */
public abstract class ActivityCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFram;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView getAutoLocation;

  @NonNull
  public final ProgressBar imageUploadProgressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView55;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout postBtn;

  @NonNull
  public final EditText postDescription;

  @NonNull
  public final ImageView postImg;

  @NonNull
  public final EditText postLocation;

  @NonNull
  public final EditText postTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ToolbarActivitiesBinding toolbar;

  /**
   * Parameters are positional. The subclass passes its slot casts in exactly this order, so
   * reordering parameters without reordering those casts wires each field to the wrong view or
   * fails a cast. _localFieldCount is the number of observed child bindings, which the subclass
   * sets to 1 for toolbar.
   */
  protected ActivityCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFram, CardView cardView3, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout9,
      TextView getAutoLocation, ProgressBar imageUploadProgressBar, ImageView imageView,
      ImageView imageView1, ImageView imageView55, ImageView imgTemp, LinearLayout linearLayout4,
      LottieAnimationView lottie, ConstraintLayout postBtn, EditText postDescription,
      ImageView postImg, EditText postLocation, EditText postTitle, ProgressBar progressBar,
      ShimmerFrameLayout shimmerLayout, Spinner spinner, TextView textView4,
      ToolbarActivitiesBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFram = adFram;
    this.cardView3 = cardView3;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout9 = constraintLayout9;
    this.getAutoLocation = getAutoLocation;
    this.imageUploadProgressBar = imageUploadProgressBar;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView55 = imageView55;
    this.imgTemp = imgTemp;
    this.linearLayout4 = linearLayout4;
    this.lottie = lottie;
    this.postBtn = postBtn;
    this.postDescription = postDescription;
    this.postImg = postImg;
    this.postLocation = postLocation;
    this.postTitle = postTitle;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.spinner = spinner;
    this.textView4 = textView4;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The <type> is
   * DataBindingUtil.getDefaultComponent(). You can use a custom instance in Java code by calling
   * this method. Application developers should instead use {@link
   * android.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}.
   *
   * @deprecated use {@code DataBindingUtil.inflate(inflater, R.layout.activity_create_post, root,
   *     attachToRoot, <type>)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for the layout id. The cast holds only while
    // activity_create_post resolves to this binding class.
    return (ActivityCreatePostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The <type> is
   * DataBindingUtil.getDefaultComponent(). You can use a custom instance in Java code by calling
   * this method. Application developers should instead use {@link
   * android.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}.
   *
   * @deprecated use {@code DataBindingUtil.inflate(inflater, R.layout.activity_create_post, null,
   *     false, <type>)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root view. The caller must add it
    // to the hierarchy.
    return (ActivityCreatePostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_post, null, false, component);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The <type> is
   * DataBindingUtil.getDefaultComponent(). You can use a custom instance in Java code by calling
   * this method. Application developers should instead use {@link
   * android.databinding.DataBindingUtil#bind(View, DataBindingComponent)}.
   *
   * @deprecated use {@code DataBindingUtil.bind(view, <type>)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id. The view must be the root of
    // activity_create_post.
    return (ActivityCreatePostBinding)bind(component, view, R.layout.activity_create_post);
  }
}
