/*
 * Concrete binding for fragment_vip whose only bound behaviour is a click handler on an untagged
 * TextView in the layout. The constructor maps five views, with the list and the two text views
 * taken by id and the root and that TextView taken by binding tag, and it creates one
 * InternalClickListener that calls back into this class. The first bind pass attaches that
 * listener. A later click reads the stored VipFragment at click time and calls pay(false) on it.
 * The variable setters only store references, and no field is observed.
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
import androidx.recyclerview.widget.RecyclerView;
import app.ui.click.InternalClickListener;
import com.bravilin.riveryardtheatre.ui.fragment.VipFragment;
import com.bravilin.riveryardtheatre.viewmodel.VipViewModel;

import com.bravilin.riveryardtheatre.R;

/**
 * Finds the goods list, restore and protocol views by id; the pay button pays for the selected good.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements InternalClickListener.OnInternalClickListener {
    /**
     * Null because fragment_vip includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped slots 1 to 3 feed the superclass view fields in the private constructor, in
        // the same order as listed here.
        sViewsWithIds.put(R.id.rv_vip, 1);
        sViewsWithIds.put(R.id.tv_recheck_vip, 2);
        sViewsWithIds.put(R.id.protocol, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 4, found by its binding tag rather than by id; it is the view that receives the click
     * callback.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * One shared listener whose source id is 1; it forwards clicks to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * -1L sets all bits; the constructor's invalidateAll replaces this with 0x4 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, the id-mapped views 1 to 3, and the tagged TextView 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags on the two tagged views so their tags are free; setRootTag then
        // stores this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener object already exists when the scheduled
        // bind pass attaches it.
        mCallback1 = new InternalClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-bind flag; the setters never set it, so only this call leads
                // to the listener being attached again.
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
        // Any other id returns false, which tells the caller the variable is not declared in this
        // layout.
        if (10 == variableId) {
            setOnClickListener((VipFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable VipFragment OnClickListener) {
        // Does not mark the binding dirty, but the click handler reads this field each time it
        // runs, so a fragment set after binding still receives clicks.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setViewModel(@Nullable VipViewModel ViewModel) {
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
            // Copies and clears the flags under the lock so changes made during the pass are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, for example on the first pass, when the flags are 0x4 and
        // 0x4 & 0x4 is nonzero.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback; reading the
        // field once avoids a second read racing with setOnClickListener.
        VipFragment onClickListener = mOnClickListener;
        if (onClickListener != null) {
            // With no fragment stored, the click does nothing.
            onClickListener.pay(false);
        }
    }
}
