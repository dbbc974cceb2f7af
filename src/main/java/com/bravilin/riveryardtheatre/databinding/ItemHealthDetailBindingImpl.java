/*
 * Concrete binding that maps the four views of item_health_detail and writes a HealthTipItem into
 * them, with the item's type choosing which one of the image, description or title views is shown.
 * setItem and invalidateAll each raise a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the item once, and pushes the values
 * through the binding adapters. The constructor ends with invalidateAll so that the first pass
 * writes every view.
 */
package com.bravilin.riveryardtheatre.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHealthDetailBindingImpl extends ItemHealthDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Bit 0x1 marks a changed item and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHealthDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapped into bindings[0..3], in the order the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemHealthDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full invalidation covers any other
                // pending bit; 0x2 alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 3 is accepted, and any other id returns false. A value that is not a
        // HealthTipItem fails the cast with a ClassCastException.
        if (3 == variableId) {
            setItem((com.bravilin.riveryardtheatre.data.entity.HealthTipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bravilin.riveryardtheatre.data.entity.HealthTipItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so the change cannot slip between its read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside the item never
        // trigger a rebind; only setItem or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together, so a setItem arriving during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tipItemType = 0;
        java.lang.String tipItemTitle = null;
        int tipItemImgRes = 0;
        boolean tipItemTypeEqualsImg = false;
        com.bravilin.riveryardtheatre.data.entity.HealthTipItem item = mItem;
        java.lang.String tipItemDesc = null;
        boolean tipItemTypeEqualsTitleany0 = false;
        boolean tipItemTypeEqualsDesc = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the type at 0, the title and description null and the image
                // resource at 0. None of the three type checks then match, so every view is passed
                // show=false.
                if (item != null) {
                    // read item.title
                    tipItemTitle = item.getTitle();
                    // read item.desc
                    tipItemDesc = item.getDesc();
                    // read item.type
                    tipItemType = item.getType();
                    // read item.imgRes
                    tipItemImgRes = item.getImgRes();
                }


                // read item.type == 2
                tipItemTypeEqualsDesc = (tipItemType) == (2);
                // read item.type == 3
                tipItemTypeEqualsImg = (tipItemType) == (3);
                // read item.type == 1
                tipItemTypeEqualsTitleany0 = (tipItemType) == (1);
        }
        // For example, type 2 sets only tipItemTypeEqualsDesc, so bindShow gets true for the
        // description view and false for the image and title views. All three views still receive
        // their image or text values, whatever the type.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingAdapterKt.loadImageRes(this.mboundView1, tipItemImgRes);
            BindingAdapters.bindShow(this.mboundView1, tipItemTypeEqualsImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tipItemDesc);
            BindingAdapters.bindShow(this.mboundView2, tipItemTypeEqualsDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tipItemTitle);
            BindingAdapters.bindShow(this.mboundView3, tipItemTypeEqualsTitleany0);
        }
    }
}
