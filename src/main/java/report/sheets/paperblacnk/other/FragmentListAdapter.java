/*
 * Serves a fixed fragment list to a ViewPager: position n returns the nth fragment and the page
 * count is the list's size.
 */
package report.sheets.paperblacnk.other;

import android.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 首页 ViewPager 的适配器，one page per fragment
 */
public class FragmentListAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, not copied, so changes to the caller's list change what the adapter
     * serves.
     */
    private ArrayList<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
