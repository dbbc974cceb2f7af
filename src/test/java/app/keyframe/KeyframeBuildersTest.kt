/*
 * Checks the keyframe builders that turn a map of percent keys to value strings into
 * PropertyValuesHolders. Each holder starts from the node's current value, and translation values
 * given in dp come out in px. valuesAt drives one ValueAnimator to chosen fractions and reads
 * every holder back by property name, so each test compares a whole table of values. The shared
 * node is given a red background colour and translations of 5 and 6 before any builder runs.
 */
package app.keyframe

import android.animation.ArgbEvaluator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Color
import app.text.EditTextNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TreeMap

@RunWith(RobolectricTestRunner::class)
class KeyframeBuildersTest {
    private val context = RuntimeEnvironment.getApplication()
    private val density = context.resources.displayMetrics.density
    /**
     * The 5 and 6 set here reappear as the translation values at fraction 0, and the red colour
     * becomes the start of the colour blend.
     */
    private val node = EditTextNode(context).apply {
        dk("backgroundColor", "#FF0000")
        a = dk()
        yp()
        a.translationX = 5f
        a.translationY = 6f
    }

    /**
     * TreeMap keeps the keyframes sorted by their percent key.
     */
    private fun frames(vararg entries: Pair<Float, String>) = TreeMap(entries.toMap())

    /** Each holder's value at each fraction of the animation. */
    private fun valuesAt(holders: List<*>, vararg fractions: Float): List<List<Any>> {
        // One animator holds all the holders, so setCurrentFraction moves them together; each
        // value is read back under its holder's propertyName.
        val animator = ValueAnimator.ofPropertyValuesHolder(*holders.map { it as PropertyValuesHolder }.toTypedArray())
        return fractions.map { fraction ->
            animator.setCurrentFraction(fraction)
            holders.map { animator.getAnimatedValue((it as PropertyValuesHolder).propertyName) }
        }
    }

    @Test
    fun floatKeyframesStartFromTheViewAndTurnTranslationDpIntoPx() {
        // translateX maps to the view property translationX. The "10" is in dp, hence 10 * density
        // at key 50 and after it.
        val translate = FloatKeyframeBuilder(context, node, "translateX", frames(50f to "10")).createPropertyHolders()
        assertEquals("translationX", (translate[0] as PropertyValuesHolder).propertyName)
        // The last value holds to the end.
        assertEquals(listOf(listOf(5f), listOf(10 * density), listOf(10 * density)), valuesAt(translate, 0f, 0.5f, 1f))
        // Alpha has no unit, so 0.5 is taken as is, and it starts from 1.
        val alpha = FloatKeyframeBuilder(context, node, "alpha", frames(100f to "0.5")).createPropertyHolders()
        assertEquals(listOf(listOf(1f), listOf(0.5f)), valuesAt(alpha, 0f, 1f))
    }

    @Test
    fun backgroundColourBlendsFromTheNodesColour() {
        val holders = ColorKeyframeBuilder(context, node, "backgroundColor", frames(100f to "#0000FF")).createPropertyHolders()
        // The expected midpoint comes from the platform ArgbEvaluator, so the builder must blend
        // per ARGB channel in the same way.
        val blend = ArgbEvaluator().evaluate(0.5f, Color.RED, Color.BLUE)
        assertEquals(listOf(listOf(Color.RED), listOf(blend), listOf(Color.BLUE)), valuesAt(holders, 0f, 0.5f, 1f))
    }

    @Test
    fun pointKeyframesDriveBothAxes() {
        // A "[x, y]" string yields two holders, x first and then y. Translation values are in dp,
        // so both are scaled by density.
        val translate = PointKeyframeBuilder(context, node, "translate", frames(100f to "[10, 20]")).createPropertyHolders()
        assertEquals(listOf("translationX", "translationY"), translate.map { (it as PropertyValuesHolder).propertyName })
        assertEquals(listOf(listOf(5f, 6f), listOf(10 * density, 20 * density)), valuesAt(translate, 0f, 1f))
        // Scale values are plain factors, not scaled by density, and they start from 1 on both
        // axes.
        val scale = PointKeyframeBuilder(context, node, "scale", frames(100f to "[2, 3]")).createPropertyHolders()
        assertEquals(listOf(listOf(1f, 1f), listOf(2f, 3f)), valuesAt(scale, 0f, 1f))
    }
}
