/*
 * Checks that the shape views build their GradientDrawable background from shape attributes given
 * in a Robolectric attribute set. ShapeTextView also takes its text colour from them. The
 * setShapeSolidColor binding function is expected to change only the fill and keep the corners and
 * stroke.
 */
package shape.attrs

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.databinding.setShapeSolidColor
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShapeAttrTablesTest {
    /**
     * The views resolve their attributes against the app theme, which ContextThemeWrapper applies
     * on top of the application.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Sizes are given in px, which are not scaled by screen density, so 8px and 2px come out as 8
     * and 2 exactly.
     */
    private fun attrs() = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.shape_solidColor, "#FF3366")
        .addAttribute(R.attr.shape_radius, "8px")
        .addAttribute(R.attr.shape_strokeSize, "2px")
        .addAttribute(R.attr.shape_strokeColor, "#00AA00")
        .addAttribute(R.attr.shape_textColor, "#112233")
        .build()

    private fun assertShape(view: View) {
        val background = view.background as GradientDrawable
        assertEquals(0xFFFF3366.toInt(), background.color!!.defaultColor)
        // A single radius of 8 is stored as eight floats, an x and y value for each of the four
        // corners.
        assertArrayEquals(FloatArray(8) { 8f }, background.cornerRadii, 0f)
        // The stroke width and colour are read through Robolectric's shadow of the drawable.
        assertEquals(2, shadowOf(background).strokeWidth)
        assertEquals(0xFF00AA00.toInt(), shadowOf(background).strokeColorStateList.defaultColor)
    }

    @Test
    fun shapeViewsDrawTheBackgroundTheirAttributesName() {
        assertShape(ShapeView(context, attrs()))
        val textView = ShapeTextView(context, attrs())
        assertShape(textView)
        // ShapeTextView also applies shape_textColor to its own text.
        assertEquals(0xFF112233.toInt(), textView.currentTextColor)
    }

    @Test
    fun setShapeSolidColorRecoloursTheShapeAndKeepsItsCornersAndStroke() {
        val view = ShapeView(context, attrs())
        setShapeSolidColor(view, 0xFF0000FF.toInt())

        val background = view.background as GradientDrawable
        // Only the fill changes; the radii and the stroke width are expected to stay the same
        // afterwards.
        assertEquals(0xFF0000FF.toInt(), background.color!!.defaultColor)
        assertArrayEquals(FloatArray(8) { 8f }, background.cornerRadii, 0f)
        assertEquals(2, shadowOf(background).strokeWidth)
    }
}
