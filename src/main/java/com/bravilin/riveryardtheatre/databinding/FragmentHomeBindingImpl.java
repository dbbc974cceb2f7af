/*
 * Binds the home screen layout to a HomeFragment click handler and a HomeViewModel whose selectTab
 * LiveData chooses one of two tabs. The setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of those bits and, for each mask, sets
 * the tab selection, text colors and visibility, attaches the tab click callbacks and binds the
 * edit button. Tab clicks come back through _internalCallbackOnClick to HomeFragment.selectTab.
 * The edit button runs Function0Impl, which turns on editing in the collect screen's view model
 * when that screen has items.
 */
package com.bravilin.riveryardtheatre.databinding;

import app.prefs.ToastUtils;

import app.binding.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.click.InternalClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements InternalClickListener.OnInternalClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are reached through included layouts. The hvp_vp id is mapped to slot 6 so that
        // mapBindings can place the pager there, and slots 0 to 5 hold the views this class binds
        // itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravilin.riveryardtheatre.R.id.hvp_vp, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.hjq.shape.view.ShapeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.hjq.shape.view.ShapeView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private Function0Impl mOnClickListenerClickEditKotlinJvmFunctionsFunction0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Indexes 0 to 5 become the mboundView fields, and index
        // 6 is the pager handed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, which
        // executeBindings registers for the selectTab LiveData.
        super(bindingComponent, root, 1
            , (com.bravilin.riveryardtheatre.ui.view.NonSwipeableViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.hjq.shape.view.ShapeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.hjq.shape.view.ShapeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new InternalClickListener(this, 2);
        mCallback3 = new InternalClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of OR-ing it. Every branch in executeBindings
                // tests a mask that contains 0x8 (0xa, 0xd, 0x8), so a full invalidate refreshes
                // every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 10 or 19 returns false and leaves the binding unchanged.
        if (10 == variableId) {
            setOnClickListener((com.bravilin.riveryardtheatre.ui.fragment.HomeFragment) variable);
        }
        else if (19 == variableId) {
            setViewModel((com.bravilin.riveryardtheatre.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.bravilin.riveryardtheatre.ui.fragment.HomeFragment OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is only part of the 0xa mask. A new listener therefore rebuilds just the
            // edit-button handler, and the tab views are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravilin.riveryardtheatre.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd mask. It re-reads selectTab from the new model and moves
            // the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the selectTab LiveData registered in executeBindings. Every other slot
                // is ignored.
                return onChangeViewModelSelectTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectTab, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == com.bravilin.riveryardtheatre.BR._all) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while the views are
            // being updated then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent listener
        // and view model.
        com.bravilin.riveryardtheatre.ui.fragment.HomeFragment onClickListener = mOnClickListener;
        com.bravilin.riveryardtheatre.viewmodel.HomeViewModel viewModel = mViewModel;
        Function0Impl onClickListenerClickEdit = null;
        java.lang.Integer viewModelSelectTabInt0 = null;
        int viewModelSelectTabInt0AndroidXDatabindingViewDataBindingSafeUnboxViewModelSelectTabInt1 = 0;
        boolean viewModelSelectTabInt0Boolean0 = false;
        boolean viewModelSelectTabInt1Boolean0 = false;
        int colorStateList = 0;
        int colorStateList0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectTab = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // When there is no listener, onClickListenerClickEdit stays null. A single
            // Function0Impl is created lazily and reused afterwards, and only its target fragment
            // is replaced.
            if (onClickListener != null) {
                // read onClickListener::clickEdit
                if (mOnClickListenerClickEditKotlinJvmFunctionsFunction0 == null) {
                    mOnClickListenerClickEditKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
                onClickListenerClickEdit = mOnClickListenerClickEditKotlinJvmFunctionsFunction0.setValue(onClickListener);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectTab
                        viewModelSelectTab = viewModel.getSelectedTab();
                    }
                    // This runs even when viewModelSelectTab is null, which removes the observer
                    // from an earlier model's LiveData.
                    updateLiveDataRegistration(0, viewModelSelectTab);

                    // read viewModel.selectTab.getValue()
                    viewModelSelectTabInt0 = (viewModelSelectTab != null) ? viewModelSelectTab.getValue() : null;


                    // safeUnbox turns a missing value into 0. With no model or no value, tab 0 is
                    // treated as selected: mboundView1 gets white text, and mboundView2 is passed
                    // true.
                    viewModelSelectTabInt0AndroidXDatabindingViewDataBindingSafeUnboxViewModelSelectTabInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectTabInt0);


                    // read viewModel.selectTab.getValue() == 1
                    viewModelSelectTabInt0Boolean0 = ((viewModelSelectTabInt0AndroidXDatabindingViewDataBindingSafeUnboxViewModelSelectTabInt1) == (1));
                    // read viewModel.selectTab.getValue() == 0
                    viewModelSelectTabInt1Boolean0 = ((viewModelSelectTabInt0AndroidXDatabindingViewDataBindingSafeUnboxViewModelSelectTabInt1) == (0));
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectTabInt0Boolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelSelectTabInt1Boolean0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: a value of 1 makes the == 1 flag true, so mboundView3 takes its color
                // from resource 2131034219 and mboundView1 takes 2131034229. A value of 2 makes
                // both flags false, so mboundView3 is white and mboundView1 again takes
                // 2131034229.
                if(viewModelSelectTabInt0Boolean0) {
                    colorStateList0 = getColorFromResource(mboundView3, 2131034219);
                } else {
                    colorStateList0 = getColorFromResource(mboundView3, com.bravilin.riveryardtheatre.R.color.white);
                }
                if(viewModelSelectTabInt1Boolean0) {
                    colorStateList = getColorFromResource(mboundView1, com.bravilin.riveryardtheatre.R.color.white);
                } else {
                    colorStateList = getColorFromResource(mboundView1, 2131034229);
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView1 and mboundView2 follow value == 0, while mboundView3, mboundView4 and
            // mboundView5 follow value == 1. Any other value passes false to all of them.
            AppBindingAdapterKt.selectTab(this.mboundView1, viewModelSelectTabInt1Boolean0);
            this.mboundView1.setTextColor(colorStateList);
            BindingAdapters.bindVisible(this.mboundView2, viewModelSelectTabInt1Boolean0);
            AppBindingAdapterKt.selectTab(this.mboundView3, viewModelSelectTabInt0Boolean0);
            this.mboundView3.setTextColor(colorStateList0);
            BindingAdapters.bindVisible(this.mboundView4, viewModelSelectTabInt0Boolean0);
            BindingAdapters.bindShow(this.mboundView5, viewModelSelectTabInt0Boolean0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The tab listeners are attached only on a full rebind (bit 0x8). They read
            // mOnClickListener at click time, so swapping the listener later does not require
            // attaching them again.
            BindingAdapters.bindOnClickListener(this.mboundView1, this.mCallback3);
            BindingAdapters.bindOnClickListener(this.mboundView3, this.mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // This runs on bit 0x2 or 0x8. It receives null whenever the listener was null,
            // because setValue returns null in that case.
            BindingAdapters.bindOnClick(this.mboundView5, onClickListenerClickEdit);
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4; // 2
    /**
     * mCallback4 above serves mboundView3 with source id 2, and mCallback3 below serves
     * mboundView1 with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3; // 1
    /**
     * Source id 1 calls selectTab(0) and source id 2 calls selectTab(1) on the current listener. A
     * click made while no listener is set does nothing, and other ids fall through the switch.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelBoolean0 = false;
        boolean viewModelBoolean = false;
        boolean viewModelBoolean1 = false;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onClickListener != null
                viewModelBoolean1 = (((mOnClickListener) != null));
                if (viewModelBoolean1) {
                    viewModelBoolean = true;
                }
                com.bravilin.riveryardtheatre.ui.fragment.HomeFragment viewModel = mOnClickListener;
                if(viewModelBoolean) {
                    // onClickListener.selectTab(0)
                    viewModel.selectTab((int) 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onClickListener != null
                viewModelBoolean0 = (((mOnClickListener) != null));
                if (viewModelBoolean0) {
                    viewModelBoolean = true;
                }
                com.bravilin.riveryardtheatre.ui.fragment.HomeFragment viewModel = mOnClickListener;
                if(viewModelBoolean) {
                    // onClickListener.selectTab(1)
                    viewModel.selectTab((int) 1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.bravilin.riveryardtheatre.ui.fragment.HomeFragment value;
        /**
         * Stores the fragment and returns null for a null fragment, so the edit view gets no
         * handler instead of one whose target is null.
         */
        public Function0Impl setValue(com.bravilin.riveryardtheatre.ui.fragment.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Reads the collected list from the CollectFragment's view model. A null list does
            // nothing, an empty list shows a toast, and any other list sets editEnabled to true.
            // The method then returns null as its Unit result.
            com.bravilin.riveryardtheatre.ui.fragment.CollectFragment collectFragment = value.getCollectFragment();
            java.util.List<com.bravilin.riveryardtheatre.data.entity.FollowDrama> list = ((com.bravilin.riveryardtheatre.viewmodel.CollectViewModel) collectFragment.getViewModel()).getCollectedDramas().getValue();
            if (list != null) {
                if (list.isEmpty()) {
                    ToastUtils.showToast(collectFragment, "暂无收藏剧集");
                } else {
                    ((com.bravilin.riveryardtheatre.viewmodel.CollectViewModel) collectFragment.getViewModel()).getEditEnabled().setValue(true);
                }
            }
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
