package com.bravilin.riveryardtheatre.databinding

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.entity.FollowDrama
import com.bytedance.sdk.djx.model.DJXDrama
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingRuntimeTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val parent = FrameLayout(activity).also { activity.setContentView(it) }
    private val drama = DJXDrama(index = 3).apply { title = "山河"; total = 20 }

    // item_follow_drama: [cover, select mark, "共N集"] frame, title, "第N集"
    private val binding = ItemFollowDramaBindingImpl(
        null, LayoutInflater.from(activity).inflate(R.layout.item_follow_drama, parent, false)
    ).also { parent.addView(it.root) }
    private val row = binding.root as ViewGroup
    private val title = row.getChildAt(1) as TextView
    private val episode = row.getChildAt(2) as TextView
    private val selectMark = (row.getChildAt(0) as ViewGroup).getChildAt(1)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun rowShowsTheItemOnTheNextFrameNotAtOnce() {
        binding.item = FollowDrama(drama)
        assertEquals("", title.text.toString())

        idle()
        assertEquals("山河", title.text.toString())
        assertEquals("第3集", episode.text.toString())
    }

    @Test
    fun liveDataRebindsOnceTheOwnerHasStarted() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val selectModel = MutableLiveData(true)
        binding.lifecycleOwner = owner
        idle()
        binding.selectModel = selectModel
        binding.item = FollowDrama(drama)
        idle()
        assertEquals("", title.text.toString())

        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals("山河", title.text.toString())
        assertEquals(View.VISIBLE, selectMark.visibility)

        selectModel.value = false
        assertEquals(View.VISIBLE, selectMark.visibility)
        idle()
        assertEquals(View.GONE, selectMark.visibility)
    }
}
