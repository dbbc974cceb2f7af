/*
 * Binds one DJXDrama into a vertical row: a cover image and four text views for episode count,
 * title, type and description. setItem marks dirty bit 0x1 and invalidateAll marks bit 0x2, each
 * followed by a rebind request. executeBindings then snapshots and clears the bits under the
 * binding's lock and, if either is set, rereads every field and rewrites all five views. Fields of
 * the item are not observed, so edits to it appear only after another setItem or invalidateAll.
 */
package com.bravilin.riveryardtheatre.databinding;

import app.binding.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.sdk.djx.model.DJXDrama;

public class ItemDramaVerticalBindingImpl extends ItemDramaVerticalBinding  {



    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = null;

    }


    // views

    @NonNull

    private final LinearLayout mboundView0;

    @NonNull

    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mboundView1;

    @NonNull

    private final TextView mboundView2;

    @NonNull

    private final TextView mboundView3;

    @NonNull

    private final TextView mboundView4;

    @NonNull

    private final TextView mboundView5;


    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;


    public ItemDramaVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Six tagged views, indexes 0 to 5, are collected for the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private ItemDramaVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0

        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);


        setRootTag(root);

        invalidateAll();

    }


    @Override

    public void invalidateAll() {

        synchronized (this) {


            // Overwrites rather than adds; 0x2 still satisfies the 0x3 mask, so no view is
            // skipped.
            mDirtyFlags = 0x2L;
        }

        requestRebind();

    }


    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variableValue) {

        boolean variableSet = true;

        // Id 3 is the only variable; other ids return false so the caller knows nothing was set.
        if (3 == variableId) {

            setItem((DJXDrama) variableValue);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override

    public void setItem(@Nullable DJXDrama Item) {

        this.mItem = Item;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        // Property listeners are told now; the views follow when the rebind runs.
        notifyPropertyChanged(3);

        super.requestRebind();

    }


    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so there is never a change to handle here.
        boolean result = false;

        return result;

    }


    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Reading and zeroing together under the lock keeps a concurrent setItem from being
            // lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        java.lang.String itemCoverImage = null;

        int itemTotal = 0;

        java.lang.String totalEpisodesText = null;

        java.lang.String itemTitle = null;

        java.lang.String itemType = null;

        java.lang.String itemDesc = null;

        com.bytedance.sdk.djx.model.DJXDrama item = mItem;


        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all values
        // are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {

                // read item.title

                itemTitle = item.title;


                // read item.desc

                itemDesc = item.desc;


                // read item.type

                itemType = item.type;


                // read item.coverImage

                itemCoverImage = item.coverImage;


                // read item.total

                itemTotal = item.total;


            }


            // Unlike the hot item, the count gets the 集 suffix directly, with no
            // 共 prefix. A null item gives 0.
            totalEpisodesText = itemTotal + "集";

        }

        if ((dirtyFlags & 0x3L) != 0) {


            // The views are written in layout index order: cover, count, title, type, description.
            BindingAdapters.bindSrcToImage(this.mboundView1, itemCoverImage, null, null);

            // A total of 12 becomes "12集" by plain string concatenation.
            TextViewBindingAdapter.setText(this.mboundView2, totalEpisodesText);
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView4, itemType);
            TextViewBindingAdapter.setText(this.mboundView5, itemDesc);

        }
    }

}
