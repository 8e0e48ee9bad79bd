/*
 * On every global layout pass, reads the height of the host MapScreen's map fragment view and
 * discards it; requireView throws IllegalStateException if the fragment has no view yet.
 */
package app.presentation.tour2;

import android.view.ViewTreeObserver;

public final class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MapScreen host;

    public LayoutHeightListener(MapScreen host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        this.host.mapFragment.requireView().getHeight();
    }
}
