/*
 * View binding for the gallery screen that inflates activity_gallery and resolves its nine
 * required children into final fields. bind is the single path: it looks the views up in layout
 * order and either returns a complete binding or throws naming the first absent ID. Callers
 * therefore never see a partly filled binding.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.insect_detector_2.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds activity_gallery: the images and videos tabs, the media grid, the close button and the banner slot.
 */
public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the inflated root to LinearLayout, so the layout must keep
   * that root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFram;

  @NonNull
  public final ImageView backCross;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final CardView imagesCard;

  @NonNull
  public final TextView imagesText;

  @NonNull
  public final RecyclerView rv;

  /**
   * Placeholder view from the shimmer library; bind resolves it last.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final CardView videosCard;

  @NonNull
  public final TextView videosText;

  private ActivityGalleryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFram, @NonNull ImageView backCross, @NonNull ConstraintLayout constraintLayout8, @NonNull CardView imagesCard, @NonNull TextView imagesText, @NonNull RecyclerView rv, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull CardView videosCard, @NonNull TextView videosText) {
    this.rootView = rootView;
    this.adFram = adFram;
    this.backCross = backCross;
    this.constraintLayout8 = constraintLayout8;
    this.imagesCard = imagesCard;
    this.imagesText = imagesText;
    this.rv = rv;
    this.shimmerLayout = shimmerLayout;
    this.videosCard = videosCard;
    this.videosText = videosText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always gets the layout root; attaching happens afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break exits this labeled block with id still set to the lookup that failed; the code after
    // the block turns that ID into the exception.
    missingId: {
      id = R.id.constraintLayout8;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches.
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.back_cross;
      ImageView backCross = ViewBindings.findChildViewById(rootView, id);
      if (backCross == null) {
        break missingId;
      }

      id = R.id.images_card;
      CardView imagesCard = ViewBindings.findChildViewById(rootView, id);
      if (imagesCard == null) {
        break missingId;
      }

      id = R.id.images_text;
      TextView imagesText = ViewBindings.findChildViewById(rootView, id);
      if (imagesText == null) {
        break missingId;
      }

      id = R.id.videos_card;
      CardView videosCard = ViewBindings.findChildViewById(rootView, id);
      if (videosCard == null) {
        break missingId;
      }

      id = R.id.videos_text;
      TextView videosText = ViewBindings.findChildViewById(rootView, id);
      if (videosText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The banner slot is required too: a layout without ad_fram fails here even when the tabs
      // and the grid were found.
      id = R.id.ad_fram;
      FrameLayout adFram = ViewBindings.findChildViewById(rootView, id);
      if (adFram == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The constructor takes the views in alphabetical field order, not in the lookup order
      // above.
      return new ActivityGalleryBinding((LinearLayout) rootView, adFram, backCross, constraintLayout8, imagesCard, imagesText, rv, shimmerLayout, videosCard, videosText);
    }
    // Reached only through a break. For example, if videos_text is missing, id equals
    // R.id.videos_text and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
