/*
 * Concrete binding for item_health_list that shows a HealthTip's cover, its name and up to its
 * first two tip strings in five mapped views. setItem and invalidateAll set low bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits, works out the tip count,
 * and adds higher bits to its local copy to decide which list elements may be read. As a result,
 * tip[0] and tip[1] are fetched only when the list is long enough. Each tip view gets its text and
 * its show flag from the same size check.
 */
package com.bravilin.riveryardtheatre.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHealthListBindingImpl extends ItemHealthListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView3;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView4;
    /**
     * Bit 0x1 marks a changed item and 0x2 a full invalidation. executeBindings also uses 0x4/0x8
     * for "size > 1" false/true and 0x10/0x20 for "size > 0" false/true, but only in its local
     * copy.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHealthListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views mapped into bindings[0..4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHealthListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, 0
        );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.hjq.shape.view.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.hjq.shape.view.ShapeTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough: it satisfies every 0x3 test, and the tip bits are
                // worked out again on each pass.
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
        // Only id 3 is accepted; a value that is not a HealthTip fails the cast with a
        // ClassCastException.
        if (3 == variableId) {
            setItem((com.bravilin.riveryardtheatre.data.entity.HealthTip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bravilin.riveryardtheatre.data.entity.HealthTip Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings holds while it reads and clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing the HealthTip or its tip list in place does not refresh
        // the views; call setItem or invalidateAll to redisplay them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means that a setItem during this pass
            // schedules a new rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTipIsEmptyFalseItemTip1 = null;
        boolean tipSizeGt1 = false;
        java.lang.String tipSizeGt1EmptyItemTip1 = null;
        java.lang.String itemName = null;
        boolean tipSizeGt0 = false;
        java.lang.String itemTipIsEmptyFalseItemTip0 = null;
        java.lang.String tipSizeGt0EmptyItemTip0 = null;
        com.bravilin.riveryardtheatre.data.entity.HealthTip item = mItem;
        java.util.List<java.lang.String> itemTip = null;
        int itemTipSize = 0;
        int itemCover = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemTip stays null and the size expression yields 0 instead of
                // throwing, so both tip views end up hidden with empty text.
                if (item != null) {
                    // read item.cover
                    itemCover = item.getCover();
                    // read item.tip
                    itemTip = item.getTip();
                    // read item.name
                    itemName = item.getName();
                }


                // read item.tip == null ? 0 : item.tip.size()
                itemTipSize = ((itemTip) == (null) ? (0) : (itemTip.size()));


                // read (item.tip == null ? 0 : item.tip.size()) > 1
                tipSizeGt1 = (itemTipSize) > (1);
                // read (item.tip == null ? 0 : item.tip.size()) > 0
                tipSizeGt0 = (itemTipSize) > (0);
            // 0x8 / 0x20 mark that item.tip[1] / item.tip[0] must be read
            if((dirtyFlags & 0x3L) != 0) {
                // Example: tip = ["Rest"] gives a size of 1, so 0x4 is set here and 0x20 below.
                // Only tip[0] is read; the first tip view shows "Rest", and the second gets ""
                // with show=false.
                if(tipSizeGt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tipSizeGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // This check runs only after the size > 0 check above, so get(0) is never called on an
        // empty list.
        if ((dirtyFlags & 0x20L) != 0) {

                if (itemTip != null) {
                    // read item.tip[0]
                    itemTipIsEmptyFalseItemTip0 = itemTip.get(0);
                }
        }

        // 0x8 is set only when the size is greater than 1, so get(1) cannot go past the end of the
        // list.
        if ((dirtyFlags & 0x8L) != 0) {

                if (itemTip != null) {
                    // read item.tip[1]
                    itemTipIsEmptyFalseItemTip1 = itemTip.get(1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The "" fallback clears any text left on a tip view when a new item with fewer tips
            // is set.
            tipSizeGt1EmptyItemTip1 = (tipSizeGt1) ? (itemTipIsEmptyFalseItemTip1) : ("");
            tipSizeGt0EmptyItemTip0 = (tipSizeGt0) ? (itemTipIsEmptyFalseItemTip0) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover is still loaded when the item is null, with resource id 0.
            DataBindingAdapterKt.loadImageRes(this.mboundView1, itemCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tipSizeGt0EmptyItemTip0);
            BindingAdapters.bindShow(this.mboundView3, tipSizeGt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, tipSizeGt1EmptyItemTip1);
            BindingAdapters.bindShow(this.mboundView4, tipSizeGt1);
        }
    }
}
