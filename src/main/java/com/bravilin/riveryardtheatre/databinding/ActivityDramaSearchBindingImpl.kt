/*
 * Binds the drama search screen's views to a DramaSearchViewModel and to a DramaSearchActivity
 * that supplies the click handlers. Setting either variable, or a change in one of four observed
 * LiveData fields (search results, searching flag, keyword, history list), ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. The keyword edit text is two-way: the view
 * model's keyword fills it, and an inverse listener writes typed text back. Three small Function0
 * holders wrap the activity for the back, search and clear-history clicks and are reused across
 * rebinds.
 */
package com.bravilin.riveryardtheatre.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import app.prefs.commitString
import com.bytedance.sdk.djx.model.DJXDrama
import com.bravilin.riveryardtheatre.ui.activity.DramaSearchActivity
import com.bravilin.riveryardtheatre.util.ShowKeyboardTask
import com.bravilin.riveryardtheatre.viewmodel.DramaSearchViewModel
import com.hjq.shape.view.ShapeEditText

/**
 * Receives the view array built by mapBindings. Slots 8, 11 and 12 go to the superclass as its
 * three RecyclerViews, and 4 is the number of local fields it may observe, matching ids 0-3 in
 * onFieldChange.
 */
class ActivityDramaSearchBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ActivityDramaSearchBinding(
    bindingComponent,
    root,
    4,
    bindings[8] as RecyclerView,
    bindings[11] as RecyclerView,
    bindings[12] as RecyclerView,
) {

    /**
     * mapBindings walks root and fills a 13-slot array: slots 0-10 come from tagged views, and
     * slots 11 and 12 come from the id table in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds),
    )

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Maps view ids to binding slots for views found by id rather than by tag; its two entries
        // fill slots 11 and 12.
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131232507, 11)
            sViewsWithIds.put(2131232510, 12)
        }
    }

    // Bits 0x1..0x8: observed live data fields, 0x10: click listener, 0x20: view model, 0x40: full rebind
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView2: FrameLayout
    private val mboundView3: ShapeEditText
    private val mboundView4: FrameLayout
    private val mboundView5: LinearLayout
    private val mboundView6: ImageView
    private val mboundView7: FrameLayout
    private val mboundView9: LinearLayout

    /**
     * Each bound view's tag is reset to null after mapping, the root gets its binding tag, and
     * invalidateAll replaces the initial -1 with 0x40 so the first pass is a full bind.
     */
    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as LinearLayout
        this.mboundView10.tag = null
        this.mboundView2 = bindings[2] as FrameLayout
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ShapeEditText
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as FrameLayout
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as LinearLayout
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as FrameLayout
        this.mboundView7.tag = null
        this.mboundView9 = bindings[9] as LinearLayout
        this.mboundView9.tag = null
        this.rvDrams.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Fires on each text edit of mboundView3 and pushes the current string into the view model's
     * keyword LiveData; if the view model or keyword is null, the text is dropped. It is attached
     * only during a full rebind.
     */
    private val mboundView3androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg_0 = TextViewBindingAdapter.getTextString(this@ActivityDramaSearchBindingImpl.mboundView3)
            val variable_keyWord = mViewModel?.keyword
            if (variable_keyWord != null) {
                variable_keyWord.value = callbackArg_0
            }
        }
    }

    /**
     * Dispatches by binding variable id: 10 sets the click listener and 19 sets the view model.
     * Any other id returns false so the caller knows the variable was not taken. A non-null value
     * of the wrong type fails the cast.
     */
    override fun setVariable(index: Int, variable: Any?): Boolean {
        var variableSet = true
        if (10 == index) {
            setOnClickListener(variable as DramaSearchActivity?)
        } else if (19 == index) {
            setViewModel(variable as DramaSearchViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Marks 0x10 so the next executeBindings re-points the three click holders at this activity.
     */
    override fun setOnClickListener(onClickListener: DramaSearchActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * Marks 0x20; the LiveData observers are moved to the new view model's fields in
     * executeBindings, because every field mask there includes 0x20.
     */
    override fun setViewModel(viewModel: DramaSearchViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(19)
        super.requestRebind()
    }

    /**
     * Starts true, because init leaves 0x40 set until the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns rather than ORs. 0x40 alone is enough because every mask tested in executeBindings
     * (0x50, 0x6f, 0x63, 0x64, 0x6a, 0x62) contains it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 search results, 1 searching,
     * 2 keyword, 3 history. A true return asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelDramaList(`object` as MutableLiveData<List<DJXDrama>>?, fieldId)
            1 -> onChangeViewModelHasSearch(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> onChangeViewModelKeyWord(`object` as MutableLiveData<String>?, fieldId)
            3 -> onChangeViewModelHistoryList(`object` as MutableLiveData<List<String>>?, fieldId)
            else -> false
        }
    }

    /**
     * Only fieldId 0 (the whole value changed) sets a bit, here 0x1; the next three handlers
     * follow the same pattern with 0x2, 0x4 and 0x8.
     */
    private fun onChangeViewModelDramaList(ViewModelDramaList: MutableLiveData<List<DJXDrama>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasSearch(ViewModelHasSearch: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }

    private fun onChangeViewModelKeyWord(ViewModelKeyWord: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }

    private fun onChangeViewModelHistoryList(ViewModelHistoryList: MutableLiveData<List<String>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            return true
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mOnClickListenerObj = mOnClickListener
        val viewModel = mViewModel
        var dramaSearchActivityClickBackKotlinJvmFunc: Function0Impl? = null
        var dramaSearchActivityClickSearchKotlinJvmFu: Function0Impl1? = null
        var dramaSearchActivityClickClearHistoryKotlinJ: Function0Impl2? = null
        // Runs when the listener changed or on a full rebind. If the activity is null, the three
        // handlers stay null and the clicks are unbound at the bindOnClick calls.
        if (((dirtyFlags and 0x50L) != 0L) && mOnClickListenerObj != null) {
            var backImpl = mOnClickListenerClickBackKotlinJvmFunctionsFunction0
            if (backImpl == null) {
                backImpl = Function0Impl()
                mOnClickListenerClickBackKotlinJvmFunctionsFunction0 = backImpl
            }
            dramaSearchActivityClickBackKotlinJvmFunc = backImpl.setValue(mOnClickListenerObj)

            var searchImpl = mOnClickListenerClickSearchKotlinJvmFunctionsFunction0
            if (searchImpl == null) {
                searchImpl = Function0Impl1()
                mOnClickListenerClickSearchKotlinJvmFunctionsFunction0 = searchImpl
            }
            dramaSearchActivityClickSearchKotlinJvmFu = searchImpl.setValue(mOnClickListenerObj)

            var clearHistoryImpl = mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0
            if (clearHistoryImpl == null) {
                clearHistoryImpl = Function0Impl2()
                mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0 = clearHistoryImpl
            }
            dramaSearchActivityClickClearHistoryKotlinJ = clearHistoryImpl.setValue(mOnClickListenerObj)
        }

        var viewModelHasSearch: LiveData<Boolean>? = null
        var viewModelHasSearchValue: Boolean? = null
        var hasSearch = false
        var notHasSearch = false
        var safeUnboxNotHasSearch = false
        var viewModelKeyWord: String? = null
        var historyNotEmpty = false
        // 0x6f covers bits 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40: any observed field, a new view
        // model, or a full rebind.
        if (((dirtyFlags and 0x6fL) != 0L)) {
            // Reads searching and adds derived bits that exist only in this local copy: true adds
            // 0x100|0x400, false adds 0x80|0x200. For example, flags 0x2 with searching true
            // become 0x502, so the results block below runs.
            if (((dirtyFlags and 0x63L) != 0L)) {
                viewModelHasSearch = if (viewModel != null) viewModel.searching else null
                // Moves observer slot 1 to the current view model's LiveData, or drops it when
                // there is none.
                updateLiveDataRegistration(1, viewModelHasSearch)
                viewModelHasSearchValue = viewModelHasSearch?.value
                // safeUnbox maps null to false, so an unset searching value counts as not
                // searching.
                hasSearch = ViewDataBinding.safeUnbox(viewModelHasSearchValue)
                if (((dirtyFlags and 0x63L) != 0L)) {
                    if (hasSearch) {
                        dirtyFlags = dirtyFlags or 0x100L or 0x400L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L or 0x200L
                    }
                }
                if (((dirtyFlags and 0x62L) != 0L)) {
                    notHasSearch = !hasSearch
                    safeUnboxNotHasSearch = ViewDataBinding.safeUnbox(notHasSearch)
                }
            }
            if (((dirtyFlags and 0x64L) != 0L)) {
                val viewModelKeyWordData = if (viewModel != null) viewModel.keyword else null
                updateLiveDataRegistration(2, viewModelKeyWordData)
                viewModelKeyWord = viewModelKeyWordData?.value
            }
            // 0x6a means full, view model, history or searching changed. A non-empty history adds
            // 0x1000 and an empty or null one adds 0x800.
            if (((dirtyFlags and 0x6aL) != 0L)) {
                val viewModelHistoryList = if (viewModel != null) viewModel.historyList else null
                updateLiveDataRegistration(3, viewModelHistoryList)
                val historyListValue = viewModelHistoryList?.value
                historyNotEmpty = (historyListValue?.size ?: 0) > 0
                if (((dirtyFlags and 0x6aL) != 0L)) {
                    if (historyNotEmpty) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
            }
        }
        // With a non-empty history, searching is re-registered and re-read to compute notHasSearch
        // for the history panel, falling back to the value read earlier when no LiveData is
        // available.
        if (((dirtyFlags and 0x1000L) != 0L)) {
            if (viewModel != null) {
                viewModelHasSearch = viewModel.searching
            }
            updateLiveDataRegistration(1, viewModelHasSearch)
            hasSearch = ViewDataBinding.safeUnbox(if (viewModelHasSearch != null) viewModelHasSearch.value else viewModelHasSearchValue)
            if (((dirtyFlags and 0x63L) != 0L)) {
                if (hasSearch) {
                    dirtyFlags = dirtyFlags or 0x100L or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L or 0x200L
                }
            }
            notHasSearch = !hasSearch
        }
        // The history panel shows only when these bits are set, history is non-empty and no search
        // is active. For example, history ["a"] with searching false gives true, while an empty
        // history forces false.
        val historyFlags = dirtyFlags and 0x6aL
        if (historyFlags == 0L || !historyNotEmpty) {
            notHasSearch = false
        }

        var showDramaList = true
        var showEmpty = false
        var dramaListEmpty = false
        // 0x500 is present only after searching was evaluated. With searching true: 3 results keep
        // showDramaList true and dramaListEmpty false; 0 results give a hidden list and
        // dramaListEmpty true.
        if (((dirtyFlags and 0x500L) != 0L)) {
            val viewModelDramaList = if (viewModel != null) viewModel.searchResults else null
            updateLiveDataRegistration(0, viewModelDramaList)
            val dramaListValue = viewModelDramaList?.value
            val dramaListSize = if (dramaListValue != null) dramaListValue.size else 0
            dramaListEmpty = ((dirtyFlags and 0x400L) != 0L) && dramaListSize == 0
            if (((dirtyFlags and 0x100L) == 0L) || dramaListSize <= 0) {
                showDramaList = false
            }
        } else {
            showDramaList = false
        }
        // When not searching, both the result list and the empty view end up hidden.
        val hasSearchFlags = dirtyFlags and 0x63L
        if (hasSearchFlags != 0L) {
            if (!hasSearch) {
                showDramaList = false
            }
            showEmpty = if (!hasSearch) false else dramaListEmpty
        } else {
            showDramaList = false
        }

        // Runs only on a full rebind: the status bar margin on mboundView1 and the watcher that
        // feeds the inverse listener.
        if (((dirtyFlags and 0x40L) != 0L)) {
            marginStatusBar(this.mboundView1, 10)
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged)
        }
        // mboundView10 shows while not searching and mboundView7 while searching, so they toggle
        // as a pair.
        if (((dirtyFlags and 0x62L) != 0L)) {
            BindingAdapters.bindShow(this.mboundView10, safeUnboxNotHasSearch)
            BindingAdapters.bindShow(this.mboundView7, hasSearch)
        }
        if (((dirtyFlags and 0x50L) != 0L)) {
            BindingAdapters.bindOnClick(this.mboundView2, dramaSearchActivityClickBackKotlinJvmFunc)
            BindingAdapters.bindOnClick(this.mboundView4, dramaSearchActivityClickSearchKotlinJvmFu)
            BindingAdapters.bindOnClick(this.mboundView6, dramaSearchActivityClickClearHistoryKotlinJ)
        }
        if (((dirtyFlags and 0x64L) != 0L)) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelKeyWord)
        }
        if (historyFlags != 0L) {
            BindingAdapters.bindShow(this.mboundView5, notHasSearch)
        }
        if (hasSearchFlags != 0L) {
            BindingAdapters.bindShow(this.mboundView9, showEmpty)
            BindingAdapters.bindShow(this.rvDrams, showDramaList)
        }
    }

    /**
     * Lazily created in executeBindings and kept, so each rebind reuses the same handler
     * instances.
     */
    private var mOnClickListenerClickBackKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mOnClickListenerClickSearchKotlinJvmFunctionsFunction0: Function0Impl1? = null
    private var mOnClickListenerClickClearHistoryKotlinJvmFunctionsFunction0: Function0Impl2? = null

    class Function0Impl : Function0<Unit> {
        private var value: DramaSearchActivity? = null
        /**
         * Returns null when given null, so a holder with no activity is never passed on as a click
         * handler; invoke relies on this.
         */
        fun setValue(value: DramaSearchActivity?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
        override fun invoke() {
            // Back click closes the activity.
            value!!.finish()
        }
    }

    class Function0Impl1 : Function0<Unit> {
        private var value: DramaSearchActivity? = null
        fun setValue(value: DramaSearchActivity?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * Starts the view model's search, then posts a ShowKeyboardTask on the root view's queue
         * with a 200 ms delay rather than running it at once.
         */
        override fun invoke() {
            value!!.viewModel.search()
            val root = value!!.binding.root
            root.postDelayed(ShowKeyboardTask(root), 200L)
        }
    }

    class Function0Impl2 : Function0<Unit> {
        private var value: DramaSearchActivity? = null
        fun setValue(value: DramaSearchActivity?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }
        /**
         * Writes an empty string under "searchHistory" and empties historyList. That LiveData
         * change sets 0x8, which leads to 0x800 and hides the history panel on the next pass.
         */
        override fun invoke() {
            val model = value!!.viewModel
            model.app.commitString("searchHistory", "")
            model.historyList.value = emptyList()
        }
    }
}
