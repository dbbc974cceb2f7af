/*
 * Implements the hot drama list binding, with the root LinearLayout in slot 0 and the rv_hot
 * RecyclerView, found by id, in slot 1. No variable or LiveData feeds any view. The only work done
 * is a status bar padding call on the root, which executeBindings makes on a full rebind. The
 * setters store the fragment and view model for the getters without marking anything dirty.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHotDramaListBindingImpl extends FragmentHotDramaListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts rv_hot at slot 1 of the 2-slot array that mapBindings builds.
        sViewsWithIds.put(com.bravilin.riveryardtheatre.R.id.rv_hot, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotDramaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHotDramaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange below returns false
        // for every change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so only a full invalidate
                // applies the padding.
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
        // Ids 10 and 19 reach the two setters, and every other id returns false.
        if (10 == variableId) {
            setOnClickListener((com.bravilin.riveryardtheatre.ui.fragment.HotDramaListFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.HotDramaListFragment OnClickListener) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so the views do
        // not change.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.HotDramaListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock makes hasPendingBindings report false after this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // The value 40 is passed unchanged to paddingStatusBar together with the root layout.
            DataBindingAdapterKt.paddingStatusBar(this.mboundView0, 40);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
