/*
 * Declares typed handles for every view of the activity_scanning_result layout, plus static
 * inflate and bind entry points keyed to R.layout.activity_scanning_result. Most fields are single
 * widgets. Four are bindings of included layouts (getPremium, joinIt, postBtn, toolbar), which
 * give access to the views inside those layouts. The protected constructor fills all the final
 * fields in one call from a subclass that has already resolved them. The inflate overloads without
 * a component pass DataBindingUtil.getDefaultComponent() and then take the same path as the
 * deprecated ones that accept it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.insect_detector_2.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ActivityScanningResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final ConstraintLayout cLay;

  @NonNull
  public final CircleIndicator3 circleIndicator3;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TextView description;

  /**
   * Binding of an included layout rather than one view; the subclass builds it with
   * FreePostLimitBinding.bind on the included root, and its fields reach the inner views.
   */
  @NonNull
  public final FreePostLimitBinding getPremium;

  @NonNull
  public final TextView identification;

  @NonNull
  public final ShapeableImageView imageInsectWiki;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final ImageView insectImg1;

  @NonNull
  public final ImageView insectImg2;

  @NonNull
  public final TextView insectName;

  @NonNull
  public final TextView insectName2;

  @NonNull
  public final TextView insectSpeciName;

  @NonNull
  public final TextView insectSpecieseName;

  @NonNull
  public final TextView insectSpecificName;

  @NonNull
  public final TextView insectSpsName;

  /**
   * Included-layout binding, built by the subclass with AskToCommunityLayoutBinding.bind on the
   * included root view.
   */
  @NonNull
  public final AskToCommunityLayoutBinding joinIt;

  @NonNull
  public final LinearLayout linearLayout6;

  /**
   * Included-layout binding, built by the subclass with PostLayoutBinding.bind on the included
   * root view.
   */
  @NonNull
  public final PostLayoutBinding postBtn;

  /**
   * Comes from slot 1 in the subclass, a slot with no view-id entry; the subclass also clears its
   * tag after mapping.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView similarRv;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Unlike the other included layouts, this one is a data binding. The subclass registers it as a
   * contained binding and as observed local field 0, so its pending work runs inside this
   * binding's rebind passes.
   */
  @NonNull
  public final ToolbarActivitiesBinding toolbar;

  /**
   * Declared as plain View, so only base View methods are reachable through this and the other
   * viewN handles without a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view44;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout wikiTv;

  /**
   * Receives every handle already cast and, for included layouts, already wrapped; the order of
   * the arguments must match the order the subclass passes them in, or views land in the wrong
   * fields.
   */
  protected ActivityScanningResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, ConstraintLayout cLay, CircleIndicator3 circleIndicator3,
      ConstraintLayout constraintLayout6, TextView description, FreePostLimitBinding getPremium,
      TextView identification, ShapeableImageView imageInsectWiki, ShapeableImageView imageView,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView img, TextView imgCount, ImageView insectImg1, ImageView insectImg2,
      TextView insectName, TextView insectName2, TextView insectSpeciName,
      TextView insectSpecieseName, TextView insectSpecificName, TextView insectSpsName,
      AskToCommunityLayoutBinding joinIt, LinearLayout linearLayout6, PostLayoutBinding postBtn,
      ShimmerFrameLayout shimmerLayout, RecyclerView similarRv, TextView textView11,
      TextView textView3, TextView textView5, TextView textView6, TextView textView7,
      ToolbarActivitiesBinding toolbar, View view4, View view44, View view5, View view6,
      View view7, View view8, ViewPager2 viewPager, ConstraintLayout wikiTv) {
    // _localFieldCount sizes the parent's observer slots; the subclass passes 1 to reserve slot 0
    // for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.cLay = cLay;
    this.circleIndicator3 = circleIndicator3;
    this.constraintLayout6 = constraintLayout6;
    this.description = description;
    this.getPremium = getPremium;
    this.identification = identification;
    this.imageInsectWiki = imageInsectWiki;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.img = img;
    this.imgCount = imgCount;
    this.insectImg1 = insectImg1;
    this.insectImg2 = insectImg2;
    this.insectName = insectName;
    this.insectName2 = insectName2;
    this.insectSpeciName = insectSpeciName;
    this.insectSpecieseName = insectSpecieseName;
    this.insectSpecificName = insectSpecificName;
    this.insectSpsName = insectSpsName;
    this.joinIt = joinIt;
    this.linearLayout6 = linearLayout6;
    this.postBtn = postBtn;
    this.shimmerLayout = shimmerLayout;
    this.similarRv = similarRv;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.view4 = view4;
    this.view44 = view44;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.viewPager = viewPager;
    this.wikiTv = wikiTv;
  }

  @NonNull
  public static ActivityScanningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so the result matches a call to the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater semantics; the layout id makes inflateInternal
    // return this layout's binding subclass.
    return ViewDataBinding.<ActivityScanningResultBinding>inflateInternal(inflater, R.layout.activity_scanning_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ActivityScanningResultBinding>inflateInternal(inflater, R.layout.activity_scanning_result, null, false, component);
  }

  public static ActivityScanningResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds because the lookup by this layout id
    // returns the matching binding type.
    return (ActivityScanningResultBinding)bind(component, view, R.layout.activity_scanning_result);
  }
}
