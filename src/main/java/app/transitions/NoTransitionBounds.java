/*
 * A Bounds subclass that only forwards the four open and close animation ids to its parent
 * constructor.
 */
package app.transitions;

import app.geometry.Bounds;

/**
 * Navigation that overrides no window animation, so the platform's own transition is kept.
 */
public final class NoTransitionBounds extends Bounds {

    public NoTransitionBounds(int openEnterAnim, int openExitAnim, int closeEnterAnim, int closeExitAnim) {
        super(openEnterAnim, openExitAnim, closeEnterAnim, closeExitAnim);
    }
}
