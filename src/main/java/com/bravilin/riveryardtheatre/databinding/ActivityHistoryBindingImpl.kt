/*
 * Binds the history screen's layout to a HistoryActivity click target and a HistoryViewModel.
 * Setters and LiveData callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes the flags, resets them to zero and refreshes only the views whose
 * bits are set. The back and clear buttons reach the activity through two reusable Function0
 * wrappers. The view model's historyDramas LiveData is registered as local field 0, so its updates
 * come back through onFieldChange, and the empty-state container's visibility follows whether that
 * list is null or empty.
 */
package com.bravilin.riveryardtheatre.databinding

import app.binding.BindingAdapters
import app.prefs.ToastUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.anythink.nativead.api.ATNativeView
import com.bytedance.sdk.djx.model.DJXDrama
import com.bravilin.riveryardtheatre.ui.activity.ClearConfirmTextInitializer
import com.bravilin.riveryardtheatre.ui.activity.ClearHistoryAction
import com.bravilin.riveryardtheatre.ui.activity.HistoryActivity
import com.bravilin.riveryardtheatre.ui.dialog.MessageDialog
import com.bravilin.riveryardtheatre.viewmodel.HistoryViewModel

class ActivityHistoryBindingImpl : ActivityHistoryBinding {
    // views
    private val mboundView0: LinearLayout
    private val mboundView1: LinearLayout
    private val mboundView3: TextView

    // variables
    private var mDirtyFlags: Long = -1
    /**
     * Created on the first bind that has a click target and reused on later binds; only the
     * activity it holds is replaced.
     */
    private var backClickListener: Function0Impl? = null
    private var delClickListener: Function0Impl1? = null

    private val mboundView4: LinearLayout

    /**
     * Resolves the layout's views into a ten-slot array: tagged views fill slots 0 through 4 and
     * sViewsWithIds fills slots 5 through 9.
     */
    constructor(
        @Nullable component: DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds))

    /**
     * Passes 1 as the count of observed local fields, matching the single LiveData slot that
     * updateLiveDataRegistration uses.
     */
    private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(component, view, 1
        , bindings.get(9) as ATNativeView?
        , bindings.get(2) as FrameLayout?
        , bindings.get(7) as FrameLayout?
        , bindings.get(6) as FrameLayout?
        , bindings.get(5) as ImageView?
        , bindings.get(8) as RecyclerView?
    ) {
        // Clearing the binding tags marks these views as handled, and setRootTag lets the binding
        // be found again from the root view.
        this.flBack.setTag(null)
        this.mboundView0 = bindings.get(0) as LinearLayout
        `mboundView0`.setTag(null)
        this.mboundView1 = bindings.get(1) as LinearLayout
        `mboundView1`.setTag(null)
        this.mboundView3 = bindings.get(3) as TextView
        `mboundView3`.setTag(null)
        this.mboundView4 = bindings.get(4) as LinearLayout
        `mboundView4`.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    @Override
    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x8 means a full refresh. It is assigned rather than ORed because 0x8 falls in
            // both the 0xa and 0xd masks, so it already covers every other bit.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 set during construction, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    @Override
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        // Variable ids 10 and 19 go to the typed setters; any other id is reported as unhandled by
        // returning false.
        if (10 == variableId) {
            setOnClickListener(variable as HistoryActivity?)
        } else if (19 == variableId) {
            setViewModel(variable as HistoryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    @Override
    override fun setOnClickListener(@Nullable OnClickListener: HistoryActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x2 marks a new click target, which the 0xa mask in executeBindings picks up.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    @Override
    override fun setViewModel(@Nullable viewModel: HistoryViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x4 marks a new view model. It falls in the 0xd mask, so the history LiveData is
            // registered again and reread.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    @Override
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            // Local field 0 is the historyDramas LiveData registered in executeBindings; any other
            // id is ignored.
            0 -> return onChangeViewModelHistoryList(`object` as MutableLiveData<List<DJXDrama>>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelHistoryList(
        ViewModelHistoryList: MutableLiveData<List<DJXDrama>>?,
        fieldId: Int
    ): Boolean {
        // Field id 0 signals that the whole value changed. Only then is bit 0x1 set and true
        // returned, so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // the bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var javaLangBooleanViewModelHistoryListIsEmptyViewVISIBLEViewGONE = false
        val OnClickListener = mOnClickListener
        val viewModel = mViewModel
        var callbackTemp: Function0<Unit>? = null

        var ViewModelHistoryListGetValue: List<*>? = null
        var callbackTemp1: Function0<Unit>? = null

        // Mask 0xa covers a new click target or a full refresh. For example, after only
        // setViewModel the flags are 0x4, and 0x4 and 0xa is 0, so the handlers are left as they
        // were. With a null activity, both callbacks stay null.
        if (dirtyFlags and 0xaL != 0L) if (OnClickListener != null) {
            if (backClickListener == null) {
                backClickListener = Function0Impl()
            }
            val BackClickListenerSetValue = backClickListener!!.setValue(OnClickListener)
            callbackTemp =
                if (BackClickListenerSetValue == null) null else backClickListener
            if (delClickListener == null) {
                delClickListener = Function0Impl1()
            }
            val DelClickListenerSetValue = delClickListener!!.setValue(OnClickListener)
            callbackTemp1 =
                if (DelClickListenerSetValue == null) null else delClickListener
        }
        if (dirtyFlags and 0xdL != 0L) {
            val ViewModelHistoryListLiveData = if (viewModel != null) viewModel.historyDramas else null
            // Registering again under field 0 moves observation to the current view model's
            // LiveData; when there is no view model, null is passed and the old registration is
            // dropped.
            updateLiveDataRegistration(0, ViewModelHistoryListLiveData)
            if (ViewModelHistoryListLiveData != null) {
                ViewModelHistoryListGetValue = ViewModelHistoryListLiveData.value
            }
            // the empty view is shown when there is no history
            if ((ViewModelHistoryListGetValue?.size ?: 0) == 0) {
                javaLangBooleanViewModelHistoryListIsEmptyViewVISIBLEViewGONE = true
            }
        }
        // batch finished
        if (dirtyFlags and 0xaL != 0L) {
            BindingAdapters.bindOnClick(flBack, callbackTemp)
            BindingAdapters.bindOnClick(mboundView3, callbackTemp1)
        }
        if (dirtyFlags and 0x8L != 0L) {
            // Runs only when bit 0x8 is set, after construction or invalidateAll, not on ordinary
            // variable or list changes.
            paddingStatusBar(mboundView1, 10)
        }
        if (dirtyFlags and 0xdL != 0L) {
            // Receives true for a null list or one with 0 items, and false for a list of 3 items.
            BindingAdapters.bindShow(mboundView4, javaLangBooleanViewModelHistoryListIsEmptyViewVISIBLEViewGONE)
        }
    }

    /**
     * Back-button callback: invoking it finishes the held activity. setValue returns null for a
     * null activity, so no callback is bound.
     */
    class Function0Impl : Function0<Unit> {
        private var value: HistoryActivity? = null
        fun setValue(value: HistoryActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            value!!.finish()
        }
    }

    /**
     * Clear-history callback. It reads the list from the activity's view model at click time
     * rather than from the value bound earlier.
     */
    class Function0Impl1 : Function0<Unit> {
        private var value: HistoryActivity? = null
        fun setValue(value: HistoryActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val AndroidxFragmentAppFragmentActivityRequireActivity = value!!
            val viewModelHistoryList =
                (AndroidxFragmentAppFragmentActivityRequireActivity.viewModel as HistoryViewModel).historyDramas
            val historyDramaValue = viewModelHistoryList.value
            val isHistoryNull = historyDramaValue == null
            // A null list does nothing; an empty list shows a toast; any other list opens a
            // confirmation dialog.
            if (!isHistoryNull) {
                val isHistoryEmpty = historyDramaValue?.isEmpty()
                if (isHistoryEmpty!!) {
                    ToastUtils.show(
                        AndroidxFragmentAppFragmentActivityRequireActivity,
                        "暂无历史记录"
                    )
                } else {
                    val dialog = MessageDialog()
                    dialog.contentSetter =
                        ClearConfirmTextInitializer
                    dialog.onDismissAction = ClearHistoryAction(
                        AndroidxFragmentAppFragmentActivityRequireActivity
                    )

                    val tag = "MessageDialog"
                    val fragmentManager = AndroidxFragmentAppFragmentActivityRequireActivity.supportFragmentManager
                    dialog.show(fragmentManager, tag)
                }
            }
        }
    }

    companion object {
        // includes
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // views
        private val sViewsWithIds = SparseIntArray()

        /**
         * Maps layout view ids to slots 5 through 9, which the private constructor casts to the
         * ImageView, the two FrameLayouts, the RecyclerView and the ATNativeView.
         */
        init {
            sViewsWithIds.put(2131231603, 5)
            sViewsWithIds.put(2131231545, 6)
            sViewsWithIds.put(2131231543, 7)
            sViewsWithIds.put(2131232508, 8)
            sViewsWithIds.put(2131231140, 9)
        }
    }


}
