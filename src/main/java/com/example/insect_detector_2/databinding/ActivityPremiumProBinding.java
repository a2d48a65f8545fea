/*
 * Looks up the premium screen's views by id under a ConstraintLayout root and holds them in public
 * final fields for direct use. Inflation and binding run one way. inflate loads
 * R.layout.activity_premium_pro, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required view in a fixed order and builds the object only if all seventeen are
 * found. Nothing is observed or rebound, so the object keeps the views found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.insect_detector_2.R;

/**
 * Final, with a private constructor, so only bind creates instances.
 */
public final class ActivityPremiumProBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSubs;

  @NonNull
  public final TextView cont;

  @NonNull
  public final TextView contLimVersion;

  @NonNull
  public final ImageView crossIv;

  @NonNull
  public final ImageView diamond;

  @NonNull
  public final CardView getPro;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView termOfServices;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views without checking them, because bind has already ensured that none is null.
   */
  private ActivityPremiumProBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelSubs,
      @NonNull TextView cont, @NonNull TextView contLimVersion, @NonNull ImageView crossIv,
      @NonNull ImageView diamond, @NonNull CardView getPro, @NonNull ImageView imageView11,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout9, @NonNull TextView privacyPolicy,
      @NonNull TextView termOfServices, @NonNull TextView text, @NonNull TextView textView15,
      @NonNull TextView textView18, @NonNull TextView textView19, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cancelSubs = cancelSubs;
    this.cont = cont;
    this.contLimVersion = contLimVersion;
    this.crossIv = crossIv;
    this.diamond = diamond;
    this.getPro = getPro;
    this.imageView11 = imageView11;
    this.linearLayout11 = linearLayout11;
    this.linearLayout5 = linearLayout5;
    this.linearLayout9 = linearLayout9;
    this.privacyPolicy = privacyPolicy;
    this.termOfServices = termOfServices;
    this.text = text;
    this.textView15 = textView15;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPremiumProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not parent,
    // while a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_premium_pro, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumProBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id that failed.
    int id;
    // Labelled block: any missing view breaks out to the error path below, and the return is
    // reached only when all seventeen lookups succeed. The label and the later String can share
    // the name missingId because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.cancel_subs;
      // Looks below rootView for the id. A null result means no such view exists there, which
      // stops the lookup.
      TextView cancelSubs = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubs == null) {
        break missingId;
      }

      id = R.id.cont;
      TextView cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.cont_lim_version;
      TextView contLimVersion = ViewBindings.findChildViewById(rootView, id);
      if (contLimVersion == null) {
        break missingId;
      }

      id = R.id.crossIv;
      ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
      if (crossIv == null) {
        break missingId;
      }

      id = R.id.diamond;
      ImageView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.get_pro;
      CardView getPro = ViewBindings.findChildViewById(rootView, id);
      if (getPro == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.termOfServices;
      TextView termOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termOfServices == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ActivityPremiumProBinding((ConstraintLayout) rootView, cancelSubs, cont,
          contLimVersion, crossIv, diamond, getPro, imageView11, linearLayout11, linearLayout5,
          linearLayout9, privacyPolicy, termOfServices, text, textView15, textView18, textView19,
          viewPager);
    }
    // Turns the failed id into its resource name. Lookups stop at the first failure, so if cont is
    // absent its name is reported even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, rather than as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
