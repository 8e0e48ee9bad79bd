/*
 * The transition is built through toTransition, so any duration set on it applies. It animates
 * only the changes made to root's views after begin is called.
 */
package transitions;

import android.transition.TransitionManager;
import android.view.ViewGroup;

/**
 * Runs a transition over the next layout change of a view tree.
 */
public final class TransitionRunner {
    private TransitionRunner() {
    }

    /** The changes made to root's views before the next frame are animated by transition. */
    public static void begin(ViewGroup root, ViewTransition transition) {
        TransitionManager.beginDelayedTransition(root, transition.toTransition());
    }
}
