/*
 * Creates the loading-dialog binding. mapBindings locates two views, and the constructor stores
 * the image through the base class and keeps the FrameLayout root. It then marks itself dirty and
 * requests a rebind. Because the layout binds nothing, executeBindings only resets the dirty flag
 * under the instance lock.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.riveryardtheatre.R;

/**
 * Finds the loading image by id; the layout has no expressions.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the loading image and slot 0 is reserved for the root, which is why
        // mapBindings is asked for 2 entries.
        sViewsWithIds.put(R.id.iv_loading, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, bindings = [FrameLayout root, ImageView], both cast by index in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after both view fields are set, so the rebind it requests never finds them
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings run clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists, so every id is rejected and the binding stays unchanged.
        variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There are no views to update; the reset alone makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
