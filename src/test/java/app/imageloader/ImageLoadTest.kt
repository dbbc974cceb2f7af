/*
 * Checks the loadImage extension on ImageView under Robolectric's native graphics. A placeholder
 * bitmap is set synchronously. Once the load completes, a TransitionDrawable appears whose second
 * layer is the circle-cropped resource. An empty string, a zero resource id and a Float all leave
 * the view without a drawable.
 */
package app.imageloader

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bravilin.riveryardtheatre.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageLoadTest {
    /**
     * Built anew for each test method, because JUnit creates a fresh instance of the class per
     * test.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Koin is stopped after each test so that the next test's application can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms between tries, so it gives
     * up after about 5 s and returns whatever drawable is set then. Callers cast the result, so a
     * timeout shows up as a failed cast.
     */
    private fun ImageView.awaitDrawable(done: (Drawable?) -> Boolean): Drawable? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(drawable)) return drawable
            Thread.sleep(50)
        }
        return drawable
    }

    @Test
    fun loadImageShowsThePlaceholderThenCrossFadesToTheCircleCroppedResource() {
        val view = ImageView(activity)
        view.loadImage(R.drawable.tab_mine_select) { it.circleCrop = true }
        val placeholder = (view.drawable as BitmapDrawable).bitmap
        // Pixel (24, 24) is the centre of the 48-pixel loaded image, so the same point is compared
        // before and after the load.
        assertEquals(Color.rgb(0xB0, 0xBE, 0xC5), placeholder.getPixel(24, 24))

        val faded = view.awaitDrawable { it is TransitionDrawable } as TransitionDrawable
        val image = (faded.getDrawable(1) as BitmapDrawable).bitmap
        assertEquals(48, image.width)
        // A transparent corner and an opaque centre show that the circle crop was applied. The
        // last check shows that the placeholder was really replaced.
        assertEquals(0, Color.alpha(image.getPixel(0, 0)))
        assertEquals(255, Color.alpha(image.getPixel(24, 24)))
        assertTrue(image.getPixel(24, 24) != placeholder.getPixel(24, 24))

        val none = ImageView(activity)
        none.loadImage("") {}
        none.loadImage(0) {}
        none.loadImage(1.5f) {}
        // None of the three calls sets a drawable, not even the placeholder.
        assertNull(none.drawable)
    }
}
