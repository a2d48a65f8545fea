/*
 * Binds the layout_free_scan layout by looking up seven child views by ID and keeping them in
 * final fields next to the ConstraintLayout root. Both inflate overloads end in bind, so freshly
 * inflated views and views passed in from elsewhere go through the same lookup. bind checks the
 * views in a fixed order and throws at the first one it cannot find, naming that ID. A binding
 * therefore exists only when all seven views were found.
 */
package com.example.insect_detector_2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.insect_detector_2.R;

public final class LayoutFreeScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout goPremium;

  @NonNull
  public final TextView goPremuimText;

  @NonNull
  public final LinearLayout notNow;

  @NonNull
  public final ImageView sendIc;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LottieAnimationView topImageView;

  @NonNull
  public final TextView tryPosting;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these views is null.
   */
  private LayoutFreeScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout goPremium, @NonNull TextView goPremuimText,
      @NonNull LinearLayout notNow, @NonNull ImageView sendIc, @NonNull TextView textView14,
      @NonNull LottieAnimationView topImageView, @NonNull TextView tryPosting) {
    this.rootView = rootView;
    this.goPremium = goPremium;
    this.goPremuimText = goPremuimText;
    this.notNow = notNow;
    this.sendIc = sendIc;
    this.textView14 = textView14;
    this.topImageView = topImageView;
    this.tryPosting = tryPosting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent can supply
    // layout parameters. The view is then added by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_free_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.go_premium;
      RelativeLayout goPremium = ViewBindings.findChildViewById(rootView, id);
      if (goPremium == null) {
        break missingId;
      }

      id = R.id.go_premuim_text;
      TextView goPremuimText = ViewBindings.findChildViewById(rootView, id);
      if (goPremuimText == null) {
        break missingId;
      }

      id = R.id.not_Now;
      LinearLayout notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.send_ic;
      ImageView sendIc = ViewBindings.findChildViewById(rootView, id);
      if (sendIc == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.topImageView;
      LottieAnimationView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.try_posting;
      TextView tryPosting = ViewBindings.findChildViewById(rootView, id);
      if (tryPosting == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutFreeScanBinding((ConstraintLayout) rootView, goPremium, goPremuimText,
          notNow, sendIc, textView14, topImageView, tryPosting);
    }
    // For example, if go_premium is found but go_premuim_text is not, id still equals
    // R.id.go_premuim_text, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
