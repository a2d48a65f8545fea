/*
 * Fills the post-detail binding's view fields from an inflated view tree and keeps its included
 * toolbar binding in step. mapBindings builds a 35-slot array from two static tables, the slots
 * are cast one by one into the superclass constructor, and the root ConstraintLayout is kept in
 * mboundView0. The layout has no variables, so a rebind only clears a shared bit set under the
 * object's lock and runs the toolbar's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the toolbar binding.
 */
package com.example.insect_detector_2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots: 0 for the root, 1 for the included toolbar, and 2 to 34 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Root slot 0 includes one layout, toolbar_activities, which is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_activities"},
            new int[] {1},
            new int[] {com.example.insect_detector_2.R.layout.toolbar_activities});
        // Each id's slot decides which superclass argument gets that view. For example,
        // R.id.comment_et maps to 27, which is cast to EditText and passed as commentEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_fram, 2);
        sViewsWithIds.put(R.id.shimmer_layout, 3);
        sViewsWithIds.put(R.id.post_title, 4);
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.post_img, 6);
        sViewsWithIds.put(R.id.cardView4, 7);
        sViewsWithIds.put(R.id.like_btn, 8);
        sViewsWithIds.put(R.id.like_heart, 9);
        sViewsWithIds.put(R.id.likes_count, 10);
        sViewsWithIds.put(R.id.comment_btn, 11);
        sViewsWithIds.put(R.id.comment_icon, 12);
        sViewsWithIds.put(R.id.comments_count, 13);
        sViewsWithIds.put(R.id.views_btn, 14);
        sViewsWithIds.put(R.id.views_icon, 15);
        sViewsWithIds.put(R.id.views_count, 16);
        sViewsWithIds.put(R.id.constraintLayout2, 17);
        sViewsWithIds.put(R.id.user_dp, 18);
        sViewsWithIds.put(R.id.linearLayout2, 19);
        sViewsWithIds.put(R.id.user_name, 20);
        sViewsWithIds.put(R.id.post_time, 21);
        sViewsWithIds.put(R.id.add_friend, 22);
        sViewsWithIds.put(R.id.bookmark_btn, 23);
        sViewsWithIds.put(R.id.linearLayout3, 24);
        sViewsWithIds.put(R.id.description_tit, 25);
        sViewsWithIds.put(R.id.descriptionTv, 26);
        sViewsWithIds.put(R.id.comment_et, 27);
        sViewsWithIds.put(R.id.submitRemarkIv, 28);
        sViewsWithIds.put(R.id.textView2, 29);
        sViewsWithIds.put(R.id.related_post_rv, 30);
        sViewsWithIds.put(R.id.textView3, 31);
        sViewsWithIds.put(R.id.remark_rv, 32);
        sViewsWithIds.put(R.id.view_older_remarks_view, 33);
        sViewsWithIds.put(R.id.view_older_tv, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 35 is the highest slot, 34, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the toolbar. Arguments follow the superclass parameters:
        // bindings[2] is adFram, then bindings[22] is addFriend and bindings[23] is bookmarkBtn.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.example.insect_detector_2.databinding.ToolbarActivitiesBinding) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        // Slot 0 is the root itself, which is kept here because no superclass field holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container before the first rebind is
        // requested.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones initial value; invalidateAll narrows
        // it to 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending toolbar bit 0x1, since a full rebind covers
                // that change as well.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Asks the base class to schedule executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here, so callers get one answer for
        // both bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // object is the toolbar binding itself, cast back before its field id is checked.
                return onChangeToolbar((com.example.insect_detector_2.databinding.ToolbarActivitiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.insect_detector_2.databinding.ToolbarActivitiesBinding Toolbar, int fieldId) {
        // Only a whole-binding change (fieldId 0) sets bit 0x1. A change to any single toolbar
        // property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared under the lock before any work starts, so a change that arrives
            // during the toolbar pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings now if it has any pending.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every call is accepted and its value is dropped.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
