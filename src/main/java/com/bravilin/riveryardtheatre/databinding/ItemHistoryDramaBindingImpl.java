/*
 * Concrete binding for item_history_drama that writes a DJXDrama's cover, title, episode label and
 * completion text into four views, and sets the status badge's visibility from a separate
 * showStatus flag. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * recomputes the drama-derived values only when the item bit or the full-invalidation bit is set
 * (mask 0x5). It applies the visibility only when the showStatus bit or the full-invalidation bit
 * is set (mask 0x6). Changing one variable therefore does not rewrite the views driven by the
 * other.
 */
package com.bravilin.riveryardtheatre.databinding;

import app.data.MiscUtils;

import app.binding.BindingAdapters;

import app.view.LayoutHelper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryDramaBindingImpl extends ItemHistoryDramaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView1;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bit 0x1 marks a changed item, 0x2 a changed showStatus and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHistoryDramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of views mapped into bindings[0..4].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHistoryDramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so a full invalidation redoes both
                // the item part and the showStatus part.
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
        // Id 3 selects setItem and id 15 selects setShowStatus. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (3 == variableId) {
            setItem((com.bytedance.sdk.djx.model.DJXDrama) variable);
        }
        else if (15 == variableId) {
            setShowStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.bytedance.sdk.djx.model.DJXDrama Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set under the lock that executeBindings uses to snapshot and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowStatus(@Nullable java.lang.Boolean ShowStatus) {
        this.mShowStatus = ShowStatus;
        synchronized(this) {
            // This sets only 0x2, so the next pass redoes the badge visibility but skips the item
            // fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // DJXDrama fields are read directly and are not observed, so in-place changes need setItem
        // or invalidateAll to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter called during this pass
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverImage = null;
        boolean itemStatusEquals0 = false;
        java.lang.String concatItemIndexIDDefaultString = null;
        boolean safeUnboxShowStatus = false;
        int itemIndex = 0;
        java.lang.String itemTitle = null;
        int itemStatus = 0;
        java.lang.Boolean showStatus = mShowStatus;
        com.bytedance.sdk.djx.model.DJXDrama item = mItem;
        java.lang.String concatItemIndexIDDefaultString1 = null;
        java.lang.String itemStatusEquals0IDDefaultIDCompleted = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the index and the status at 0. The label is then built from
                // index 0, and the status text takes the status-0 branch.
                if (item != null) {
                    // read item.coverImage
                    itemCoverImage = item.coverImage;
                    // read item.title
                    itemTitle = item.title;
                    // read item.index
                    itemIndex = item.index;
                    // read item.status
                    itemStatus = item.status;
                }

                concatItemIndexIDDefaultString = LayoutHelper.concatInt("第", itemIndex);

                // read item.status == 0
                itemStatusEquals0 = (itemStatus) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatusEquals0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // episode label: "第" + index + "集"
                concatItemIndexIDDefaultString1 = MiscUtils.concat(concatItemIndexIDDefaultString, "集");
                // status 0 means the drama is finished
                itemStatusEquals0IDDefaultIDCompleted = itemStatusEquals0 ? "已完结" : "未完结";
        }
        // safeUnbox turns a null showStatus into false, so bindShow gets false until a Boolean is
        // set.
        if ((dirtyFlags & 0x6L) != 0) {

            safeUnboxShowStatus = androidx.databinding.ViewDataBinding.safeUnbox(showStatus);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindSrcToImage(this.mboundView1, itemCoverImage, null, null);
            // The status text is written whenever the item changes, while its visibility depends
            // only on showStatus. For example, status 1 with showStatus false puts the unfinished
            // text on a view that bindShow is told to hide.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStatusEquals0IDDefaultIDCompleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, concatItemIndexIDDefaultString1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindShow(this.mboundView2, safeUnboxShowStatus);
        }
    }
}
