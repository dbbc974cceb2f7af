/*
 * Binds a theater layout with two tabs, a search bar and a view pager to a TheaterViewModel and a
 * TheaterFragment. Tab clicks go through two InternalClickListener callbacks into
 * _internalCallbackOnClick, which writes 0 or 1 into the fragment's view model selectedTab. That
 * LiveData emission sets dirty bit 0x1, and executeBindings then restyles both tab labels and
 * toggles their indicator views. Bit 0x2 marks the click listener, 0x4 the view model and 0x8 a
 * full refresh, and all changes to the flags happen under the object lock. The search bar runs a
 * cached Function0Impl that copies the loaded drama list into DramaSearchActivity's shared list
 * and opens that activity.
 */
package com.bravilin.riveryardtheatre.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.binding.BindingAdapters
import app.ui.click.InternalClickListener
import com.welsalia.base.util.IntentStarter
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.ui.activity.DramaSearchActivity
import com.bravilin.riveryardtheatre.ui.fragment.TheaterFragment
import com.bravilin.riveryardtheatre.ui.view.NonSwipeableViewPager
import com.bravilin.riveryardtheatre.viewmodel.TheaterViewModel
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeView
import app.prefs.ToastUtils

class FragmentTheaterBindingImpl : FragmentTheaterBinding, InternalClickListener.OnInternalClickListener {
    /**
     * All bits are set until the constructor's invalidateAll replaces them with the full-refresh
     * bit 0x8.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: ShapeView
    private val mboundView4: TextView
    private val mboundView5: ShapeView
    private val mboundView6: ShapeLinearLayout

    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl? = null

    /**
     * Created once in the constructor with source ids 1 and 2, so these callbacks never change and
     * are attached only on a full refresh.
     */
    private val mCallback1: View.OnClickListener?

    private val mCallback2: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Returning true reports the selectedTab emission as a change, so the base class schedules a
     * rebind.
     */
    private fun onChangeViewModelSelectTab(data: MutableLiveData<Int>?, i: Int): Boolean {
        // field id 0 is BR._all
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Only slot 0 is observed, matching the single slot count passed to the base constructor; any
     * other slot reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, i: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectTab(`object` as MutableLiveData<Int>?, i)
            }
        }
        return false
    }

    override fun setOnClickListener(onClickListener: TheaterFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Accepts only ids 10 and 19, which the setters announce through notifyPropertyChanged; any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (10 == variableId) {
            setOnClickListener(variable as TheaterFragment?)
        } else {
            if (19 != variableId) {
                return false
            }
            setViewModel(variable as TheaterViewModel?)
        }
        return true
    }

    override fun setViewModel(viewModel: TheaterViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var secondTabSelected: Boolean = false
        var firstTabSelected: Boolean = false
        var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl? = null
        val dirtyFlags: Long
        synchronized(this) {
            // localize variables for thread safety
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        // 0xa combines the listener bit 0x2 with full refresh 0x8. When the listener is null the
        // wrapper stays null and the search bar gets no action.
        if ((dirtyFlags and 0xaL) != 0L) {
            if (onClickListener != null) {
                // read onClickListener::clickSearch
                mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = (this.mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 ?: Function0Impl().also { this.mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
            }
        }
        // 0xd covers the LiveData bit, the view model bit and full refresh, because a new view
        // model brings a different selectedTab to observe.
        if ((dirtyFlags and 0xdL) != 0L) {
            val viewModelSelectTab = viewModel?.selectedTab
            updateLiveDataRegistration(0, viewModelSelectTab)

            // read viewModel.selectTab.getValue()
            val selectedTabIndex = ViewDataBinding.safeUnbox(viewModelSelectTab?.value)
            // A null view model or value unboxes to 0, which selects the first tab. Index 1 makes
            // only the second flag true, and any index other than 0 or 1 leaves both flags false.
            secondTabSelected = selectedTabIndex == 1
            firstTabSelected = selectedTabIndex == 0
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Status-bar margin and the fixed tab callbacks do not depend on any variable, so they
            // are set only on a full refresh.
            marginStatusBar(this.mboundView1, 16)
            BindingAdapters.bindOnClickListener(this.mboundView2, this.mCallback1)
            BindingAdapters.bindOnClickListener(this.mboundView4, this.mCallback2)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            selectTab(this.mboundView2, firstTabSelected)
            BindingAdapters.bindVisible(this.mboundView3, firstTabSelected)
            selectTab(this.mboundView4, secondTabSelected)
            BindingAdapters.bindVisible(this.mboundView5, secondTabSelected)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingAdapters.bindOnClick(this.mboundView6, mOnClickListenerClickSearchKotlinJvmFunctionsFunction0)
        }
    }

    /**
     * Eight views are mapped. Index 7 is the view pager found by id and passed to the base class,
     * together with one observed LiveData slot.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1,
        bindings[7] as NonSwipeableViewPager
    ) {
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ShapeView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as ShapeView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as ShapeLinearLayout
        this.mboundView6.tag = null
        setRootTag(root)
        // listeners
        this.mCallback1 = InternalClickListener(this, 1)
        this.mCallback2 = InternalClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Does nothing when no fragment is bound. The cast requires the fragment's view model to be a
     * TheaterViewModel. The write reaches the LiveData observed in slot 0, which drives the tab
     * visuals through the next executeBindings.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    // read onClickListener.viewModel.selectTab.setValue(0)
                    (onClickListener.getViewModel() as TheaterViewModel).selectedTab.value = 0
                }
            }
            2 -> {
                val onClickListener = mOnClickListener
                if (onClickListener != null) {
                    // read onClickListener.viewModel.selectTab.setValue(1)
                    (onClickListener.getViewModel() as TheaterViewModel).selectedTab.value = 1
                }
            }
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: TheaterFragment? = null

        /**
         * Returns null for a null fragment, so the bar is bound with no click action.
         */
        fun setValue(value: TheaterFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val fragment = value

            // A null drama list is treated as still loading, so a toast is shown instead of
            // opening the search page.
            if (fragment!!.mainViewModel.dramas.value == null) {
                ToastUtils.show(fragment, "\u6b63\u5728\u52a0\u8f7d\u6570\u636e\uff0c\u8bf7\u7a0d\u540e")
            } else {
                // The value is read again and null-checked so that the non-null list can be passed
                // to addAll.
                val dramaList = fragment.mainViewModel.dramas.value
                if (dramaList != null) {
                    // 把剧集列表交给搜索页
                    DramaSearchActivity.hotDramaList.also {
                        // The shared hotDramaList is cleared before the copy, so it holds only the
                        // current list and no entries from an earlier click.
                        it.clear()
                        it.addAll(dramaList)
                    }

                    IntentStarter(fragment.requireActivity()).also {
                        // CLEAR_TOP together with SINGLE_TOP reuses an existing search activity in
                        // the task and finishes the activities above it, instead of stacking a
                        // second copy.
                        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                        .startActivity(DramaSearchActivity::class.java, null)
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view_pager, 7)
        }
    }
}
