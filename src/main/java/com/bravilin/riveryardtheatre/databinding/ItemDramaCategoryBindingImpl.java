/*
 * Concrete item_drama_category binding that sets the label text and styles the label as selected
 * when the shared selectIndex value equals this cell's position. Each setter sets its own dirty
 * bit and requests a rebind. The selectIndex LiveData is also registered in observed slot 0, so a
 * change to its value sets the same bit and triggers a rebind through onFieldChange.
 * executeBindings recomputes the selected flag whenever selectIndex or position changes and
 * updates the text only when the item changes.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

/**
 * Shows the category name; the row whose position equals selectIndex is styled as selected.
 */
public class ItemDramaCategoryBindingImpl extends ItemDramaCategoryBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemDramaCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged slots: the root LinearLayout at 0 and the label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDramaCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the selectIndex LiveData that setSelectIndex registers
        // in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the lookup tags after the views are captured; setRootTag then stores this binding
        // on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, included in both masks that executeBindings tests.
                mDirtyFlags = 0x10L;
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
        // Ids 3, 12 and 13 route to item, position and selectIndex respectively; any other id
        // returns false.
        if (3 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            // The cast is unchecked, so passing a LiveData of another element type only fails
            // later when its value is unboxed.
            setSelectIndex((LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item bit 0x2 only drives the text update, not the selected state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position bit 0x4 forces the selected comparison to be recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelectIndex(@Nullable LiveData<java.lang.Integer> SelectIndex) {
        // Drops the observer on any previous LiveData and observes the new one in slot 0, so
        // changes to its value reach onFieldChange; a null argument only removes the old observer.
        updateLiveDataRegistration(0, SelectIndex);
        this.mSelectIndex = SelectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectIndex((LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectIndex(LiveData<java.lang.Integer> SelectIndex, int fieldId) {
        // Field id 0 stands for a change of the whole value, which a LiveData update reports; the
        // bit is set and true is returned, which leads to a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock so updates arriving during the pass carry
        // over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        LiveData<java.lang.Integer> selectIndex = mSelectIndex;
        int selectIndexValue = 0;
        // safeUnbox turns a null position into 0.
        int position = androidx.databinding.ViewDataBinding.safeUnbox(mPosition);
        boolean selected = false;

        // 0x15 is selectIndex 0x1, position 0x4 and full 0x10, so any of those recomputes the
        // selected flag.
        if ((dirtyFlags & 0x15L) != 0) {
                // A null LiveData or a null value gives 0, so the cell at position 0 is shown as
                // selected before any index is set; with value 2 and position 2, selected is true.
                if (selectIndex != null) {
                    // read selectIndex.getValue()
                    selectIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(selectIndex.getValue());
                }
                // read selectIndex.getValue() == position
                selected = (selectIndexValue) == (position);
        }
        // 0x12 is item 0x2 or full 0x10, so changing only the selection leaves the text as it is.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Called with both true and false, so the adapter must also apply the unselected style
            // when a cell loses the selection.
            AppBindingAdapterKt.selectTheaterTab(this.mboundView1, selected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectIndex
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): unused
        flag 4 (0x10L): null
    flag mapping end*/
}
