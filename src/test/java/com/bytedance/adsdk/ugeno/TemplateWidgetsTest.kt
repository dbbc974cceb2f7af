/*
 * Tests the template widgets: each widget node takes string attributes, creates its Android view
 * and then applies the attributes to that view. The build extension runs that sequence, so each
 * test can cast the created view and check the parsed values: flexbox constants, gravity flags,
 * colours, px and dp sizes, and input types. Containers also take children, each with its own
 * layout params. Several views take their measured size from a listener node, and one test covers
 * that.
 */
package com.bytedance.adsdk.ugeno

import android.graphics.Color
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import animation.JsonConfig
import app.flex.FlexboxView
import app.flex.FlexLayout
import app.frame.EventFrameLayout
import app.frame.FrameBuilder
import app.progress.ProgressBarView
import app.progress.ProgressBuilder
import app.text.CustomEditText
import app.text.EditTextNode
import com.bytedance.adsdk.ugeno.yp.OooO0O0_2
import com.google.android.flexbox.FlexboxLayout
import dislike.DislikeView
import image.view.TextImageView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scroll.view.ObservableScrollView
import scroll.view.ScrollViewNode
import textdrawable.DrawableTextView

@RunWith(RobolectricTestRunner::class)
class TemplateWidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** As the renderer builds a widget: attributes, then the view, then applying them. */
    private fun <N : OooO0O0_2> N.build(vararg attrs: Pair<String, String>): N {
        attrs.forEach { (key, value) -> dk(key, value) }
        a = dk()
        yp()
        // Returns the node itself, so a test can chain on it and cast its view.
        return this
    }

    @Test
    fun flexContainerSetsItsFlexboxAndEachChildsFlexParams() {
        val flex = FlexLayout(context).build(
            "flexDirection" to "column", "flexWrap" to "wrap", "justifyContent" to "space_between",
            "alignItems" to "center", "alignContent" to "space_around"
        )
        val box = flex.a as FlexboxView
        // The view keeps a reference back to the node that made it.
        assertSame(flex, box.widget)
        // Worked: the strings become FlexboxLayout constants: column is FlexDirection.COLUMN (2),
        // wrap is FlexWrap.WRAP (1), space_between is JustifyContent.SPACE_BETWEEN (3), center is
        // AlignItems.CENTER (2) and space_around is AlignContent.SPACE_AROUND (4).
        assertEquals(listOf(2, 1, 3, 2, 4), listOf(box.flexDirection, box.flexWrap, box.justifyContent, box.alignItems, box.alignContent))

        val params = flex.la()
        listOf("width" to "50px", "marginLeft" to "4px", "order" to "3", "flexGrow" to "2", "alignSelf" to "flex_end")
            .forEach { (key, value) -> params.dk(context, key, value) }
        // The params are filled before the child is added, and the child ends up with
        // FlexboxLayout.LayoutParams that carry them.
        flex.addChild(EditTextNode(context).build(), params)
        val child = box.getChildAt(0).layoutParams as FlexboxLayout.LayoutParams
        // px values pass through unchanged (50 and 4), order stays 3, and flex_end becomes
        // AlignItems.FLEX_END, which is 1.
        assertEquals(listOf(50, 4, 3, 1), listOf(child.width, child.leftMargin, child.order, child.alignSelf))
        assertEquals(2f, child.flexGrow)
    }

    @Test
    fun frameAndScrollContainersPlaceChildrenByGravityAndFindThemById() {
        val frame = FrameBuilder(context).apply { n = mapOf(4 to JsonConfig(JSONObject())) }.build("id" to "root")
        val scroll = ScrollViewNode(context).build("id" to "list")
        val params = frame.la().apply { dk(context, "layoutGravity", "left|bottom") }
        frame.addChild(scroll, params)

        assertSame(scroll, (scroll.a as ObservableScrollView).listener)
        assertEquals(Gravity.LEFT or Gravity.BOTTOM, (scroll.a.layoutParams as FrameLayout.LayoutParams).gravity)
        assertSame(scroll, frame.v("list"))
        assertSame(frame, scroll.yp(scroll))
        // Event kind 4 makes the frame take its children's touches.
        val down = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        assertTrue((frame.a as EventFrameLayout).onInterceptTouchEvent(down))
    }

    @Test
    fun progressBarTakesItsTextAndColours() {
        val bar = ProgressBuilder(context).build(
            "text" to "42%", "textColor" to "#FF0000", "progressColor" to "rgba(0, 255, 0, 1)", "progressBgColor" to "#0000FF",
            "progress" to "25"
        ).a as ProgressBarView
        assertEquals("42%", bar.textView.text.toString())
        assertEquals(Color.RED, bar.textView.currentTextColor)
        // rgba takes alpha as a 0 to 1 fraction, so 1 means opaque and the colour equals
        // Color.GREEN; #0000FF without alpha gives opaque blue.
        assertEquals(Color.GREEN, (bar.progressView.background as ColorDrawable).color)
        assertEquals(Color.BLUE, (bar.bgView.background as ColorDrawable).color)
        bar.layout(0, 0, 400, 20)
        // Worked: progress 25 of 100 across 400 px gives 400 * 25 / 100 = 100 px for the progress
        // view and the remaining 300 px for the background view.
        assertEquals(100 to 300, bar.progressView.layoutParams.width to bar.bgView.layoutParams.width)
    }

    @Test
    fun textInputTakesItsAttributes() {
        val edit = EditTextNode(context).build(
            "text" to "hi", "hint" to "name", "textSize" to "20", "textColor" to "#112233", "maxLines" to "2",
            "inputType" to "number", "textAlign" to "center"
        ).a as CustomEditText
        assertEquals("hi" to "name", edit.text.toString() to edit.hint.toString())
        // textSize is taken in dp, so the expected pixel size is 20 converted with the display
        // metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, context.resources.displayMetrics), edit.textSize)
        // A six-digit colour gets full alpha, giving 0xFF112233.
        assertEquals(0xFF112233.toInt(), edit.currentTextColor)
        // number maps to TYPE_CLASS_NUMBER and center to Gravity.CENTER, while maxLines stays 2.
        assertEquals(listOf(2, InputType.TYPE_CLASS_NUMBER, Gravity.CENTER), listOf(edit.maxLines, edit.inputType, edit.gravity))
    }

    @Test
    fun viewsMeasureWithTheirNodesSpecsAndTheDislikeBoxInsetsByItsStroke() {
        val exactly = { size: Int -> MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY) }
        // A node whose measure answer is always exactly 100 by 40, whatever specs it receives.
        val node = object : FrameBuilder(context) {
            override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int) = intArrayOf(exactly(100), exactly(40))
        }
        // UNSPECIFIED sets no size, so a 100 by 40 result can only come from the listener node.
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val edit = CustomEditText(context).apply { listener = node }
        val dislike = DislikeView(context).apply { listener = node; setStrokeWidth(4) }
        for (view in listOf<View>(edit, dislike)) {
            view.measure(unspecified, unspecified)
            assertEquals(100 to 40, view.measuredWidth to view.measuredHeight)
        }
        dislike.layout(0, 0, 100, 40)
        // Worked: stroke 4 insets each side by 4, so the 0..100 by 0..40 layout gives bounds 4..96
        // by 4..36.
        assertEquals(RectF(4f, 4f, 96f, 36f), dislike.bounds)
    }

    @Test
    fun textWithImagePlacesTheLocalImageAndSwitchesHighlightColours() {
        val widget = DrawableTextView(context).build(
            "text" to "Go", "textColor" to "#000000", "image" to "local://tab_home_select", "direction" to "column",
            "highlightTextColor" to "#FF0000", "highlightBackgroundColor" to "#00FF00"
        )
        val view = widget.a as TextView
        // column puts the image above the text: compoundDrawables index 0 is the left slot and
        // index 1 the top.
        assertNull(view.compoundDrawables[0])
        assertNotNull(view.compoundDrawables[1])
        assertEquals("Go", view.text.toString())
        widget.ng()
        assertEquals(Color.RED, view.currentTextColor)
        // #FF0000 text and #00FF00 background come from the highlight attributes, and the
        // background is a GradientDrawable.
        assertEquals(Color.GREEN, (view.background as GradientDrawable).color!!.defaultColor)
        widget.y()
        // #000000 is the normal text colour, Color.BLACK.
        assertEquals(Color.BLACK, view.currentTextColor)
    }

    @Test
    fun tintedImageShowsTheResolvedLocalImage() {
        val widget = object : TextImageView(context) {
            // The path is built from the src value, so select names the local drawable
            // tab_home_select.
            override fun resolvePath(imgId: String) = "tab_home_$imgId"
        }.build("src" to "select", "textColor" to "#FF0000")
        val view = widget.a as ImageView
        assertNotNull(view.drawable)
        assertEquals(ImageView.ScaleType.FIT_CENTER, view.scaleType)
        // textColor is applied to the image as a colour filter.
        assertEquals(Color.RED, (view.colorFilter as PorterDuffColorFilter).color)
    }
}
