/*
 * Refusing both touch hooks means the pager neither steals a swipe from its children nor scrolls
 * on one, so only calls such as setCurrentItem move it.
 */
package report.sheets.paperblacnk.other;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁止滑动的 ViewPager: pages change only through the bottom tabs.
 */
public class NoTouchViewPager extends ViewPager {

    public NoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
