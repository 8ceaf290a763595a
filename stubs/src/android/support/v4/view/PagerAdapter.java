// Stand-in for the support library's PagerAdapter (called members only): the pages a ViewPager shows.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** Creates (or finds) the page at {@code position} in {@code container}; returns its key object. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Whether {@code view} is the view of the page keyed by {@code object}. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Called after a batch of instantiateItem calls. */
    public void finishUpdate(ViewGroup container) {
    }
}
