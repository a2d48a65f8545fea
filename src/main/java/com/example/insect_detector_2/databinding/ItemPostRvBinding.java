/*
 * Declares the data-binding type for a post list item with fifteen final views: the author area,
 * the post caption, time and image, and like, comment and view controls with their counts. The
 * class is abstract, so instances come from ViewDataBinding through the inflate and bind helpers.
 * A concrete subclass passes the located views into the protected constructor. Helpers without a
 * component substitute DataBindingUtil's default and delegate to the deprecated overloads.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPostRvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentBtn;

  @NonNull
  public final TextView commentsCount;

  @NonNull
  public final LinearLayout likeBtn;

  @NonNull
  public final ImageView likeHeart;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView postCaption;

  @NonNull
  public final ShapeableImageView postImg;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final ConstraintLayout profileLay;

  @NonNull
  public final ShapeableImageView userDp;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView viewDetails;

  @NonNull
  public final LinearLayout viewsBtn;

  @NonNull
  public final TextView viewsCount;

  /**
   * Parameter order is fixed; ItemPostRvBindingImpl passes its bindings-array slots in exactly
   * this order. Many parameters share a type, such as eight TextViews, so a reordering would still
   * compile but would put, for example, a count in a caption field.
   */
  protected ItemPostRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout commentBtn, TextView commentsCount, LinearLayout likeBtn, ImageView likeHeart,
      TextView likesCount, LinearLayout linearLayout2, TextView postCaption,
      ShapeableImageView postImg, TextView postTime, ConstraintLayout profileLay,
      ShapeableImageView userDp, TextView userName, TextView viewDetails,
      LinearLayout viewsBtn, TextView viewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBtn = commentBtn;
    this.commentsCount = commentsCount;
    this.likeBtn = likeBtn;
    this.likeHeart = likeHeart;
    this.likesCount = likesCount;
    this.linearLayout2 = linearLayout2;
    this.postCaption = postCaption;
    this.postImg = postImg;
    this.postTime = postTime;
    this.profileLay = profileLay;
    this.userDp = userDp;
    this.userName = userName;
    this.viewDetails = viewDetails;
    this.viewsBtn = viewsBtn;
    this.viewsCount = viewsCount;
  }

  @NonNull
  public static ItemPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component before calling the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_post_rv, attaches it when attachToRoot is true, and returns
    // the binding for that layout.
    return ViewDataBinding.<ItemPostRvBinding>inflateInternal(inflater, R.layout.item_post_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached item without parent layout parameters.
    return ViewDataBinding.<ItemPostRvBinding>inflateInternal(inflater, R.layout.item_post_rv, null, false, component);
  }

  public static ItemPostRvBinding bind(@NonNull View view) {
    // Forwards with the default component; the result is not marked @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_post_rv, since that layout ID selects the
    // binding.
    return (ItemPostRvBinding)bind(component, view, R.layout.item_post_rv);
  }
}
