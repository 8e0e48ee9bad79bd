/*
 * Subclasses pick the transition. toTransition builds a fresh one on each call and sets the
 * duration only when it is zero or more. Example: 250 gives a 250 ms run, while the default -1
 * leaves the transition's own duration.
 */
package transitions;

import android.transition.Transition;

/**
 * A layout change animation of a view tree: which transition runs, and for how long (duration in
 * ms; a negative one keeps the transition's own).
 */
public abstract class ViewTransition {
    public long duration = -1L;

    /** The framework transition this one runs as. */
    public abstract Transition createTransition();

    public final Transition toTransition() {
        Transition transition = createTransition();
        if (duration >= 0L) {
            transition.setDuration(duration);
        }
        return transition;
    }
}
