/*
 * Defines custom data binding attributes: a two-way isOpen attribute for SwitchView and three
 * tab-selection styles. For isOpen, the setter adapter pushes the bound value into the view. The
 * event adapter installs a state listener that updates the view and notifies the binding. The
 * inverse adapter reads isOpened back out for the binding to store.
 */
package com.bravilin.riveryardtheatre.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bravilin.riveryardtheatre.ui.view.SwitchView
import com.bravilin.riveryardtheatre.R

@BindingAdapter(value = ["isOpenAttrChanged"], requireAll = false)
fun onSwitchViewOpenChange(switchView: SwitchView, listener: InverseBindingListener?) {
    // A null listener means no two-way binding is present, so the existing state listener is left
    // in place.
    if (listener != null) {
        switchView.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // isOpened is set before onChange so that the inverse adapter reads the new state.
                view?.isOpened = true
                listener.onChange()
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.isOpened = false
                listener.onChange()
            }

        })
    }
}

@BindingAdapter("isOpen")
fun setSwitchViewOpen(switchView: SwitchView, isOpen: Boolean) {
    switchView.isOpened = isOpen
}

@InverseBindingAdapter(attribute = "isOpen", event = "isOpenAttrChanged")
fun switchViewIsOpen(switchView: SwitchView): Boolean {
    return switchView.isOpened
}


/**
 * A selected tab is bold at text size 18 and an unselected one is normal weight at 16; textSize
 * set this way is in sp.
 */
@BindingAdapter("selectTab")
fun selectTab(tv: TextView, isSelect: Boolean) {
    if (isSelect) {
        //text颜色变化
        tv.setTextColor(tv.context.resources.getColor(R.color.white))
        //加粗
        tv.paint.isFakeBoldText = true
        //字体大小变化
        tv.textSize=18f
    } else {
        //text颜色变化
        tv.setTextColor(tv.context.resources.getColor(R.color.white))
        //不加粗
        tv.paint.isFakeBoldText=false
        //字体大小变回来
        tv.textSize=16f
    }
}

@BindingAdapter("selectFollowTab")
fun selectFollowTab(linearLayout: LinearLayout, isSelect: Boolean){
    // Expects exactly two children, a TextView followed by an indicator view; any other child
    // count leaves the layout unchanged.
    if (linearLayout.childCount != 2){
        return
    }
    val tv = linearLayout.getChildAt(0) as TextView
    val selectLayout = linearLayout.getChildAt(1)
    // The text is never bold in either state. Hiding the indicator with INVISIBLE keeps its space,
    // so the tab's size does not change when selection moves.
    if (isSelect) {
        //text颜色变化
        tv.setTextColor(tv.context.resources.getColor(2131034239))
        //不加粗
        tv.paint.isFakeBoldText=false
        //显示
        selectLayout.visibility = View.VISIBLE
    } else {
        //text颜色变化
        tv.setTextColor(tv.context.resources.getColor(2131034223))
        //不加粗
        tv.paint.isFakeBoldText=false
        //隐藏
        selectLayout.visibility = View.INVISIBLE
    }
}

@BindingAdapter("selectTheaterTab")
fun selectTheaterTab(tv: TextView, isSelect: Boolean) {
    // Like selectTab, except each state also has its own text color.
    if (isSelect) {
        //加粗
        tv.paint.isFakeBoldText=true
        //字体大小变化
        tv.textSize=18f
        //text颜色变化
        tv.setTextColor(tv.resources.getColor(2131034219))
    } else {
        //text颜色变化
        tv.setTextColor(tv.resources.getColor(2131034229))
        //不加粗
        tv.paint.isFakeBoldText=false
        //字体大小变回来
        tv.textSize=16f
    }
}
