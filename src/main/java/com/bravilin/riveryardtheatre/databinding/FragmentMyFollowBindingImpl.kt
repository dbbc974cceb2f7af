/*
 * Binds a follow-list layout to a CollectViewModel and a CollectFragment, keeping a container and
 * a delete button in step with two LiveData values. Setters and LiveData change callbacks only OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and updates just the views whose inputs changed. Bit 0x1 marks the list
 * LiveData, 0x2 the edit flag, 0x4 the click listener, 0x8 the view model and 0x10 a full refresh.
 * The button's click runs a cached Function0Impl that opens a confirmation dialog tied to the
 * fragment.
 */
package com.bravilin.riveryardtheatre.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.entity.FollowDrama
import com.bravilin.riveryardtheatre.ui.dialog.MessageDialog
import com.bravilin.riveryardtheatre.ui.fragment.CollectFragment
import com.bravilin.riveryardtheatre.ui.fragment.DeleteConfirmTextSetter
import com.bravilin.riveryardtheatre.ui.fragment.DeleteSelectedCollectAction
import com.bravilin.riveryardtheatre.viewmodel.CollectViewModel
import com.hjq.shape.view.ShapeButton

class FragmentMyFollowBindingImpl : FragmentMyFollowBinding {
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows the flags to the full-refresh bit 0x10.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView1: LinearLayout
    private val mboundView2: ShapeButton

    /**
     * A single reusable click wrapper, created on first need and then rebound to each new fragment
     * rather than reallocated.
     */
    private var mOnClickListenerClickDelKotlinJvmFunctionsFunction0: Function0Impl? = null

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    /**
     * Runs when the view model's list LiveData emits; returning true tells the base class the
     * binding is stale and needs a rebind.
     */
    private fun onChangeViewModelFollowList(data: MutableLiveData<List<FollowDrama>>?, i: Int): Boolean {
        // field id 0 is BR._all
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelSelectModel(data: MutableLiveData<Boolean>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    /**
     * Routes by the slot index given to updateLiveDataRegistration in executeBindings: slot 0 is
     * the list and slot 1 is the edit flag, and any other slot reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, i: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelFollowList(`object` as MutableLiveData<List<FollowDrama>>?, i)
            }
            1 -> {
                return onChangeViewModelSelectModel(`object` as MutableLiveData<Boolean>?, i)
            }
        }
        return false
    }

    override fun setOnClickListener(onClickListener: CollectFragment?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Ids 10 and 19 are the ids the two setters pass to notifyPropertyChanged; any other id
     * returns false, so the caller knows this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (10 == variableId) {
            setOnClickListener(variable as CollectFragment?)
        } else {
            if (19 != variableId) {
                return false
            }
            setViewModel(variable as CollectViewModel?)
        }
        return true
    }

    override fun setViewModel(viewModel: CollectViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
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
            // Assigns rather than ORs, because 0x10 is part of every mask tested in
            // executeBindings, so this one bit refreshes all views.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        var selectModel = false
        var mOnClickListenerClickDelKotlinJvmFunctionsFunction0: Function0Impl? = null
        var followList_isEmpty = false

        val dirtyFlags: Long
        synchronized(this) {
            // localize variables for thread safety
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickListener = mOnClickListener
        val viewModel = mViewModel
        // 0x1b is the union of the list mask 0x19 and the edit mask 0x1a. For example, an
        // edit-flag emission sets 0x2, which matches 0x1a but not 0x19, so only the button's
        // visibility input is recomputed.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                // read viewModel.followList
                val viewModelFollowList = viewModel?.collectedDramas
                // Re-registers slot 0 on the current LiveData, which moves observation off the
                // previous one when the view model was replaced.
                updateLiveDataRegistration(0, viewModelFollowList)

                // a missing list counts as empty
                followList_isEmpty = (viewModelFollowList?.value?.size ?: 0) == 0
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                // read viewModel.selectModel
                val viewModelSelectModel = viewModel?.editEnabled
                updateLiveDataRegistration(1, viewModelSelectModel)

                // safeUnbox turns a missing view model or a null value into false.
                selectModel = ViewDataBinding.safeUnbox(viewModelSelectModel?.value)
            }
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            // With no listener the local stays null, and bindOnClick receives null for the button.
            if (onClickListener != null) {
                // read onClickListener::clickDel
                mOnClickListenerClickDelKotlinJvmFunctionsFunction0 = (this.mOnClickListenerClickDelKotlinJvmFunctionsFunction0 ?: Function0Impl().also { this.mOnClickListenerClickDelKotlinJvmFunctionsFunction0 = it }).setValue(onClickListener)
            }
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // Status-bar padding depends on no variable, so it is applied only on a full refresh.
            paddingStatusBar(this.mboundView0, 10)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            BindingAdapters.bindShow(this.mboundView1, followList_isEmpty)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            BindingAdapters.bindShow(this.mboundView2, selectModel)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            BindingAdapters.bindOnClick(this.mboundView2, mOnClickListenerClickDelKotlinJvmFunctionsFunction0)
        }
    }

    /**
     * Four views are mapped. Index 3 is the RecyclerView located through sViewsWithIds and handed
     * to the base class, and 2 is the count of observed LiveData slots.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2,
        bindings[3] as RecyclerView
    ) {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView2 = bindings[2] as ShapeButton
        this.mboundView2.tag = null
        setRootTag(root)
        // Sets the full-refresh bit so the first executeBindings fills in every view.
        invalidateAll()
    }

    class Function0Impl : Function0<Unit> {
        private var value: CollectFragment? = null

        /**
         * Returns null for a null fragment so the button is bound with no click action instead of
         * an empty wrapper.
         */
        fun setValue(value: CollectFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Expects setValue to have stored a fragment first. The dialog is shown on that fragment's
         * child manager, and the deletion of selected items is handed to its dismiss action.
         */
        override fun invoke() {
            val fragment = value!!

            val messageDialog = MessageDialog()
            messageDialog.contentSetter = DeleteConfirmTextSetter
            messageDialog.onDismissAction = DeleteSelectedCollectAction(fragment)
            messageDialog.show(fragment.childFragmentManager, "MessageDialog")
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recycle_view, 3)
        }
    }
}
