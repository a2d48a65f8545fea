/*
 * Exposes the six views of the story-upload screen as final fields. It also provides static entry
 * points that inflate or bind activity_upload_story through ViewDataBinding, with the default
 * binding component unless the caller passes one. The constructor is protected, so only the
 * concrete implementation fills the fields, resolving the views from its mapped array. Callers
 * then read the fields directly.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

/**
 * Binding for activity_upload_story: the picked image (storyImg) or video (playerView inside playerCard) of a story, its share button, the upload progress and the close button.
 */
public abstract class ActivityUploadStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backCross;

  @NonNull
  public final CardView playerCard;

  @NonNull
  public final VideoView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shareMemory;

  @NonNull
  public final ImageView storyImg;

  /**
   * Views arrive in the parameter order below, which is alphabetical by field name and not the
   * order of the layout's id table; the subclass picks array indices to fit.
   */
  protected ActivityUploadStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backCross,
      CardView playerCard,
      VideoView playerView,
      ProgressBar progressBar,
      TextView shareMemory,
      ImageView storyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCross = backCross;
    this.playerCard = playerCard;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.shareMemory = shareMemory;
    this.storyImg = storyImg;
  }

  @NonNull
  public static ActivityUploadStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadStoryBinding>inflateInternal(inflater, R.layout.activity_upload_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so no parent layout params are applied and the caller
    // must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadStoryBinding>inflateInternal(inflater, R.layout.activity_upload_story, null, false, component);
  }

  public static ActivityUploadStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityUploadStoryBinding)bind(component, view, R.layout.activity_upload_story);
  }
}
