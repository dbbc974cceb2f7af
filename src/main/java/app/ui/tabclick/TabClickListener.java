/*
 * Click handler for the tabs of a CommonTabLayout. It reads the tab index from the clicked view's
 * tag. If that index differs from the layout's OooO0Oo, it switches tabs and calls onTabSelect.
 * Otherwise it calls onTabReselect.
 */
package app.ui.tabclick;

import android.view.View;

import com.flyco.tablayout.CommonTabLayout;

import tabselect.TabSelectListener;

public final class TabClickListener implements View.OnClickListener {
    public final CommonTabLayout tabLayout;

    public TabClickListener(CommonTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be an Integer: a missing tag throws NullPointerException on unboxing, and
        // any other type throws ClassCastException.
        int currentIndex = (Integer) v.getTag();
        if (tabLayout.OooO0Oo != currentIndex) {
            // The tab is switched before the listener is told, so the listener sees the new
            // selection already applied.
            tabLayout.setCurrentTab(currentIndex);
            TabSelectListener listener = tabLayout.o000oOoO;
            if (listener != null) {
                listener.onTabSelect(currentIndex);
            }
        } else {
            TabSelectListener listener = tabLayout.o000oOoO;
            if (listener != null) {
                listener.onTabReselect();
            }
        }
    }
}
