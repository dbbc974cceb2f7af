/*
 * Serves a fixed list of three health tips from its companion object. refresh publishes that list
 * through healthTips for the UI to observe.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bravilin.riveryardtheatre.R
import com.bravilin.riveryardtheatre.data.entity.HealthTip
import com.bravilin.riveryardtheatre.data.entity.HealthTipItem

/**
 * 健康小课堂: the built-in tips. Item types: 1 title, 2 text, 3 image.
 */
class HealthViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Empty until refresh runs. Each refresh sets the same list instance again, which LiveData
     * still dispatches to active observers.
     */
    val healthTips = MutableLiveData<List<HealthTip>>()

    override fun refresh() {
        // Setting value must happen on the main thread, so refresh must be called there.
        healthTips.value = tips
    }

    companion object {
        /**
         * Each tip opens with an image item that uses the same drawable as the tip's cover
         * argument, followed by two title and text pairs. The companion holds one list shared by
         * every instance.
         */
        val tips = listOf(
            HealthTip(
                "久坐族的护腰指南", "2024-03-12", "健康小课堂", R.drawable.health_cover_1,
                listOf("久坐", "护腰"),
                listOf(
                    HealthTipItem(3, imgRes = R.drawable.health_cover_1),
                    HealthTipItem(1, title = "每小时起身活动"),
                    HealthTipItem(2, desc = "连续坐着不超过一小时，起身走动三到五分钟，做几次伸展，让腰背肌肉放松。"),
                    HealthTipItem(1, title = "调整坐姿"),
                    HealthTipItem(2, desc = "椅子高度让双脚平放地面，膝盖与髋部同高，腰后可垫一个小靠枕。")
                )
            ),
            HealthTip(
                "睡个好觉的小习惯", "2024-04-02", "健康小课堂", R.drawable.health_cover_2,
                listOf("睡眠", "作息"),
                listOf(
                    HealthTipItem(3, imgRes = R.drawable.health_cover_2),
                    HealthTipItem(1, title = "固定作息"),
                    HealthTipItem(2, desc = "每天同一时间上床和起床，周末也尽量不打乱，身体会形成稳定的节律。"),
                    HealthTipItem(1, title = "睡前少看屏幕"),
                    HealthTipItem(2, desc = "睡前一小时放下手机，调暗灯光，可以读书或听轻音乐帮助入睡。")
                )
            ),
            HealthTip(
                "三餐怎么吃更健康", "2024-05-20", "健康小课堂", R.drawable.health_cover_3,
                listOf("饮食", "营养"),
                listOf(
                    HealthTipItem(3, imgRes = R.drawable.health_cover_3),
                    HealthTipItem(1, title = "早餐要吃好"),
                    HealthTipItem(2, desc = "早餐搭配主食、蛋白质和蔬果，例如全麦面包、鸡蛋和一份水果。"),
                    HealthTipItem(1, title = "晚餐七分饱"),
                    HealthTipItem(2, desc = "晚餐清淡少油，吃到七分饱，饭后散步二十分钟有助消化。")
                )
            )
        )
    }
}
