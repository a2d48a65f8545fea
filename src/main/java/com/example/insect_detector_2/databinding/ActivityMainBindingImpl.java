/*
 * Concrete main-screen binding that maps the layout's views into slots, wires the included toolbar
 * as a child binding and keeps its own dirty state in step with it. The toolbar is observed as
 * local field 0: when it reports a change, bit 0 is set and a rebind is requested. executeBindings
 * then lets the toolbar run its own pending bindings. Bit 1 marks this binding's own invalidation.
 */
package com.example.insect_detector_2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.insect_detector_2.BR;
import com.example.insect_detector_2.R;

/**
 * Concrete binding for activity_main. It has no variables, and its only observed field is the included toolbar_main binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; setIncludes says that the view in slot 1 hosts the toolbar_main include,
        // whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_main"},
            new int[] {2},
            new int[] {com.example.insect_detector_2.R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 go to views with IDs; slot 0 is the root drawer and slot 1 the
        // LinearLayout that has no ID.
        sViewsWithIds.put(R.id.swipe_refresh_view, 3);
        sViewsWithIds.put(R.id.reels_rv, 4);
        sViewsWithIds.put(R.id.scan, 5);
        sViewsWithIds.put(R.id.scan_icon_main, 6);
        sViewsWithIds.put(R.id.cam_scan, 7);
        sViewsWithIds.put(R.id.share_memory_lay, 8);
        sViewsWithIds.put(R.id.join_whatsapp, 9);
        sViewsWithIds.put(R.id.category_rv, 10);
        sViewsWithIds.put(R.id.post_rv, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.navigation_layout, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for toolbarTop; navigation_layout is wrapped only
        // if mapping found it, and otherwise null is passed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (bindings[13] != null) ? com.example.insect_detector_2.databinding.NavigationLayoutBinding.bind((android.view.View) bindings[13]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.example.insect_detector_2.databinding.ToolbarMainBinding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.drawerLayout.setTag(null);
        // Registers the toolbar as a child, so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbarTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; bit 0 is reserved for changes that the toolbar reports.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so that both rebind together.
        toolbarTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbarTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar observes with the same lifecycle.
        toolbarTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTop((com.example.insect_detector_2.databinding.ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTop(com.example.insect_detector_2.databinding.ToolbarMainBinding ToolbarTop, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the toolbar matters. For example, a BR._all report
            // ORs 0x1 into the flags and returns true so that a rebind is scheduled, while any
            // other field ID returns false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the toolbar executes, so a change that arrives during that run
        // sets them again instead of being lost.
        executeBindingsOn(toolbarTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarTop
        flag 1 (0x2L): null
    flag mapping end*/
}
