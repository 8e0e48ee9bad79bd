/*
 * Returns a new AutoTransition on each call; ViewTransition.toTransition then applies any duration
 * set on this object.
 */
package transitions;

import android.transition.AutoTransition;
import android.transition.Transition;

/**
 * The default layout change animation: views fade out, move and resize, then fade in.
 */
public final class DefaultTransition extends ViewTransition {

    @Override
    public final Transition createTransition() {
        return new AutoTransition();
    }
}
