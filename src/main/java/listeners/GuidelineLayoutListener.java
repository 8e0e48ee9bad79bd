/*
 * A global layout listener that builds one LayoutHeightListener from target, binding and mode at
 * construction, then forwards every layout callback to it.
 */
package listeners;

import android.view.ViewTreeObserver;

import app.fenrotor.callbacks.LayoutHeightListener;
import app.ui.binding.HomeBinding;

/**
 * Layout listener of the FenroTor screen's root; mode as LayoutHeightListener's (0 computes the
 * activity's heights and slide offset), which does the work.
 */
public final class GuidelineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutHeightListener layoutListener;

    public GuidelineLayoutListener(Object target, HomeBinding binding, int mode) {
        this.layoutListener = new LayoutHeightListener(target, binding, mode);
    }

    @Override
    public void onGlobalLayout() {
        // Android calls this after each global layout pass for as long as the listener stays
        // registered, so the work runs every time.
        layoutListener.onGlobalLayout();
    }
}
