/*
 * Binds the VIP exit dialog layout: a root LinearLayout, two button texts and a third text showing
 * the offered good. setData stores a GoodInfoWrap, sets dirty bit 0x2 and schedules a rebind.
 * executeBindings then writes the good's name and price into the third text, and on a full rebind
 * (bit 0x4) attaches the two click callbacks. A click reaches _internalCallbackOnClick with its
 * source id, which picks the true or false answer.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.click.InternalClickListener;
import com.bravilin.riveryardtheatre.ui.dialog.VipExitDialog;
import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * The two buttons close the dialog and answer its callback: take the offer (true) or leave (false).
 */
public class DialogVipExitBindingImpl extends DialogVipExitBinding implements InternalClickListener.OnInternalClickListener {
    /**
     * No included layouts and no views looked up by id, so all four views are bound by index
     * through mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Both callbacks report back to this binding, tagged with source id 1 or 2.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Bit 0x2 means data changed and bit 0x4 means rebind everything. The initial -1 (all bits) is
     * replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogVipExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four binding slots: index 0 is the root and 1 to 3 are the texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogVipExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag leaves the views free of binding markers once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick checks. Id 1 answers
        // true and id 2 answers false.
        mCallback1 = new InternalClickListener(this, 1);
        mCallback2 = new InternalClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already forces every branch of
                // executeBindings.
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
        // Id 10 is the click listener and id 1 is the data. Any other id returns false so the
        // caller knows it was not taken, and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setOnClickListener((VipExitDialog) variable);
        }
        else if (1 == variableId) {
            setData((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable VipExitDialog OnClickListener) {
        // Only stores the dialog, with no dirty bit and no rebind. The click handler reads the
        // field when a click happens, so a new listener takes effect at once.
        this.mOnClickListener = OnClickListener;
    }

    @Override
    public void setData(@Nullable GoodInfoWrap Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change that lands while binding runs raises a
        // bit again and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfo dataGoodInfo = mData != null ? mData.getGoodInfo() : null;
        // Mask 0x6 is data bit 0x2 or full bit 0x4. With name "Gold" and price 30 the text is
        // "Gold ¥30". If data or its goodInfo is null, the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read data.goodInfo.name, data.goodInfo.price
            TextViewBindingAdapter.setText(this.mboundView3, dataGoodInfo != null ? dataGoodInfo.name + " ¥" + dataGoodInfo.price : null);
        }
        // Listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // If no dialog is set, the click is ignored.
        VipExitDialog onClickListener = mOnClickListener;
        if (onClickListener != null) {
            onClickListener.dismiss();
            // The dialog is dismissed before the callback runs. The first button passes true and
            // the second passes false.
            onClickListener.getOnClickListener().invoke(sourceId == 1);
        }
    }
}
