/*
 * Concrete binding for activity_drama_detail. It locates the root and the container view, tracks
 * one pending-rebind bit, and stores the click target and view model without binding any
 * expression to them. The constructor maps the views and calls invalidateAll, which sets the dirty
 * bit and requests a rebind. executeBindings later only clears that bit, so hasPendingBindings
 * turns false after the first pass. It stays false, because neither setter marks anything dirty.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.riveryardtheatre.R;
import com.bravilin.riveryardtheatre.ui.activity.DramaDetailActivity;
import com.bravilin.riveryardtheatre.viewmodel.DramaDetailViewModel;

public class ActivityDramaDetailBindingImpl extends ActivityDramaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the container's view id to slot 1 of the bindings array; slot 0 is the root, which
        // is why mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts at -1 (all bits set) so the binding counts as pending even before invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivityDramaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDramaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the root view to this binding, which lets a later bind on the same root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (10 == variableId) {
            setOnClickListener((DramaDetailActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((DramaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 10 or 19, so the caller knows the variable does
            // not belong to this layout; a value of the wrong type for a matched id fails the
            // cast.
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable DramaDetailActivity OnClickListener) {
        // Only stores the reference: no dirty bit and no requestRebind, so a new listener changes
        // nothing on screen.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable DramaDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags is what ends the pending state
            // reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
