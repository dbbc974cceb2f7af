/*
 * Adapts a title and two icon ids to the FlycoTabLayout CustomTabEntity interface. Each getter
 * returns its stored value unchanged.
 */
package com.bravilin.riveryardtheatre.data.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity : CustomTabEntity {

    private var title: String
    private var selectedIcon: Int = 0
    private var unSelectedIcon: Int = 0

    /**
     * This constructor is the only way to build one, so the title is always set and the icon
     * defaults of 0 are always overwritten.
     */
    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
