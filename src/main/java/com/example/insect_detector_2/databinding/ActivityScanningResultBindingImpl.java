/*
 * Concrete binding for activity_scanning_result. It resolves a 45-slot array from the inflated
 * tree and passes each slot, cast or wrapped, to the abstract parent. Slot numbers come from two
 * static tables: one maps view ids, and one describes the toolbar include, whose data binding goes
 * in slot 7. The included layouts in slots 3, 4, 5 and 6 are wrapped with their own bind() when
 * present. The toolbar is tied in more closely: it is a contained binding and the only observed
 * local field. Invalidation, pending checks, the lifecycle owner and binding execution are all
 * passed on to it.
 */
package com.example.insect_detector_2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.BR;
import com.example.insect_detector_2.R;

public class ActivityScanningResultBindingImpl extends ActivityScanningResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 45 is the slot count for the whole tree. The entry says the view in slot 0 contains one
        // include, tagged toolbar_activities, whose binding is built from
        // R.layout.toolbar_activities and stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_activities"},
            new int[] {7},
            new int[] {com.example.insect_detector_2.R.layout.toolbar_activities});
        // Slots 3 to 44 come from ids, except 4 and 7; slot 7 comes from the include, and 0, 1, 2
        // and 4 are resolved by mapBindings from the tree: 0 is the root, 1 the shimmer layout, 2
        // a LinearLayout, 4 the ad view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.get_premium, 3);
        sViewsWithIds.put(R.id.post_btn, 5);
        sViewsWithIds.put(R.id.joinIt, 6);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.circleIndicator3, 11);
        sViewsWithIds.put(R.id.constraintLayout6, 12);
        sViewsWithIds.put(R.id.insect_name, 13);
        sViewsWithIds.put(R.id.wiki_tv, 14);
        sViewsWithIds.put(R.id.imageView4, 15);
        sViewsWithIds.put(R.id.textView11, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.insect_sps_name, 19);
        sViewsWithIds.put(R.id.insect_speci_name, 20);
        sViewsWithIds.put(R.id.insect_speciese_name, 21);
        sViewsWithIds.put(R.id.insect_specific_name, 22);
        sViewsWithIds.put(R.id.view44, 23);
        sViewsWithIds.put(R.id.ad_frame, 24);
        sViewsWithIds.put(R.id.view4, 25);
        sViewsWithIds.put(R.id.imageView3, 26);
        sViewsWithIds.put(R.id.textView3, 27);
        sViewsWithIds.put(R.id.insect_name2, 28);
        sViewsWithIds.put(R.id.c_lay, 29);
        sViewsWithIds.put(R.id.imageInsectWiki, 30);
        sViewsWithIds.put(R.id.linearLayout6, 31);
        sViewsWithIds.put(R.id.insect_img1, 32);
        sViewsWithIds.put(R.id.insect_img2, 33);
        sViewsWithIds.put(R.id.view5, 34);
        sViewsWithIds.put(R.id.img_count, 35);
        sViewsWithIds.put(R.id.textView5, 36);
        sViewsWithIds.put(R.id.description, 37);
        sViewsWithIds.put(R.id.view6, 38);
        sViewsWithIds.put(R.id.textView6, 39);
        sViewsWithIds.put(R.id.identification, 40);
        sViewsWithIds.put(R.id.view7, 41);
        sViewsWithIds.put(R.id.textView7, 42);
        sViewsWithIds.put(R.id.similar_rv, 43);
        sViewsWithIds.put(R.id.view8, 44);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.example.insect_detector_2.databinding.AdmobNativeNomediMediumLayoutBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityScanningResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 matches the IncludedLayouts size and covers indexes 0 to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityScanningResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the toolbar. Slots 3, 6 and 5 are
        // wrapped with their layouts' bind() only when non-null. Slot 7 already holds a binding
        // object, so it is only cast.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (me.relex.circleindicator.CircleIndicator3) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (bindings[3] != null) ? com.example.insect_detector_2.databinding.FreePostLimitBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (bindings[6] != null) ? com.example.insect_detector_2.databinding.AskToCommunityLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[31]
            , (bindings[5] != null) ? com.example.insect_detector_2.databinding.PostLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (com.example.insect_detector_2.databinding.ToolbarActivitiesBinding) bindings[7]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[44]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ad layout binding exists only when slot 4 was found; otherwise the field is null.
        this.mboundView1 = (bindings[4] != null) ? com.example.insect_detector_2.databinding.AdmobNativeNomediMediumLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shimmerLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is routed
        // through this binding's pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the dirty bits and invalidates the toolbar, so the first pass covers both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; it lies outside the flag map's bit 0x1
                // (toolbar), and nothing tests it on its own, because any nonzero value counts as
                // pending. The toolbar is invalidated as well so its views rebind in the same
                // pass.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar can have work pending while this binding's flags are 0, for example after
        // its own invalidateAll; checking it keeps the parent from reporting idle too early.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding uses the same lifecycle owner for any lifecycle-aware
        // observation.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.example.insect_detector_2.databinding.ToolbarActivitiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.insect_detector_2.databinding.ToolbarActivitiesBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // BR._all means every property of the toolbar binding may have changed; setting bit
            // 0x1 and returning true asks for a rebind. Other field ids are ignored and return
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change that arrives during
            // the pass sets fresh bits instead of being erased afterwards.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, so the nested views are current when this pass
        // ends.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
