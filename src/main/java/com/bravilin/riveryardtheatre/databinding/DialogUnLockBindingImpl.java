/*
 * Builds the unlock-dialog binding. mapBindings finds four views, and the private constructor
 * passes the two text buttons and the close image to the base class and keeps the root
 * LinearLayout. invalidateAll then flags a pending rebind. setVariable routes the single declared
 * variable to setOnClickListener, which only stores it. executeBindings clears the flag under the
 * instance lock and updates no view.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bravilin.riveryardtheatre.ui.base.BaseDialog;

import com.bravilin.riveryardtheatre.R;

/**
 * Finds the buttons by id; the dialog sets their listeners itself.
 */
public class DialogUnLockBindingImpl extends DialogUnLockBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ad, 1);
        sViewsWithIds.put(R.id.tv_get_vip, 2);
        // Slots 1 to 3 must line up with the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogUnLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, bindings = [LinearLayout, ad TextView, get-VIP TextView, close ImageView],
        // length 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogUnLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, when the flag is 0x2, until executeBindings resets
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast accepts null and any BaseDialog; any other type throws ClassCastException.
        if (10 == variableId) {
            setOnClickListener((BaseDialog<?>) variable);
        }
        else {
            // Any other id is reported as not declared by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable BaseDialog<?> OnClickListener) {
        // No dirty bit is set, so storing the dialog requests no rebind.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The rebind has no view to update, so clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }
}
