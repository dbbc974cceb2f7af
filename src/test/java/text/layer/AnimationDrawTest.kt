package text.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import animatable.FloatAnimatable
import animation.AnimationComposition
import animation.KeyframeAnimation
import app.task2.PathMotion
import app.util.TypefaceCache
import com.bytedance.adsdk.lottie.v.v.a_2
import content.CloudConfig
import geometry.Keyframe2
import model.LayerContext
import model.TextDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnimationDrawTest {
    @After
    fun tearDown() = stopKoin()

    private fun slice(start: Int, count: Int, init: TextDocument.Slice.() -> Unit) =
        TextDocument.Slice().apply { this.start = start; this.count = count; fontSize = 20f }.apply(init)

    private fun Bitmap.columnsWhere(test: (Int) -> Boolean) =
        (0 until width).filter { x -> (0 until height).any { y -> test(getPixel(x, y)) } }

    @Test
    fun textLayerDrawsEachSliceOfItsKeyedTextInTheSliceColour() {
        val document = TextDocument().apply {
            textKey = "title"
            width = 240f
            height = 40f
            // The second slice counts back from the end of the text.
            slices = listOf(slice(0, 5) { fillColor = "#FF0000" }, slice(-5, 5) { fc = "#0000FF"; fontStyle = 1 })
        }
        val layer = TextLayer(LayerContext { key -> if (key == "title") "hello world" else null }, a_2(document, 100),
            RuntimeEnvironment.getApplication())
        assertEquals(listOf("hello", "world"), layer.splitText())

        val bitmap = Bitmap.createBitmap(240, 40, Bitmap.Config.ARGB_8888)
        layer.drawWithMatrix(Canvas(bitmap), Matrix(), 255)
        val red = bitmap.columnsWhere { Color.red(it) > 200 && Color.blue(it) < 60 && Color.alpha(it) > 200 }
        val blue = bitmap.columnsWhere { Color.blue(it) > 200 && Color.red(it) < 60 && Color.alpha(it) > 200 }
        assertTrue(red.isNotEmpty() && blue.isNotEmpty())
        assertTrue(red.max() < blue.min())

        // Half the parent's alpha fades the whole row by half.
        layer.drawWithMatrix(Canvas(bitmap), Matrix(), 128)
        assertEquals(128 / 255f, (layer.rootLayout as LinearLayout).alpha, 0.001f)
    }

    @Test
    fun pathMotionMovesAlongItsKeyframesAndTrimsThePathDrawn() {
        val composition = AnimationComposition(0f, 60f)
        val moving = PathMotion(arrayListOf(Keyframe2(composition, PointF(0f, 0f), PointF(100f, 50f), LinearInterpolator(), 0f, 60f)))
        assertFalse(moving.isStatic)
        val animation = moving.createAnimation()
        assertTrue(animation is KeyframeAnimation)
        animation.setFrame(30f)
        assertEquals(PointF(50f, 25f), animation.value)
        assertFalse(PathMotion(arrayListOf(Keyframe2(PointF(3f, 4f)))).createAnimation() is KeyframeAnimation)

        // Start and end are percentages and the offset is in degrees; a hidden trim is skipped.
        fun value(v: Float) = FloatAnimatable(listOf(Keyframe2(v))).createAnimation()
        val trims = PathMotion(arrayListOf(CloudConfig(false, value(0f), value(50f), value(90f)),
            CloudConfig(true, value(0f), value(10f), value(0f))))
        val path = Path().apply { moveTo(0f, 10f); lineTo(100f, 10f) }
        trims.applyToPath(path)
        val bitmap = Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawPath(path, Paint().apply { style = Paint.Style.STROKE; strokeWidth = 4f; color = Color.BLACK })
        assertEquals(0, Color.alpha(bitmap.getPixel(15, 10)))
        assertEquals(255, Color.alpha(bitmap.getPixel(50, 10)))
        assertEquals(0, Color.alpha(bitmap.getPixel(85, 10)))
    }

    @Test
    fun compositionCacheKeepsTheTwentyLastUsed() {
        val cache = TypefaceCache.instance
        cache.put(AnimationComposition(0f, 1f), null)
        repeat(21) { cache.put(AnimationComposition(0f, it.toFloat()), "c$it") }
        assertEquals(20, cache.cache.size())
        assertNull(cache.cache.get("c0"))
        assertNotNull(cache.cache.get("c20"))
    }
}
