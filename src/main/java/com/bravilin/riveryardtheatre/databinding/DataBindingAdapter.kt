/*
 * Binding adapters that let layout attributes set image sources, visibility, strike-through text,
 * number and date text, status-bar offsets and shape background colors. Generated binding code
 * calls each top-level function with the target view and the bound value. Most adapters act only
 * on that view and value. Some also read RemoteConfig flags, and showIfNotVip observes the
 * application's shared isVip LiveData so that the view keeps updating after binding. The
 * visibility adapters differ in whether a false value maps to GONE or to INVISIBLE.
 */
package com.bravilin.riveryardtheatre.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.util.RemoteConfig
import com.bumptech.glide.Glide
import com.bravilin.riveryardtheatre.app.MyApplication
import com.bravilin.riveryardtheatre.ui.view.HeadBar
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import shapeview.ShapeDrawableBuilderOwner

@BindingAdapter("loadImageRes")
fun loadImageRes(imageView: ImageView, imgResId: Int) {
    Glide.with(imageView)
        .load(imgResId)
        .into(imageView)
}

@BindingAdapter("loadImageUrl")
fun loadImageUrl(imageView: ImageView, url: String?) {
    // A null url returns before Glide is called, so whatever image the view already shows stays in
    // place.
    if (url == null) return
    Glide.with(imageView)
        .load(url)
        .into(imageView)
}

@BindingAdapter("loadImageDrawable")
fun loadImageDrawable(imageView: ImageView, drawable: Drawable) {
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("circleImageUrl")
fun loadCircleImageUrl(imageView: ImageView, url: String) {
    Glide.with(imageView)
        .load(url)
        .circleCrop()
        .into(imageView)
}

@BindingAdapter("setRvAdapter")
fun setRvAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
    recyclerView.adapter = adapter
}

@BindingAdapter("showIfNotVip")
fun showIfNotVip(view: View, isGone: Boolean) {
    // Hides the view for VIP users (or when the app says so), otherwise shows it
    fun setViewVisibility(view: View, isVip: Boolean, isGone: Boolean) {
        // The remote flag wins over the VIP state and hides the view even for non-VIP users;
        // isGone only picks GONE over INVISIBLE.
        if (RemoteConfig.shouldHideVipViews()) {
            view.visibility = if (!isGone) View.INVISIBLE else View.GONE
            return
        }
        view.visibility = if (isVip) {
            if (!isGone) View.INVISIBLE else View.GONE
        } else {
            View.VISIBLE
        }
    }

    // The observer is bound to the owner's lifecycle, so updates stop once that owner is
    // destroyed.
    fun followVip(owner: LifecycleOwner) =
        MyApplication.instance.viewModel.isVip.observe(owner) { setViewVisibility(view, it, isGone) }

    // Without a lifecycle owner (e.g. not yet attached), this waits until the view is attached and
    // then observes with its owner so the view still follows isVip changes.
    view.findViewTreeLifecycleOwner()?.let(::followVip) ?: run {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself on the first attach. If no owner exists even then,
                // the view never follows isVip.
                v.removeOnAttachStateChangeListener(this)
                v.findViewTreeLifecycleOwner()?.let(::followVip)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

@BindingAdapter("isShow")
fun isShow(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

@BindingAdapter("isInvisible")
fun invisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("isShowOnlyInOnLine")
fun isShowOnlyInOnLine(view: View, isShow: Boolean) {
    // When RemoteConfig.isOnLine() is false, the view is GONE whatever isShow says.
    view.visibility = if (RemoteConfig.isOnLine()) {
        if (isShow) View.VISIBLE else View.GONE
    } else {
        View.GONE
    }
}

@BindingAdapter("isVisible")
fun isVisible(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("delLine")
fun delLine(textView: TextView, isDel: Boolean) {
    if (isDel) {
        // OR sets only the strike-through bit and keeps other paint flags; the AND with the
        // inverted mask below clears only that bit.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("setTextWithNumber")
fun setTextWithNumber(textView: TextView, number: Number) {
    // toString keeps the type's own form, so a Double 3.0 shows as "3.0", not "3".
    textView.text = number.toString()
}

@BindingAdapter("setHeadTitle")
fun setHeadTitle(headBar: HeadBar, title: String) {
    headBar.setTitle {
        text = title
    }
}

@BindingAdapter("setDateWithTime")
fun setDateWithTime(textView: TextView, time: Long) {
    // Time is read as epoch milliseconds and formatted in the default locale and the formatter's
    // default time zone.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val date = Date(time)
    textView.text = format.format(date)
}

@BindingAdapter("setDateWithoutTime")
fun setDateWithoutTime(textView: TextView, time: Long) {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val date = Date(time)
    textView.text = format.format(date)
}

@BindingAdapter("marginStatusBar")
fun marginStatusBar(view: View, limit: Int) {
    // The value 24 is a raw pixel fallback, used only when the platform status_bar_height dimen is
    // not found.
    var result = 24
    val resId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resId > 0) {
        result = view.context.resources.getDimensionPixelSize(resId)
    }
    var limitPx = 0
    if (limit == 0){
        limitPx = 0
    }else{
        // This converts dp to px with rounding; for example, limit 10 at density 2.75 gives 27.5 +
        // 0.5 = 28.
        limitPx = (0.5f + limit * view.context.resources.displayMetrics.density).toInt()
    }
    val layoutParams = view.layoutParams
    // The cast requires the view's layout params to be MarginLayoutParams and throws otherwise.
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.topMargin = result + limitPx
    // Setting layoutParams again is what makes the new margin take effect.
    view.layoutParams = marginLayoutParams
}

@BindingAdapter("paddingStatusBar")
fun paddingStatusBar(view: View, limit: Int) {
    var result = 24
    val resId = view.context.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resId > 0) {
        result = view.context.resources.getDimensionPixelSize(resId)
    }
    var paddingTop = result
    if (limit != 0){
        // For example, a status bar of 63 px, limit 8 and density 2.625 give 21 + 63 + 0.5 = 84.5,
        // which becomes 84.
        paddingTop = (limit * view.context.resources.displayMetrics.density + result + 0.5f).toInt()
    }
    // The top padding is computed from scratch and not added to the old value, so rebinding does
    // not accumulate; the other three sides are kept.
    view.setPadding(
        view.paddingLeft,
        paddingTop,
        view.paddingRight,
        view.paddingBottom
    )
}

@BindingAdapter("setShapeSolidColor")
fun setShapeSolidColor(view: View, color: Int) {
    // Views that are not ShapeDrawableBuilderOwner are left unchanged.
    if (view is ShapeDrawableBuilderOwner) {
        view.shapeDrawableBuilder.setSolidColor(color).intoBackground()
    }
}
