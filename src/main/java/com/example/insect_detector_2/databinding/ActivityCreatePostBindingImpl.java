/*
 * Concrete data binding for the activity_create_post layout, which has no layout variables. The
 * static tables give each view a slot in a 24-entry array that mapBindings fills from the inflated
 * tree, and the constructor casts those slots into the fields of ActivityCreatePostBinding. The
 * included toolbar binding is the only live part, so invalidation, pending checks, the lifecycle
 * owner and execution are forwarded to it. mDirtyFlags is changed under the object lock: bit 0 is
 * set when the toolbar reports a change and bit 1 by a full invalidation.
 */
package com.example.insect_detector_2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.BR;
import com.example.insect_detector_2.R;

public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 24 slots are slot 0 for the root ConstraintLayout, slot 1 for the included toolbar,
        // and slots 2 to 23 for the 22 views with IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits directly under the view in slot 0, and its toolbar_activities layout
        // fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_activities"},
            new int[] {1},
            new int[] {com.example.insect_detector_2.R.layout.toolbar_activities});
        // Maps each view ID to its slot index. The constructor's casts read the same indices, so
        // the two must change together; for example post_title is slot 10 and becomes postTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_fram, 2);
        sViewsWithIds.put(R.id.shimmer_layout, 3);
        sViewsWithIds.put(R.id.cardView3, 4);
        sViewsWithIds.put(R.id.post_img, 5);
        sViewsWithIds.put(R.id.img_temp, 6);
        sViewsWithIds.put(R.id.lottie, 7);
        sViewsWithIds.put(R.id.image_upload_progress_bar, 8);
        sViewsWithIds.put(R.id.linearLayout4, 9);
        sViewsWithIds.put(R.id.post_title, 10);
        sViewsWithIds.put(R.id.constraintLayout3, 11);
        sViewsWithIds.put(R.id.imageView, 12);
        sViewsWithIds.put(R.id.post_location, 13);
        sViewsWithIds.put(R.id.get_auto_location, 14);
        sViewsWithIds.put(R.id.constraintLayout4, 15);
        sViewsWithIds.put(R.id.imageView1, 16);
        sViewsWithIds.put(R.id.spinner, 17);
        sViewsWithIds.put(R.id.constraintLayout9, 18);
        sViewsWithIds.put(R.id.imageView55, 19);
        sViewsWithIds.put(R.id.post_description, 20);
        sViewsWithIds.put(R.id.post_btn, 21);
        sViewsWithIds.put(R.id.textView4, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, with localFieldId 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ProgressBar) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.example.insect_detector_2.databinding.ToolbarActivitiesBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag below then records this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the toolbar once a rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: the whole mask becomes bit 1, replacing the
                // all-ones start value and any toolbar bit. The toolbar is then invalidated and a
                // rebind is requested.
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
        // Work is also pending when only the toolbar has some, even with the local flags at zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes data under the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.example.insect_detector_2.databinding.ToolbarActivitiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.insect_detector_2.databinding.ToolbarActivitiesBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change from the toolbar sets bit 0; any other field ID returns false
            // and leaves the flags alone.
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
            // The flags are cleared under the lock before binding. With no expressions of its own,
            // the only work is running the toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
