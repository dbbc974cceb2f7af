/*
 * Static data binding adapters that turn layout attributes into view calls. Drawable resource ids
 * and image URLs are loaded into ImageViews, with URLs going through Glide. Click lambdas and
 * listeners are wrapped in debouncing listeners before they are set. Boolean attributes change
 * visibility through setVisibleOrGone. The two visibility adapters differ only in the hidden
 * state: isShow uses GONE, while isVisible on a ShapeView uses INVISIBLE, which keeps its layout
 * space.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.hjq.shape.view.ShapeView

object BindingAdapters {
    @BindingAdapter(
        "bindDrawableToImageView",
    )
    @JvmStatic
    fun bindDrawable(
        imageView: ImageView,
        drawableRedId: Int?
    ) {
        // A null resource id leaves the current image unchanged rather than clearing it.
        drawableRedId ?: return
        val drawable = AppCompatResources.getDrawable(imageView.context, drawableRedId)
        imageView.setImageDrawable(drawable)
    }

    @BindingAdapter(
        value = [
            "bindSrcToImage",
            "bindSrcDefaultToImage",
            "bindSrcErrorToImage",
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindSrcToImage(imageView: ImageView, src: String?, defaultSrc: Drawable?, errSrc: Drawable?) {
        // With a URL, Glide shows defaultSrc while loading and errSrc if loading fails. A null URL
        // skips Glide and sets defaultSrc directly, which clears the image if that attribute is
        // also unset.
        src?.let {
            Glide.with(imageView)
                .load(it)
                .placeholder(defaultSrc)
                .error(errSrc)
                .into(imageView)
        } ?: imageView.setImageDrawable(defaultSrc)
    }

    @BindingAdapter(
        value = [
            "android:onBindClick"
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindOnClick(view: View, listener: (() -> Unit)?) {
        // A null lambda passes null and removes any click listener; otherwise repeated clicks are
        // throttled by DebouncedClickListener.
        view.setOnClickListener(listener?.let { DebouncedClickListener(it) })
    }

    @BindingAdapter(
        value = [
            "isShow",
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindShow(
        view: View,
        show: Boolean
    ) {
        view.setVisibleOrGone(show, hiddenVisibility =  View.GONE)
    }

    @BindingAdapter(
        value = [
            "android:onClick"
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindOnClickListener(view: View, listener: View.OnClickListener?) {
        // This replaces the plain android:onClick binding, so every bound listener gets the same
        // 500 ms debounce.
        view.setOnClickListener(listener?.let { DebouncedViewClickListener(it) })
    }

    @BindingAdapter(
        value = [
            "isVisible",
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindVisible(
        view: ShapeView,
        isVisible: Boolean
    ) {
        view.setVisibleOrGone(isVisible, hiddenVisibility =  View.INVISIBLE)
    }
}

/**
 *
 * hiddenVisibility mean when [show] is false the value of [View.getVisibility], [View.INVISIBLE] or [View.GONE]
 */
fun View.setVisibleOrGone(show: Boolean,
                          hiddenVisibility: Int
) {
    // A show value of false applies whatever the caller passed, so the view can be kept in layout
    // or removed.
    visibility = if (show) {
        View.VISIBLE
    } else {
        hiddenVisibility
    }
}
