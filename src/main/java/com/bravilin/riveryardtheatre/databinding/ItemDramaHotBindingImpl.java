/*
 * Fills a drama row from one DJXDrama. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind; executeBindings later reads cover, title, episode total and status and writes them to
 * the image and three text views. invalidateAll sets bit 0x2 instead, and because the check is
 * against 0x3, either bit redraws every view. mDirtyFlags is guarded by synchronizing on the
 * binding. Fields inside the item are not observed, so a change to a DJXDrama after setItem
 * appears only on a later rebind.
 */
package com.bravilin.riveryardtheatre.databinding;

import app.data.MiscUtils;

import app.binding.BindingAdapters;

import app.view.LayoutHelper;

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

public class ItemDramaHotBindingImpl extends ItemDramaHotBinding  {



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


    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 0x2 so the
     * first pass binds every view.
     */
    private long mDirtyFlags = -1L;


    public ItemDramaHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings gathers the five tagged views of the layout into an array indexed 0 to 4,
        // matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private ItemDramaHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Zero local fields means nothing observable is registered, so onFieldChange has nothing
        // to react to.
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


        // Links the root view to this binding so a later bind on the same view finds this object.
        setRootTag(root);

        invalidateAll();

    }


    @Override

    public void invalidateAll() {

        synchronized (this) {


            // Assigns instead of OR-ing, which drops a pending 0x1, but 0x2 alone still passes the
            // 0x3 test in executeBindings.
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

        // Only id 3 is handled. A non-DJXDrama value throws ClassCastException at the cast, while
        // null is bound as a missing item.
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

        // Listeners hear of the change at once, but the views change only when the requested
        // executeBindings runs.
        notifyPropertyChanged(3);

        super.requestRebind();

    }


    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        boolean result = false;

        return result;

    }


    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Copying and clearing under the lock means a setItem that lands during binding sets
            // its bit afresh and gets its own pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        java.lang.String itemCoverImage = null;

        int itemTotal = 0;

        java.lang.String totalText = null;

        com.bytedance.sdk.djx.model.DJXDrama item = mItem;

        int itemStatus = 0;

        boolean itemStatusFinished = false;

        java.lang.String totalEpisodesText = null;

        java.lang.String statusText = null;

        java.lang.String itemTitle = null;


        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the cover and title stay null and total and status stay 0, so
            // status 0 picks the first status string.
            if (item != null) {

                // read item.coverImage

                itemCoverImage = item.coverImage;


                // read item.total

                itemTotal = item.total;


                // read item.title

                itemTitle = item.title;


                // read item.status

                itemStatus = item.status;


            }


            // A total of 24 passes ("共", 24) to concatInt, and that result is joined with "集"
            // below.
            totalText = LayoutHelper.concatInt("共", itemTotal);


            // status 0 is shown as finished

            itemStatusFinished = (itemStatus) == (0);

            if ((dirtyFlags & 0x3L) != 0) {

                if (itemStatusFinished) {

                    dirtyFlags |= 0x8L;

                } else {

                    dirtyFlags |= 0x4L;

                }

            }


            totalEpisodesText = MiscUtils.concat(totalText, "集");


            if (itemStatusFinished) {

                statusText = "已完结";

            } else {

                statusText = "未完结";

            }

        }

        if ((dirtyFlags & 0x3L) != 0) {


            BindingAdapters.bindSrcToImage(this.mboundView1, itemCoverImage, null, null);

            // Title, episode text and status go to the text views at indexes 2, 3 and 4.
            TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView3, totalEpisodesText);
            TextViewBindingAdapter.setText(this.mboundView4, statusText);

        }
    }

}
