/*
 * Binds the collection-list screen's views to an AllCollectActivity, which supplies the click
 * actions, and an AllCollectViewModel, whose editEnabled LiveData drives which controls are
 * visible. The setters and the LiveData observer only record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under a lock, then
 * redoes only the sections whose bits are set. The three small Function0 classes hold the
 * activity, so the back, edit and delete views can be wired to it and rewired when the activity
 * changes.
 */
package com.bravilin.riveryardtheatre.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import com.bravilin.riveryardtheatre.ui.activity.AllCollectActivity
import com.bravilin.riveryardtheatre.ui.activity.CollectionDeleteHintSetter
import com.bravilin.riveryardtheatre.ui.activity.UnfavorSelectedDramas
import com.bravilin.riveryardtheatre.ui.dialog.MessageDialog
import com.bravilin.riveryardtheatre.viewmodel.AllCollectViewModel

class ActivityAllCollectBindingImpl : ActivityAllCollectBinding {

    private var backClickListener: Function0Impl? = null
    private var deleteClickListener: Function0Impl2? = null
    private var editClickListener: Function0Impl1? = null
    /**
     * Bit 1 means editEnabled changed, 2 the click listener, 4 the view model, and 8 a full
     * rebind; the constructor replaces this starting value with 8 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: LinearLayout
    private val ivEdit: ImageView
    private val tvDelete: TextView

    @Suppress("LeakingThis")
    constructor(component: DataBindingComponent?, root: View) : this(
        component,
        root,
        ViewDataBinding.mapBindings(component, root, 9, includedLayouts, viewsWithIds)
    )

    /**
     * The indices into bindings follow viewsWithIds: slots 4 to 8 come from there, and slots 0 to
     * 3 are the tagged root, back, edit and delete views.
     */
    private constructor(
        component: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        component, root, 1,
        bindings[1] as FrameLayout,
        bindings[7] as FrameLayout,
        bindings[5] as FrameLayout,
        bindings[4] as ImageView,
        bindings[8] as RecyclerView,
        bindings[6] as TextView,
    ) {
        this.flBack.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        ivEdit = bindings[2] as ImageView
        ivEdit.tag = null
        tvDelete = bindings[3] as TextView
        tvDelete.tag = null
        setRootTag(root)
        // Ends the constructor by scheduling a full first binding, so status-bar padding and all
        // views are set even before any variable is supplied.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L
        }
        this.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        anyVar: Any?,
        fieldId: Int
    ): Boolean {
        // Slot 0 is the only observed field: the editEnabled LiveData registered in
        // executeBindings.
        return if (localFieldId == 0) {
            this.onChangeViewModelSelectModel(anyVar as MutableLiveData<Boolean?>?, fieldId)
        } else false
    }

    private fun onChangeViewModelSelectModel(
        anyVar: MutableLiveData<Boolean?>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 means the observed value itself changed, so only bit 1 is raised and just the
        // visibility section reruns.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        // Ids 10 and 19 are the variable ids this layout accepts; returning false tells the caller
        // the id is not one of them.
        if (10 == variableId) {
            setOnClickListener(value as AllCollectActivity?)
        } else if (19 == variableId) {
            setViewModel(value as AllCollectViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setOnClickListener(onClickListener: AllCollectActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: AllCollectViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }


    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reads and clears the flags together under the lock, so a change flagged while
            // binding runs is kept for the next pass.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val onClickListener = this.mOnClickListener
        val mViewModel = this.mViewModel
        var editListener: Function0Impl1? = null
        var backListener: Function0Impl? = null
        var deleteListener: Function0Impl2? = null
        var backClickListener: Function0Impl?
        var editClickListener: Function0Impl1?
        var deleteClickListener: Function0Impl2?
        var showEdit: Boolean
        var selectMode: Boolean
        // Mask 10 is bits 2 and 8, so a new listener or a full rebind rewires clicks. If no
        // activity is set, the three listener locals stay null and are bound as null below.
        if (dirtyFlags and 10 != 0L && onClickListener != null) {
            if (this.backClickListener == null) {
                backClickListener = Function0Impl()
                this.backClickListener = backClickListener
            } else {
                backClickListener = this.backClickListener
            }
            // The wrapper objects are created once and reused; setValue only swaps the activity
            // they point to.
            backListener = backClickListener!!.setValue(onClickListener)
            if (this.editClickListener == null) {
                editClickListener = Function0Impl1()
                this.editClickListener = editClickListener
            } else {
                editClickListener = this.editClickListener
            }
            editListener = editClickListener!!.setValue(onClickListener)
            if (this.deleteClickListener == null) {
                deleteClickListener = Function0Impl2()
                this.deleteClickListener = deleteClickListener
            } else {
                deleteClickListener = this.deleteClickListener
            }
            deleteListener = deleteClickListener!!.setValue(onClickListener)
        }
        // Mask 13 is bits 1, 4 and 8. For example, setViewModel leaves flags at 4, and 4 and 13 is
        // 4, so this runs, while 4 and 10 is 0, so click wiring is skipped.
        if (dirtyFlags and 13 != 0L) {
            val viewModelSelectModel: LiveData<Boolean>?
            if (mViewModel != null) {
                viewModelSelectModel = mViewModel.editEnabled
            } else {
                viewModelSelectModel = null
            }
            // Re-registers slot 0 on the current view model's LiveData, so a replaced or null view
            // model stops feeding changes into onFieldChange.
            updateLiveDataRegistration(
                0,
                viewModelSelectModel
            )
            // A missing view model or an unset value counts as not editing. With editEnabled true,
            // the edit icon is hidden and the delete text shown; with false, the reverse.
            selectMode = viewModelSelectModel?.value ?: false
            showEdit = !selectMode
        } else {
            showEdit = false
            selectMode = false
        }
        if (dirtyFlags and 10 != 0L) {
            BindingAdapters.bindOnClick(this.flBack, backListener)
            BindingAdapters.bindOnClick(this.ivEdit, editListener)
            BindingAdapters.bindOnClick(
                this.tvDelete,
                deleteListener
            )
        }
        // Padding is applied only on a full rebind, not on every listener or data change.
        if (dirtyFlags and 8L != 0L) {
            paddingStatusBar(
                this.mboundView0,
                10
            )
        }
        if (dirtyFlags and 13 != 0L) {
            BindingAdapters.bindShow(this.ivEdit, showEdit)
            BindingAdapters.bindShow(this.tvDelete, selectMode)
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: AllCollectActivity? = null

        /**
         * Returns null for a null activity so the caller binds no click action instead of a
         * wrapper that would dereference null.
         */
        fun setValue(value: AllCollectActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            value!!.finish()
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: AllCollectActivity? = null

        fun setValue(value: AllCollectActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Entering edit mode only sets editEnabled to true; the observed LiveData then flips the
         * visibility of the edit and delete views.
         */
        override operator fun invoke() {
            val activity = value
            (activity!!.viewModel as AllCollectViewModel).editEnabled.setValue(true)
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: AllCollectActivity? = null

        fun setValue(value: AllCollectActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Delete asks for confirmation first: the dialog's dismiss action carries the activity,
         * and it is shown through the activity's fragment manager.
         */
        override operator fun invoke() {
            val activity = value!!
            val messageDialog = MessageDialog()
            messageDialog.contentSetter = CollectionDeleteHintSetter
            messageDialog.onDismissAction = UnfavorSelectedDramas(activity = activity)
            messageDialog.show(activity.supportFragmentManager, "MessageDialog")
        }
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the ids of views without binding tags to their slots in the bindings array; it is
         * built on first use.
         */
        private val viewsWithIds by lazy {
            SparseIntArray().apply {
                put(2131231603, 4)
                put(2131231545, 5)
                put(2131234800, 6)
                put(2131231543, 7)
                put(2131232505, 8)
            }
        }
    }
}
