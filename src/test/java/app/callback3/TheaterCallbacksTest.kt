/*
 * Drives the theater list and favorites callbacks by hand and checks what they post to the view
 * models. Results reach LiveData through the main looper, so each step idles it before reading
 * values.
 */
package app.callback3

import android.os.Looper
import com.bravilin.riveryardtheatre.data.entity.FollowDrama
import com.bravilin.riveryardtheatre.viewmodel.CollectViewModel
import com.bravilin.riveryardtheatre.viewmodel.TheaterListViewModel
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TheaterCallbacksTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun drama(id: Long, title: String) = DJXDrama(id).also { it.title = title }

    @Test
    fun firstCategoryDropsCategoryTitlesAndRecommendsTwelve() {
        val model = TheaterListViewModel(app)
        // Twenty numbered dramas plus one titled with the first category's name, 21 in all.
        val dramas = (1..20L).map { drama(it, "剧$it") } + drama(99, TheaterListViewModel.categories[0])

        TheaterPagedListCallback(model, 0).onSuccess(dramas.toMutableList(), null)
        shadowOf(Looper.getMainLooper()).idle()

        // For category 0 the drama named after a category is dropped, leaving 20, and the first 12
        // become the recommendations.
        assertEquals(20, model.dramas.value!!.size)
        assertEquals((1..12L).toList(), model.recommended.value!!.map { it.id })
        assertEquals(false, model.hasMore.value)

        val other = TheaterListViewModel(app)
        // A category other than 0 fills no recommendations, and after the later error the drama
        // list is empty.
        TheaterPagedListCallback(other, 2).onSuccess(dramas.toMutableList(), null)
        TheaterPagedListCallback(other, 2).onError(DJXError(-1, "x"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, other.recommended.value)
        assertTrue(other.dramas.value!!.isEmpty())
    }

    @Test
    fun editModeEndsWhenTheLastUnfavorReturns() {
        val model = CollectViewModel(app)
        model.editEnabled.value = true
        val selected = listOf(FollowDrama(drama(1, "a")), FollowDrama(drama(2, "b")))
        // The counter is shared by both callbacks, so each return, success or error, counts toward
        // the two selected dramas.
        val count = Ref.IntRef()

        CollectCountCallback(count, selected, model).onSuccess(true, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Only one of the two returns is in, so edit mode stays on.
        assertEquals(true, model.editEnabled.value)

        CollectCountCallback(count, selected, model).onError(DJXError(-1, "x"))
        shadowOf(Looper.getMainLooper()).idle()
        // The second return completes the count even though it failed, and edit mode ends.
        assertFalse(model.editEnabled.value!!)
    }
}
