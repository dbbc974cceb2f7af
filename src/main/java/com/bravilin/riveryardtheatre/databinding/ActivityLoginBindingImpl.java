/*
 * Builds the login binding from an inflated view tree and tracks only whether a rebind is pending.
 * The public constructor maps views into an array, and the private one hands them to the base
 * class. invalidateAll then marks the binding dirty and requests a rebind, and executeBindings
 * later clears the flag without touching any view. The instance lock guards the flag, so
 * invalidateAll, hasPendingBindings and executeBindings each see one value.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bravilin.riveryardtheatre.ui.activity.LoginActivity;
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;

import com.bravilin.riveryardtheatre.R;

/**
 * Finds the user-name view by id; the variables are only held.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the user-name view id to slot 1 of the bindings array. Slot 0 is left for the
        // layout root, so the array has 2 slots.
        sViewsWithIds.put(R.id.tv_user, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x4, and
     * executeBindings resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 2 entries: [0] the root LinearLayout
        // and [1] the tv_user TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is registered, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mboundView0 is the root container from slot 0. Its tag is cleared, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind request sees a
        // complete binding.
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
            // Any nonzero flag counts as pending. After construction the flag is 0x4 until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Known variable ids go to the typed setters. A value of the wrong type throws
        // ClassCastException, while null passes the cast and clears the variable.
        if (10 == variableId) {
            setOnClickListener((LoginActivity) variable);
        }
        else if (19 == variableId) {
            setViewModel((WeChatLoginViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell this layout does not declare that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable LoginActivity OnClickListener) {
        // Stores the reference without setting a dirty bit, so no rebind follows.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModel(@Nullable WeChatLoginViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
