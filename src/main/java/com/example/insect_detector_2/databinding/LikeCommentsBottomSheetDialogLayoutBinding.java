/*
 * Binds the like_comments_bottom_sheet_dialog_layout layout by finding eleven child views, among
 * them an EditText, a RecyclerView and two FrameLayouts. It keeps them in final fields beside the
 * LinearLayout root. Both inflate overloads finish in bind, which is also the entry point when a
 * view tree already exists. bind checks the views in one fixed order and stops at the first
 * missing one, throwing an exception with its resource name. A binding is returned only when all
 * eleven lookups succeeded.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;

public final class LikeCommentsBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final LinearLayout bottomspace;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final ImageView commentLikeSmallIconIv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView contentsRv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView numberOfTv;

  @NonNull
  public final FrameLayout recyclerViewFrame;

  @NonNull
  public final TextView respondMessageTv;

  @NonNull
  public final ImageView submitComment;

  /**
   * Private constructor, called only by bind, which passes views it has already checked for null.
   */
  private LikeCommentsBottomSheetDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull LinearLayout bottomspace, @NonNull EditText commentEt,
      @NonNull ImageView commentLikeSmallIconIv, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView contentsRv, @NonNull LinearLayout linearLayout,
      @NonNull TextView numberOfTv, @NonNull FrameLayout recyclerViewFrame,
      @NonNull TextView respondMessageTv, @NonNull ImageView submitComment) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.bottomspace = bottomspace;
    this.commentEt = commentEt;
    this.commentLikeSmallIconIv = commentLikeSmallIconIv;
    this.constraintLayout = constraintLayout;
    this.contentsRv = contentsRv;
    this.linearLayout = linearLayout;
    this.numberOfTv = numberOfTv;
    this.recyclerViewFrame = recyclerViewFrame;
    this.respondMessageTv = respondMessageTv;
    this.submitComment = submitComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static LikeCommentsBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeCommentsBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so inflation only borrows layout
    // parameters from parent. The add happens just below.
    View root = inflater.inflate(R.layout.like_comments_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeCommentsBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in a fixed order, from adFrame first to submitComment last. If, say, adFrame
    // through contents_rv are all found but linearLayout is missing, the block is left with id
    // equal to R.id.linearLayout.
    missingId: {
      id = R.id.adFrame;
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.bottomspace;
      LinearLayout bottomspace = ViewBindings.findChildViewById(rootView, id);
      if (bottomspace == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_like_small_icon_iv;
      ImageView commentLikeSmallIconIv = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeSmallIconIv == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contents_rv;
      // The RecyclerView is found like any other view. Nothing here sets its adapter or layout
      // manager; that is left to the code using the binding.
      RecyclerView contentsRv = ViewBindings.findChildViewById(rootView, id);
      if (contentsRv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.number_of_tv;
      TextView numberOfTv = ViewBindings.findChildViewById(rootView, id);
      if (numberOfTv == null) {
        break missingId;
      }

      id = R.id.recyclerViewFrame;
      FrameLayout recyclerViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFrame == null) {
        break missingId;
      }

      id = R.id.respond_message_tv;
      TextView respondMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (respondMessageTv == null) {
        break missingId;
      }

      id = R.id.submitComment;
      ImageView submitComment = ViewBindings.findChildViewById(rootView, id);
      if (submitComment == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise construction fails with a
      // ClassCastException.
      return new LikeCommentsBottomSheetDialogLayoutBinding((LinearLayout) rootView, adFrame,
          bottomspace, commentEt, commentLikeSmallIconIv, constraintLayout, contentsRv, linearLayout,
          numberOfTv, recyclerViewFrame, respondMessageTv, submitComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the name of the first missing ID, so no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
