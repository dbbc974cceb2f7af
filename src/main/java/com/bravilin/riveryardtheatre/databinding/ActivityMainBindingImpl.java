/*
 * Builds the main-screen binding from an inflated tree. The public constructor asks mapBindings
 * for three views, and the private one passes the pager and tab bar to the base class and keeps
 * the root LinearLayout. invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings only clears the flag, because no view takes its value from the variables. The
 * instance lock guards the flag across these calls.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views are found by id; nothing is observed.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.riveryardtheatre.R.id.vp_main, 1);
        // Slots 1 and 2 go to the pager and the tab bar. Slot 0 is the root, so mapBindings is
        // asked for 3 entries.
        sViewsWithIds.put(com.bravilin.riveryardtheatre.R.id.ctl_tab, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, bindings = [LinearLayout root, ViewPager2, CommonTabLayout], which the
        // private constructor reads back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            );
        // Slot 0 is the root container. Its tag is cleared before setRootTag attaches this binding
        // to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags runs after super() returns but before this body.
        // The 0x4 set by this call is therefore the value left in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero mask marks pending work, so hasPendingBindings reports true until
                // the scheduled executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value is cast before it is stored. A value of the wrong type throws
        // ClassCastException, while null passes and clears the variable.
        if (10 == variableId) {
            setOnClickListener((com.bravilin.riveryardtheatre.ui.activity.MainActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.bravilin.riveryardtheatre.viewmodel.MainViewModel) variable);
        }
        else {
            // Any id other than the two handled ones is reported as not declared by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no view reads these variables.
     */
    @Override
    public void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.activity.MainActivity OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.MainViewModel ViewModel) {
        // Like the listener setter, this stores without setting a dirty bit, so replacing the view
        // model triggers no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since zero local fields were passed to the base class, so no change
        // can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // This lock pairs with the one in invalidateAll and hasPendingBindings, so each of them
        // sees the latest flag value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
