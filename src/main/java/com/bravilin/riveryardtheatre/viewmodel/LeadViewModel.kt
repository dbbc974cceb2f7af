/*
 * Guide screen model whose getGuideImages returns lead_one, lead_two and lead_three in that order.
 * Through JvmStatic, Java can call it statically without an instance; refresh does nothing.
 */
package com.bravilin.riveryardtheatre.viewmodel

import android.app.Application
import com.bravilin.riveryardtheatre.R

class LeadViewModel(app: Application) : BaseViewModel(app) {

    companion object {
        @JvmStatic
        fun getGuideImages(): List<Int> {
            return listOf(
                R.drawable.lead_one,
                R.drawable.lead_two,
                R.drawable.lead_three
            )
        }
    }

    override fun refresh() {

    }
}
