/*
 * Binds the mine page: a title text, four clickable rows and the text inside the teenager row,
 * plus an ad view and a history list found by id. The clickable views get callbacks 1 to 5 on a
 * full rebind, and each callback is routed by source id to a fragment method. teenagerMode is a
 * LiveData registered as local field 0. Setting it, or a change in its value, raises bit 0x1, and
 * the next executeBindings rewrites the teenager row's status text.
 */
package com.bravilin.riveryardtheatre.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.ui.click.InternalClickListener;

/**
 * The entries call the fragment's clicks; the teenager row shows whether teenagerMode is on, and
 * is observed, so a mode change rebinds it. atnAd and rvHistory are found by id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements InternalClickListener.OnInternalClickListener {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ad view and the history list carry no expressions, so they are found by id into
        // slots 7 and 8.
        sViewsWithIds.put(com.bravilin.riveryardtheatre.R.id.atn_ad, 7);
        sViewsWithIds.put(com.bravilin.riveryardtheatre.R.id.rv_history, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * The status text inside the teenager row, rewritten whenever bit 0x1 or 0x8 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // callbacks: 1 login, 2 VIP, 3 history, 4 collections, 5 teenager mode
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[6];

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are the bound views and 7 and 8 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which is the teenagerMode LiveData.
        super(bindingComponent, root, 1
            , (com.anythink.nativead.api.ATNativeView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Index 0 stays null. Each listener's source id equals its index, so clicks route through
        // the switch below.
        for (int i = 1; i < mCallbacks.length; i++) mCallbacks[i] = new InternalClickListener(this, i);
        // Sets the full-rebind bit so the first bind attaches all listeners and writes the status
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers both branches of executeBindings, because the 0x9 mask
                // includes it.
                mDirtyFlags = 0x8L;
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
        // Id 10 takes the fragment, 16 takes the LiveData and 19 takes the view model. Other ids
        // return false.
        if (10 == variableId) {
            setOnClickListener((com.bravilin.riveryardtheatre.ui.fragment.MineFragment) variable);
        }
        else if (16 == variableId) {
            // Unchecked cast: the element type is not verified here.
            setTeenagerMode((LiveData<java.lang.Boolean>) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.bravilin.riveryardtheatre.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.MineFragment OnClickListener) {
        // Only stored. Clicks read this field when they happen, so no rebind is needed.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setTeenagerMode(@Nullable LiveData<java.lang.Boolean> TeenagerMode) {
        // Moves the observer from the previous LiveData in slot 0 to the new one. LiveData changes
        // only arrive while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, TeenagerMode);
        this.mTeenagerMode = TeenagerMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.MineViewModel ViewModel) {
        // Stored only, with no dirty bit and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on local field 0 (teenagerMode) with field id 0 (the whole value) marks the
        // status text dirty. Returning true tells the base class to schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change made during binding is handled on the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> teenagerMode = mTeenagerMode;
        boolean teenagerModeValue = false;
        // Mask 0x9 is the teenagerMode bit 0x1 or the full bit 0x8. safeUnbox turns null into
        // false, so a missing LiveData or a null value shows the second label, and true shows the
        // first.
        if ((dirtyFlags & 0x9L) != 0) {
            // read teenagerMode.getValue()
            teenagerModeValue = safeUnbox(teenagerMode != null ? teenagerMode.getValue() : null);
            TextViewBindingAdapter.setText(this.mboundView6, teenagerModeValue ? "已开启" : "未开启");
        }
        // Listeners and the status-bar call on the title run only on a full rebind, not on each
        // teenager mode change.
        if ((dirtyFlags & 0x8L) != 0) {
            com.bravilin.riveryardtheatre.databinding.DataBindingAdapterKt.paddingStatusBar(this.mboundView1, 24);
            this.mboundView1.setOnClickListener(mCallbacks[1]);
            this.mboundView2.setOnClickListener(mCallbacks[2]);
            this.mboundView3.setOnClickListener(mCallbacks[3]);
            this.mboundView4.setOnClickListener(mCallbacks[4]);
            this.mboundView5.setOnClickListener(mCallbacks[5]);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.bravilin.riveryardtheatre.ui.fragment.MineFragment onClickListener = mOnClickListener;
        // Clicks are ignored until a fragment is set.
        if (onClickListener == null) return;
        // Each case matches the source id given in the constructor loop. An id with no case does
        // nothing.
        switch (sourceId) {
            case 1: onClickListener.clickLogin(); break;
            case 2: onClickListener.clickVip(); break;
            case 3: onClickListener.clickHistory(); break;
            case 4: onClickListener.clickCollect(); break;
            case 5: onClickListener.clickTeenager(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
