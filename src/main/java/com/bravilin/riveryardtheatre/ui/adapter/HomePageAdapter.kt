/*
 * Pages a fixed list of fragments with FragmentStatePagerAdapter: the page count is the list size,
 * and each position returns the fragment stored at that index.
 */
package com.bravilin.riveryardtheatre.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 主页面viewPager适配
 */
class HomePageAdapter(
    fragmentManager: FragmentManager,
    fragmentList: ArrayList<Fragment>
) :
    FragmentStatePagerAdapter(fragmentManager) {
    private val fragments: List<Fragment> = fragmentList

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
