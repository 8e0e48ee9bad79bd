/*
 * Adapts an Animatable to the start and stop calls of its superclass, choosing by kind how to
 * forward each call. Kind 0 calls the Animatable directly. Any other kind first casts it to
 * vector.AnimatableCompat, so a non-zero kind needs an object of that type or the call throws
 * ClassCastException.
 */
package app.ui.drawable;

import android.graphics.drawable.Animatable;

import transitions.NifLookup;

public final class AnimatableController extends NifLookup {
    public final Animatable animatable;
    public final int kind;

    public AnimatableController(Animatable animatable, int i) {
        this.kind = i;
        this.animatable = animatable;
    }

    @Override
    public final void start() {
        switch (this.kind) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((vector.AnimatableCompat) this.animatable).start();
                return;
        }
    }

    @Override
    public final void stop() {
        switch (this.kind) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((vector.AnimatableCompat) this.animatable).stop();
                return;
        }
    }
}
