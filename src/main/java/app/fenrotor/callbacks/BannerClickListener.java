/*
 * Adds no behaviour of its own: the constructor only forwards the screen and mode to
 * FenroTorActionTask, which holds and runs them.
 */
package app.fenrotor.callbacks;

import app.presentation.tour2.MapScreen;

/**
 * The rate-app dialog's button actions on the FenroTor screen, under the name its callback builds
 * them by: mode 0 (rate) stores the FenroTor flag, mode 1 (later) does nothing more; the work is
 * FenroTorActionTask's.
 */
public final class BannerClickListener extends FenroTorActionTask {

    public BannerClickListener(MapScreen host, int mode) {
        super(host, mode);
    }
}
