/*
 * Connects the profile screen's inflated views to typed fields and keeps an included toolbar
 * binding in step with this one. The static tables tell mapBindings which slot of a 22-entry array
 * each view goes into. The constructor casts those slots into the superclass fields and starts a
 * full rebind. A long of dirty bits is shared under the object's lock by invalidateAll,
 * onChangeToolbar and executeBindings, and every override here also forwards its work to the
 * toolbar binding.
 */
package com.example.insect_detector_2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.R;

public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root ConstraintLayout, 1 is the included toolbar, and 2 to 21 are the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Root slot 0 includes toolbar_activities, whose binding lands in slot 1 and is passed to
        // super as ToolbarActivitiesBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_activities"},
            new int[] {1},
            new int[] {com.example.insect_detector_2.R.layout.toolbar_activities});
        // Maps a view id to its slot. For example, R.id.rv goes to 21, which the constructor casts
        // to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_fram, 2);
        sViewsWithIds.put(R.id.shimmer_layout, 3);
        sViewsWithIds.put(R.id.constraintLayout5, 4);
        sViewsWithIds.put(R.id.cardView5, 5);
        sViewsWithIds.put(R.id.profile_pic, 6);
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.user_country, 8);
        sViewsWithIds.put(R.id.add_friend_btn, 9);
        sViewsWithIds.put(R.id.linearLayout5, 10);
        sViewsWithIds.put(R.id.post_counts, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.likes_counts, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.followers, 15);
        sViewsWithIds.put(R.id.followers_counts, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.following, 18);
        sViewsWithIds.put(R.id.following_counts, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.rv, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the toolbar alone. Arguments
        // follow the superclass parameter order, not slot order, so bindings[9] (add_friend_btn)
        // comes second.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (com.example.insect_detector_2.databinding.ToolbarActivitiesBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags starts at all ones and is narrowed to
        // 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits rather than ORing into them, and 0x2
                // marks a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind covers both layouts.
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
        // The toolbar is asked only when this binding has no bits set of its own.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is known here. Any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.example.insect_detector_2.databinding.ToolbarActivitiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.example.insect_detector_2.databinding.ToolbarActivitiesBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed, so bit 0x1 is set and true reports
        // that a rebind is needed. Other field ids are ignored.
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
            // This layout sets no values of its own, so clearing the bits and running the
            // toolbar's pending bindings is the whole job.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so every id and value is accepted and ignored.
        return true;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
