/*
 * A ScrollView whose touch scrolling can be switched off. While scrollEnabled is false, it neither
 * intercepts nor handles touches.
 */
package prio.app.presentation.view.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    // Touch scrolling stays off until it is enabled.
    public boolean scrollEnabled;

    /**
     * Only the two touch hooks read this flag, so calls like scrollTo still move the view.
     */
    public void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // && short-circuits, so when scrolling is disabled the superclass method is not called and
        // false is returned.
        return this.scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return this.scrollEnabled && super.onTouchEvent(event);
    }
}
