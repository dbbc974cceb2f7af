/*
 * Binds the onboarding screen's layout to a LeadActivity, so that the next button pages through a
 * ViewPager and opens MainActivity on the last page. Only the click target is tracked:
 * setOnClickListener sets bit 0x1, invalidateAll sets 0x4, and executeBindings rebinds the button
 * whenever either bit is present. The button's callback is a reusable Function0 wrapper that holds
 * the activity and reads the pager from the activity's binding at click time. No observable fields
 * are registered, so onFieldChange has nothing to handle.
 */
package com.bravilin.riveryardtheatre.databinding

import app.binding.BindingAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.IntentStarter
import com.bravilin.riveryardtheatre.ui.activity.LeadActivity
import com.bravilin.riveryardtheatre.ui.activity.MainActivity
import com.bravilin.riveryardtheatre.viewmodel.LeadViewModel
import com.hjq.shape.view.ShapeButton

class ActivityLeadBindingImpl : ActivityLeadBinding {
    // views
    private val mboundView0: RelativeLayout

    // variables
    private var mDirtyFlags: Long = -1
    /**
     * Created on the first bind that has a click target and reused afterwards.
     */
    private var onNextClickListener: Function0Impl? = null


    /**
     * Three slots: slots 0 and 1 come from tagged views, and slot 2 comes from sViewsWithIds.
     */
    constructor(@Nullable component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(
            component,
            view,
            3,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Passes 0 observed local fields because this binding watches no LiveData or observables.
     */
    private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        component, view, 0,
        bindings.get(1) as ShapeButton?,
        bindings.get(2) as ViewPager?
    ) {
        this.btNext.setTag(null)
        this.mboundView0 = bindings.get(0) as RelativeLayout
        `mboundView0`.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    @Override
    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 instead of ORing still covers any pending 0x1, since the 0x5 mask
            // includes both bits.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }


    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    @Override
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        if (10 == variableId) {
            setOnClickListener(variable as LeadActivity?)
        } else if (19 == variableId) {
            setViewModel(variable as LeadViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    @Override
    override fun setOnClickListener(@Nullable OnClickListener: LeadActivity?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            // Bit 0x1 marks a new click target.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    @Override
    override fun setViewModel(@Nullable viewModel: LeadViewModel?) {
        this.mViewModel = viewModel
    }

    @Override
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Always false: with no registered fields, no change can require a rebind.
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var callbackTemp: Function0<Unit>? = null
        val OnClickListener = mOnClickListener

        // Mask 0x5 covers a new click target or a full refresh; a null activity leaves
        // callbackTemp null.
        if (dirtyFlags and 0x5L != 0L) {
            if (OnClickListener != null) {
                if (onNextClickListener == null) {
                    onNextClickListener = Function0Impl()
                }
                val TempOnNextClickListenerSetValue: Function0Impl? =
                    onNextClickListener!!.setValue(OnClickListener)
                callbackTemp =
                    if (TempOnNextClickListenerSetValue == null) null else onNextClickListener
            }
        }
        // The button is rebound only under the same mask, so other rebind requests leave its click
        // handler alone.
        if (dirtyFlags and 0x5L != 0L) {
            BindingAdapters.bindOnClick(btNext, callbackTemp)
        }
    }

    class Function0Impl : Function0<Unit> {
        private var value: LeadActivity? = null
        fun setValue(value: LeadActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val AndroidxFragmentAppFragmentActivityRequireActivity = value!!
            val leadBinding = AndroidxFragmentAppFragmentActivityRequireActivity
                .binding as ActivityLeadBinding
            val vpLead = leadBinding.vpLead
            // Compares the current page with the last index of the guide images. With 3 images,
            // page 2 is the last, while page 0 advances to page 1.
            val isLastPage =
                vpLead.currentItem == LeadViewModel.getGuideImages().size - 1
            if (isLastPage) {
                val activityStarter = IntentStarter(AndroidxFragmentAppFragmentActivityRequireActivity)
                activityStarter.flags = 603979776
                activityStarter.startActivity(MainActivity::class.java, null)
                // Finishing removes this activity once MainActivity has been started.
                AndroidxFragmentAppFragmentActivityRequireActivity.finish()
            } else {
                // Reads the pager from the binding again and moves forward exactly one page.
                val vpLeadInstance = (AndroidxFragmentAppFragmentActivityRequireActivity
                    .binding as ActivityLeadBinding).vpLead
                vpLeadInstance.currentItem =
                    (vpLeadInstance.currentItem + 1)
            }
        }
    }

    companion object {
        // includes
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        // views
        private val sViewsWithIds = SparseIntArray()

        /**
         * Maps the pager's view id to slot 2; slot 1, the button, is resolved from its tag.
         */
        init {
            sViewsWithIds.put(2131234841, 2)
        }
    }


}
