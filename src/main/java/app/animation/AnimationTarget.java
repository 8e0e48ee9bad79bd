/*
 * Holds one public, mutable AnimationBase reference that callers assign and read directly.
 */
package app.animation;

import motion.AnimationBase;

public final class AnimationTarget {
    public AnimationBase motion;
}
