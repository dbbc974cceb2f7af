/*
 * Checks the ViewPager page transformers in a Robolectric activity. A three-page pager with
 * ScaleTransformer is laid out, and the scale, alpha and pivot of its first two pages are read.
 * RotateYTransformer and the cube TransitionTransformer are then called by hand on one page with
 * chosen positions.
 */
package transformers

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageTransformersTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun pageTransformersShapeThePagesAViewPagerLaysOut() {
        // Plain views serve as the page objects themselves, so isViewFromObject compares by
        // reference.
        val pages = List(3) { View(activity) }
        val pager = ViewPager(activity)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, page: Any) = view === page
            override fun instantiateItem(container: ViewGroup, position: Int) = pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) = container.removeView(page as View)
        }
        // The false argument leaves the drawing order as it is; the transformer runs on each page
        // once the pager lays them out after setContentView.
        pager.setPageTransformer(false, ScaleTransformer())
        activity.setContentView(pager)
        // Layout happens through the main looper, so it is drained before any page is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The front page is untouched; its right neighbour (position 1) is shrunk and faded,
        // hinged on its left edge.
        assertEquals(1f, pages[0].scaleX, 0.001f)
        // With the first page in front, page 1 sits at position 1, where scale 0.8 and alpha 0.5
        // are expected.
        assertEquals(0.8f, pages[1].scaleX, 0.001f)
        assertEquals(0.5f, pages[1].alpha, 0.001f)
        assertEquals(0f, pages[1].pivotX, 0.001f)

        // Left of centre a page turns on its right edge; the cube slides and tips pages, and hides
        // those past the neighbours.
        val page = pages[1]
        // Position -0.5 means the page is half way off to the left; -45 degrees are expected about
        // the y axis.
        RotateYTransformer().transformPage(page, -0.5f)
        assertEquals(-45f, page.rotationY, 0.001f)
        assertEquals(page.width.toFloat(), page.pivotX, 0.001f)
        // transformName selects the effect by name, and "cube" is the one checked here.
        val cube = TransitionTransformer().apply { transformName = "cube" }
        cube.transformPage(page, -0.5f)
        // At -0.5 the cube shifts the page right by half its width and up by half its height, and
        // tips it 45 degrees about the x axis.
        assertEquals(page.width * 0.5f, page.translationX, 0.001f)
        assertEquals(page.height * -0.5f, page.translationY, 0.001f)
        assertEquals(45f, page.rotationX, 0.001f)
        // Position 2 lies past the neighbouring pages, so the page is expected to be fully
        // transparent.
        cube.transformPage(page, 2f)
        assertEquals(0f, page.alpha, 0.001f)
    }
}
