/*
 * Feeds a ViewPager2 from a fixed fragment list: the item count is the list size, and
 * createFragment returns the stored instance at that position instead of building a new one.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 主页面viewPager适配
 */
class MainPageAdapter(
    fragmentActivity: FragmentActivity,
    fragmentList: ArrayList<Fragment>
) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragments: List<Fragment> = fragmentList

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
