/*
 * Fills a followed-drama row and keeps its selection image in step with two LiveData sources.
 * setItem (bit 0x4) and invalidateAll (bit 0x8) drive the cover, title and episode texts. The
 * item's isSelect LiveData (bit 0x2) picks between two drawables for the image, and the
 * selectModel LiveData (bit 0x1) decides what bindShow receives for that image. executeBindings
 * snapshots and clears mDirtyFlags under the binding's lock and refreshes only the views whose
 * masks match. LiveData changes come back through onFieldChange, which sets the matching bit.
 */
package com.bravilin.riveryardtheatre.databinding;

import app.data.MiscUtils;

import app.binding.BindingAdapters;

import app.view.LayoutHelper;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bravilin.riveryardtheatre.data.entity.FollowDrama;

public class ItemFollowDramaBindingImpl extends ItemFollowDramaBinding  {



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

    private final ImageView mboundView2;

    @NonNull

    private final com.hjq.shape.view.ShapeTextView mboundView3;

    @NonNull

    private final TextView mboundView4;

    @NonNull

    private final TextView mboundView5;


    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8, which passes
     * all three masks 0xe, 0xc and 0x9.
     */
    private long mDirtyFlags = -1L;


    public ItemFollowDramaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    private ItemFollowDramaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Two local fields: slot 0 tracks selectModel and slot 1 the current item's isSelect
        // LiveData.
        super(bindingComponent, root, 2

        );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (com.hjq.shape.view.ShapeTextView) bindings[3];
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


            mDirtyFlags = 0x8L;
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

        // Id 3 goes to setItem, id 14 to setSelectModel, and any other id returns false without
        // touching state.
        if (3 == variableId) {

            setItem((FollowDrama) variableValue);

        } else {

            if (14 == variableId) {

                setSelectModel((LiveData<Boolean>) variableValue);

            } else {

                variableSet = false;

            }

        }

        return variableSet;

    }

    @Override

    public void setItem(@Nullable FollowDrama Item) {

        this.mItem = Item;

        synchronized (this) {

            mDirtyFlags |= 0x4L;

        }

        notifyPropertyChanged(3);

        super.requestRebind();

    }

    @Override

    public void setSelectModel(@Nullable LiveData<Boolean> SelectModel) {

        // Moves slot 0's observer from the previous LiveData to this one before storing it;
        // passing null just unregisters.
        updateLiveDataRegistration(0, SelectModel);

        this.mSelectModel = SelectModel;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(14);

        super.requestRebind();

    }


    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot numbers match the registrations: 0 from setSelectModel and 1 from executeBindings.
        // Returning true tells the framework a rebind is needed.
        switch (localFieldId) {

            case 0:

                return onChangeSelectModel((LiveData<Boolean>) object, fieldId);

            case 1:

                return onChangeItemIsSelect((MutableLiveData<Boolean>) object, fieldId);

        }

        return false;

    }

    private boolean onChangeSelectModel(LiveData<Boolean> SelectModel, int fieldId) {

        // Only field id 0 counts as a change; it sets 0x1 so that the 0x9 mask refreshes
        // visibility.
        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 0x1L;

                }

                return true;

            }

        }

        return false;

    }

    private boolean onChangeItemIsSelect(MutableLiveData<Boolean> ItemIsSelect, int fieldId) {

        // Sets 0x2, which falls only under the 0xe mask, so just the selection drawable is
        // recomputed, not the texts.
        switch (fieldId) {

            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 0x2L;

                }

                return true;

            }

        }

        return false;

    }


    @Override

    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Snapshot and clear under the lock; a LiveData change during binding sets its bit
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        androidx.lifecycle.LiveData<java.lang.Boolean> selectModel = mSelectModel;

        com.bravilin.riveryardtheatre.data.entity.FollowDrama item = mItem;

        DJXDrama data = null;

        int dataIndex = 0;

        java.lang.String dataTitle = null;

        int dataTotal = 0;

        java.lang.String dataCoverImage = null;

        java.lang.String indexText = null;

        java.lang.String totalText = null;

        java.lang.String indexEpisodeText = null;

        java.lang.String totalEpisodeText = null;

        androidx.lifecycle.LiveData<java.lang.Boolean> itemIsSelect = null;

        boolean itemSelected = false;

        Drawable selectDrawable = null;

        boolean selectModelValue = false;


        // 0xe covers item (0x4), isSelect (0x2) or full refresh (0x8); a selectModel change alone
        // (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {


            // Texts and cover depend only on the item, so an isSelect change alone does not touch
            // them.
            if ((dirtyFlags & 0xcL) != 0) {


                if (item != null) {

                    // read item.getData()

                    data = item.getData();

                }


                // A null item or a null getData() leaves index and total at 0 and title and cover
                // null.
                if (data != null) {

                    dataIndex = data.index;

                    dataTitle = data.title;

                    dataTotal = data.total;

                    dataCoverImage = data.coverImage;

                }


                // Index 5 and total 40 pass ("第", 5) and ("共", 40) to concatInt, and each result
                // is then joined with "集".
                indexText = LayoutHelper.concatInt("第", dataIndex);

                totalText = LayoutHelper.concatInt("共", dataTotal);

                indexEpisodeText = MiscUtils.concat(indexText, "集");

                totalEpisodeText = MiscUtils.concat(totalText, "集");

            }


            // Reread on every pass under 0xe so the observer always follows the current item's
            // LiveData.
            if (item != null) {

                // read item.isSelect()

                itemIsSelect = item.isSelect();

            }

            // Re-registers slot 1: a new item moves observation to its isSelect, and a null item
            // or null isSelect drops it.
            updateLiveDataRegistration(1, itemIsSelect);


            // safeUnbox turns a null LiveData value into false, so a missing selection state shows
            // as unselected.
            itemSelected = ViewDataBinding.safeUnbox(itemIsSelect != null ? itemIsSelect.getValue() : null);

            if ((dirtyFlags & 0xeL) != 0) {

                if (itemSelected) {

                    dirtyFlags |= 0x20L;

                } else {

                    dirtyFlags |= 0x10L;

                }

            }


            if (itemSelected) {

                // Two fixed drawable resources, one for each selection state, both resolved
                // through the image view's context.
                selectDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131165831);

            } else {

                selectDrawable = AppCompatResources.getDrawable(this.mboundView2.getContext(), 2131165832);

            }

        }

        if ((dirtyFlags & 0x9L) != 0) {

            // A null selectModel or a null value unboxes to false, which is then passed to
            // bindShow.
            selectModelValue = ViewDataBinding.safeUnbox(selectModel != null ? selectModel.getValue() : null);

        }

        if ((dirtyFlags & 0xcL) != 0) {


            BindingAdapters.bindSrcToImage(this.mboundView1, dataCoverImage, null, null);

            TextViewBindingAdapter.setText(this.mboundView3, totalEpisodeText);
            TextViewBindingAdapter.setText(this.mboundView4, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView5, indexEpisodeText);

        }

        // Uses the same 0xe mask as the computation above, so the image changes only when
        // selectDrawable was recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, selectDrawable);

        }

        // Only 0x1 or 0x8 reaches bindShow; an item change leaves the last shown state as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            BindingAdapters.bindShow(this.mboundView2, selectModelValue);

        }
    }

}
