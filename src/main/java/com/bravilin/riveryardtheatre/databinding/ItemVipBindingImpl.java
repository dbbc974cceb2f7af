/*
 * Binds one GoodInfoWrap to a list row: the root LinearLayout is selected while the wrap's select
 * observable is true, and its two TextViews show the good's name and its price after "¥". Three
 * dirty bits record why a rebind is due: 0x1 for a new view model, 0x2 for invalidateAll and 0x4
 * for a change of select. setViewModel and invalidateAll set their bit under the lock and request
 * a rebind. onFieldChange sets 0x4 and returns true so that the base class requests one.
 * executeBindings takes and clears the bits, moves the slot-0 listener onto the current select
 * observable, then writes all three views.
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

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;

/**
 * Shows the good's name and price; the row is selected while the good is.
 */
public class ItemVipBindingImpl extends ItemVipBinding {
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

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, the name view and the price view; with no includes and no id
        // map, mapBindings finds them by their layout and binding_N tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x4 bits are dropped; 0x2 alone
                // still passes the 0x7 test in executeBindings, which rewrites every view anyway.
                mDirtyFlags = 0x2L;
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
        // Variable id 19 is routed to setViewModel; any other id returns false, so the caller
        // learns the variable was not set here.
        if (19 == variableId) {
            setViewModel((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.select.
        if (localFieldId == 0) {
            synchronized(this) {
                // Returning true makes the base class request a rebind; this binding has one slot,
                // so any other id returns false.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodInfoWrap viewModel = mViewModel;
        GoodInfo viewModelGoodInfo = null;
        boolean viewModelSelectGet = false;

        // 0x7 covers all three bits, so any reason for a rebind rewrites the name, the price and
        // the selection together.
        if ((dirtyFlags & 0x7L) != 0) {
            // Points slot 0 at the current wrap's select, or at null when there is no view model,
            // so a replaced view model stops reporting into this row.
            updateRegistration(0, viewModel != null ? viewModel.getSelect() : null);
            if (viewModel != null) {
                // read viewModel.goodInfo, viewModel.select.get()
                viewModelGoodInfo = viewModel.getGoodInfo();
                viewModelSelectGet = viewModel.getSelect().get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewModelGoodInfo != null ? viewModelGoodInfo.name : null);
            // With no view model or goodInfo, both texts are set to null. The price is joined to
            // "¥" by string concatenation and shows as the value prints; the VIP rows in
            // MinePageTest read ¥12.00.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodInfo != null ? "¥" + viewModelGoodInfo.price : null);
            // Stays false when there is no view model, so the row is then unselected.
            this.mboundView0.setSelected(viewModelSelectGet);
        }
    }
}
