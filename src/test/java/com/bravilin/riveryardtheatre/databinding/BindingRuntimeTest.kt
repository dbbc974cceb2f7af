/*
 * Checks the generated data-binding classes at run time. It covers an item row binding, LiveData
 * bound through a lifecycle owner, and a screen whose included head bar keeps its own binding.
 * Most changes reach the views only on the next frame, so the tests idle the main looper before
 * expecting new text. The row's views are reached by child index, following the layout shape noted
 * above the binding.
 */
package com.bravilin.riveryardtheatre.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.entity.FollowDrama
import com.bravilin.riveryardtheatre.data.entity.HealthTip
import com.bravilin.riveryardtheatre.viewmodel.HealthDetailViewModel
import com.bytedance.sdk.djx.model.DJXDrama
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingRuntimeTest {
    /**
     * Each test gets a fresh activity whose content is parent, so inflated bindings attach to a
     * real window.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }
    private val inflater = LayoutInflater.from(activity)
    /**
     * Episode index 3 and total 20 feed the two episode labels checked below.
     */
    private val drama = DJXDrama(index = 3).apply { title = "山河"; total = 20 }

    // item_follow_drama: [cover, select mark, "共N集"] frame, title, "第N集"
    private val binding = ItemFollowDramaBinding.inflate(inflater, parent, true)
    private val row = binding.root as ViewGroup
    private val title = row.getChildAt(1) as TextView
    /**
     * The select mark is the second child of the row's first, framed child.
     */
    private val selectMark = (row.getChildAt(0) as ViewGroup).getChildAt(1)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rowInflatedThroughDataBindingUtilShowsItsItemOnTheNextFrame() {
        // inflate returns the Impl class, and DataBindingUtil.bind on the same root returns that
        // existing binding rather than a new one.
        assertTrue(binding is ItemFollowDramaBindingImpl)
        assertSame(binding, DataBindingUtil.bind<ItemFollowDramaBinding>(binding.root))

        binding.item = FollowDrama(drama)
        // Setting item only schedules a rebind, so the title stays empty until the looper runs.
        assertEquals("", title.text.toString())

        idle()
        assertEquals("山河", title.text.toString())
        assertEquals("第3集", (row.getChildAt(2) as TextView).text.toString())
        assertEquals("共20集", ((row.getChildAt(0) as ViewGroup).getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun liveDataRebindsOnceTheOwnerHasStarted() {
        val owner = object : LifecycleOwner {
            // The owner starts at CREATED, below STARTED, so LiveData observers bound to it stay
            // inactive.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val selectModel = MutableLiveData(true)
        binding.lifecycleOwner = owner
        idle()
        binding.selectModel = selectModel
        binding.item = FollowDrama(drama)
        idle()
        // Even after idling, nothing is bound while the owner is only CREATED.
        assertEquals("", title.text.toString())

        // Moving to STARTED binds at once, with no idle needed.
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals("山河", title.text.toString())
        assertEquals(View.VISIBLE, selectMark.visibility)

        // A LiveData change only marks the binding dirty, so the mark's visibility changes after
        // the next frame.
        selectModel.value = false
        assertEquals(View.VISIBLE, selectMark.visibility)
        idle()
        assertEquals(View.GONE, selectMark.visibility)
    }

    @Test
    fun taggedAndIdViewsAreFoundAndTheInnerHeadBarKeepsItsOwnBinding() {
        // Inflated into the same parent. Its head bar is an include with a binding of its own.
        val detail = ActivityHealthDetailBinding.inflate(inflater, parent, true)
        val root = detail.root as ViewGroup
        val headBar = root.getChildAt(0) as ViewGroup
        // rvHealth is the root's fourth child.
        assertSame(root.getChildAt(3), detail.rvHealth)
        assertTrue(DataBindingUtil.getBinding<LayoutHeadBarBinding>(headBar.getChildAt(0)) is LayoutHeadBarBindingImpl)

        // As HealthDetailActivity does: the tip is there before the first bind.
        val viewModel = HealthDetailViewModel(activity.application)
        viewModel.tip.value = HealthTip("早睡", "2024-05-01", "王医生", 0, emptyList(), emptyList())
        detail.viewModel = viewModel
        detail.lifecycleOwner = activity
        // With the tip already present, setting both viewModel and lifecycleOwner binds the title
        // without an idle.
        assertEquals("早睡", (root.getChildAt(1) as TextView).text.toString())

        viewModel.tip.value = HealthTip("多喝水", "2024-05-02", "王医生", 0, emptyList(), emptyList())
        // A later change waits for the frame, and the new title also reaches the head bar's own
        // binding.
        idle()
        assertEquals("多喝水", (root.getChildAt(1) as TextView).text.toString())
        assertEquals("多喝水", DataBindingUtil.getBinding<LayoutHeadBarBinding>(headBar.getChildAt(0))!!.tvTitle.text.toString())
    }
}
