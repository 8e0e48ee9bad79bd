/*
 * A ViewPager whose swipe paging can be turned off. With pagingEnabled false, both touch hooks
 * return false without calling the superclass, so swipes do not change pages.
 */
package prio.app.presentation.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    /**
     * Starts true, unlike the scroll view's flag, so paging works until setPagingEnabled(false) is
     * called.
     */
    public boolean pagingEnabled = true;

    /**
     * Only the touch hooks read this flag, so setCurrentItem still changes pages.
     */
    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return this.pagingEnabled && super.onTouchEvent(event);
    }
}
