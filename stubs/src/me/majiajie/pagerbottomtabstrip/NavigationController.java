// Stand-in for PagerBottomTabStrip's NavigationController (called members only): keeps one tab checked and the pager on its page.
package me.majiajie.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class NavigationController {
    private final List<BaseTabItem> items;
    private ViewPager viewPager;

    NavigationController(List<BaseTabItem> items) {
        this.items = new ArrayList<>(items);
        for (int i = 0; i < this.items.size(); i++) {
            final int index = i;
            this.items.get(i).setOnClickListener(v -> select(index));
        }
        if (!this.items.isEmpty()) select(0);
    }

    /** Tapping tab i shows page i of {@code viewPager}. */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        select(viewPager.getCurrentItem());
    }

    /** Checks tab {@code index} alone and moves the pager to that page. */
    private void select(int index) {
        for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == index);
        if (viewPager != null) viewPager.setCurrentItem(index);
    }
}
