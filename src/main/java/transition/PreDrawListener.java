/*
 * At its first pre-draw, the listener removes itself from the decor view's observer, so it acts
 * only once, and then starts the postponed transition. Returning true lets that frame draw. kind
 * is stored but never read.
 */
package transition;

import android.app.Activity;
import android.view.ViewTreeObserver;

/**
 * Starts an activity's postponed enter transition on the first pre-draw of its decor view, then
 * stops listening; the draw goes ahead.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Activity activity;

    public PreDrawListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnPreDrawListener(this);
        activity.startPostponedEnterTransition();
        return true;
    }
}
