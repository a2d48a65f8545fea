/*
 * Maps Android layout resource ids to binding classes for the app's eighteen layouts, in both
 * directions. getDataBinder turns a resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and creates the matching binding. getLayoutId goes the other way, from
 * tag string back to resource id, through InnerLayoutIdLookup. convertBrIdToString resolves
 * binding-variable ids through InnerBrLookup, and collectDependencies hands back the androidx
 * base-adapters mapper. The two lookup tables and the switch must stay in step, with each layout
 * appearing once in each.
 */
package com.example.insect_detector_2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.databinding.ActivityCreatePostBindingImpl;
import com.example.insect_detector_2.databinding.ActivityCreateStoryCameraBindingImpl;
import com.example.insect_detector_2.databinding.ActivityMainBindingImpl;
import com.example.insect_detector_2.databinding.ActivityMyProfileBindingImpl;
import com.example.insect_detector_2.databinding.ActivityPostDetailBindingImpl;
import com.example.insect_detector_2.databinding.ActivityScanningBindingImpl;
import com.example.insect_detector_2.databinding.ActivityScanningResultBindingImpl;
import com.example.insect_detector_2.databinding.ActivitySplashBindingImpl;
import com.example.insect_detector_2.databinding.ActivityUploadStoryBindingImpl;
import com.example.insect_detector_2.databinding.ItemCategoriesRvMainBindingImpl;
import com.example.insect_detector_2.databinding.ItemHistoryRvBindingImpl;
import com.example.insect_detector_2.databinding.ItemPostRvBindingImpl;
import com.example.insect_detector_2.databinding.ItemProfilePostsRvBindingImpl;
import com.example.insect_detector_2.databinding.ItemReelsRvBindingImpl;
import com.example.insect_detector_2.databinding.ItemRelatedPostBindingImpl;
import com.example.insect_detector_2.databinding.ItemSimilarIdentificationRvBindingImpl;
import com.example.insect_detector_2.databinding.ToolbarActivitiesBindingImpl;
import com.example.insect_detector_2.databinding.ToolbarMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; all lookups read static tables that are filled once, when each class
 * is initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is free to
   * mean "not one of these layouts". Numbering from 0 would make the first layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYCREATEPOST = 1;

  private static final int LAYOUT_ACTIVITYCREATESTORYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYSCANNING = 6;

  private static final int LAYOUT_ACTIVITYSCANNINGRESULT = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYUPLOADSTORY = 9;

  private static final int LAYOUT_ITEMCATEGORIESRVMAIN = 10;

  private static final int LAYOUT_ITEMHISTORYRV = 11;

  private static final int LAYOUT_ITEMPOSTRV = 12;

  private static final int LAYOUT_ITEMPROFILEPOSTSRV = 13;

  private static final int LAYOUT_ITEMREELSRV = 14;

  private static final int LAYOUT_ITEMRELATEDPOST = 15;

  private static final int LAYOUT_ITEMSIMILARIDENTIFICATIONRV = 16;

  private static final int LAYOUT_TOOLBARACTIVITIES = 17;

  private static final int LAYOUT_TOOLBARMAIN = 18;

  /**
   * Keyed by R.layout resource id, valued by local ids 1 to 18; the initial capacity of 18 matches
   * the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // A layout left out of these puts is treated as unknown, so getDataBinder returns null for it
    // instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_story_camera, LAYOUT_ACTIVITYCREATESTORYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_detail, LAYOUT_ACTIVITYPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning, LAYOUT_ACTIVITYSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning_result, LAYOUT_ACTIVITYSCANNINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_story, LAYOUT_ACTIVITYUPLOADSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories_rv_main, LAYOUT_ITEMCATEGORIESRVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_rv, LAYOUT_ITEMHISTORYRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_rv, LAYOUT_ITEMPOSTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_posts_rv, LAYOUT_ITEMPROFILEPOSTSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reels_rv, LAYOUT_ITEMREELSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_post, LAYOUT_ITEMRELATEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_similar_identification_rv, LAYOUT_ITEMSIMILARIDENTIFICATIONRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_activities, LAYOUT_TOOLBARACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_main, LAYOUT_TOOLBARMAIN);
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when layoutId is not in
   * the table. For a known layout it throws RuntimeException if the view has no tag, and
   * IllegalArgumentException if the tag differs from the one expected string. The view must be
   * non-null for known layouts, since getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an id that was never put into the table gives 0, the if is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognised, so an untagged view from some unrelated
      // layout yields null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" string for its layout. Any other value, for
      // example "layout/activity_main_1" under LAYOUT_ACTIVITYMAIN, falls through to that case's
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEPOST: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw, with no ClassCastException.
          if ("layout/activity_create_post_0".equals(tag)) {
            return new ActivityCreatePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESTORYCAMERA: {
          if ("layout/activity_create_story_camera_0".equals(tag)) {
            return new ActivityCreateStoryCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_story_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAIL: {
          if ("layout/activity_post_detail_0".equals(tag)) {
            return new ActivityPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNING: {
          if ("layout/activity_scanning_0".equals(tag)) {
            return new ActivityScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNINGRESULT: {
          if ("layout/activity_scanning_result_0".equals(tag)) {
            return new ActivityScanningResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADSTORY: {
          if ("layout/activity_upload_story_0".equals(tag)) {
            return new ActivityUploadStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORIESRVMAIN: {
          if ("layout/item_categories_rv_main_0".equals(tag)) {
            return new ItemCategoriesRvMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categories_rv_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRV: {
          if ("layout/item_history_rv_0".equals(tag)) {
            return new ItemHistoryRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTRV: {
          if ("layout/item_post_rv_0".equals(tag)) {
            return new ItemPostRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPOSTSRV: {
          if ("layout/item_profile_posts_rv_0".equals(tag)) {
            return new ItemProfilePostsRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_posts_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREELSRV: {
          if ("layout/item_reels_rv_0".equals(tag)) {
            return new ItemReelsRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reels_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDPOST: {
          if ("layout/item_related_post_0".equals(tag)) {
            return new ItemRelatedPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMILARIDENTIFICATIONRV: {
          if ("layout/item_similar_identification_rv_0".equals(tag)) {
            return new ItemSimilarIdentificationRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_similar_identification_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARACTIVITIES: {
          if ("layout/toolbar_activities_0".equals(tag)) {
            return new ToolbarActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_activities is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMAIN: {
          if ("layout/toolbar_main_0".equals(tag)) {
            return new ToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
        }
      }
    }
    // Every value stored in the table, 1 to 18, has a case that either returns or throws. While
    // the table and the switch agree, only ids missing from the table reach this line.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array, and for a known layout it
   * throws if the first view has no tag. On every path it returns null or throws; it never
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the remaining elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id, returning 0 for a null or unknown tag. Example:
   * "layout/toolbar_main_0" gives R.layout.toolbar_main, while "layout/toolbar_main_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static initializer, so the map is built only
    // when a tag is first looked up. The null check above returns before that happens.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local BR id. Only id 0 is stored, mapped to "_all", so any
   * other id gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh instance of the androidx
   * base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the BR table is built only when convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must match the tag strings compared in getDataBinder character for character. Values are
   * the same eighteen resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // The "_0" suffix here must match the suffix that getDataBinder's cases require.
      sKeys.put("layout/activity_create_post_0", com.example.insect_detector_2.R.layout.activity_create_post);
      sKeys.put("layout/activity_create_story_camera_0", com.example.insect_detector_2.R.layout.activity_create_story_camera);
      sKeys.put("layout/activity_main_0", com.example.insect_detector_2.R.layout.activity_main);
      sKeys.put("layout/activity_my_profile_0", com.example.insect_detector_2.R.layout.activity_my_profile);
      sKeys.put("layout/activity_post_detail_0", com.example.insect_detector_2.R.layout.activity_post_detail);
      sKeys.put("layout/activity_scanning_0", com.example.insect_detector_2.R.layout.activity_scanning);
      sKeys.put("layout/activity_scanning_result_0", com.example.insect_detector_2.R.layout.activity_scanning_result);
      sKeys.put("layout/activity_splash_0", com.example.insect_detector_2.R.layout.activity_splash);
      sKeys.put("layout/activity_upload_story_0", com.example.insect_detector_2.R.layout.activity_upload_story);
      sKeys.put("layout/item_categories_rv_main_0", com.example.insect_detector_2.R.layout.item_categories_rv_main);
      sKeys.put("layout/item_history_rv_0", com.example.insect_detector_2.R.layout.item_history_rv);
      sKeys.put("layout/item_post_rv_0", com.example.insect_detector_2.R.layout.item_post_rv);
      sKeys.put("layout/item_profile_posts_rv_0", com.example.insect_detector_2.R.layout.item_profile_posts_rv);
      sKeys.put("layout/item_reels_rv_0", com.example.insect_detector_2.R.layout.item_reels_rv);
      sKeys.put("layout/item_related_post_0", com.example.insect_detector_2.R.layout.item_related_post);
      sKeys.put("layout/item_similar_identification_rv_0", com.example.insect_detector_2.R.layout.item_similar_identification_rv);
      sKeys.put("layout/toolbar_activities_0", com.example.insect_detector_2.R.layout.toolbar_activities);
      sKeys.put("layout/toolbar_main_0", com.example.insect_detector_2.R.layout.toolbar_main);
    }
  }
}
