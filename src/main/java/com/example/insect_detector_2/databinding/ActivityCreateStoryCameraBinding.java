package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

/**
 * Abstract base for activity_create_story_camera. It holds a camera PreviewView and its control
 * images, and a subclass supplies the concrete views.
 */
public abstract class ActivityCreateStoryCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backCross;

  @NonNull
  public final ImageView changeCam;

  @NonNull
  public final ImageView click;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final LinearLayout photos;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Parameter order is positional. A subclass must pass its views in exactly this order, or fields
   * get the wrong view.
   */
  protected ActivityCreateStoryCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backCross, ImageView changeCam, ImageView click,
      ConstraintLayout constraintLayout7, ImageView flashLight, LinearLayout photos,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCross = backCross;
    this.changeCam = changeCam;
    this.click = click;
    this.constraintLayout7 = constraintLayout7;
    this.flashLight = flashLight;
    this.photos = photos;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static ActivityCreateStoryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. The parent and attach flag pass through unchanged.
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
   * @deprecated use {@code DataBindingUtil.inflate(inflater,
   *     R.layout.activity_create_story_camera, root, attachToRoot, <type>)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCreateStoryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflateInternal. The cast holds only while activity_create_story_camera
    // maps to this binding class.
    return (ActivityCreateStoryCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_story_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateStoryCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until the caller attaches it.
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
   * @deprecated use {@code DataBindingUtil.inflate(inflater,
   *     R.layout.activity_create_story_camera, null, false, <type>)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static ActivityCreateStoryCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached view, and the caller adds it to
    // the hierarchy.
    return (ActivityCreateStoryCameraBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_create_story_camera, null, false, component);
  }

  @NonNull
  public static ActivityCreateStoryCameraBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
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
  public static ActivityCreateStoryCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_create_story_camera, or the binding for that layout id
    // cannot be resolved.
    return (ActivityCreateStoryCameraBinding)bind(component, view, R.layout.activity_create_story_camera);
  }
}
