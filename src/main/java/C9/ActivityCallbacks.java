/*
 * Wraps one app.presentation.ui.ActivityCallbacks that is built from the same kind and target, and
 * forwards each invoke to it, returning that result unchanged.
 */
package C9;

import kotlin.jvm.functions.Function1;

/**
 * The screens' shared callbacks (app.presentation.ui.ActivityCallbacks) under the name the personal
 * payment step imports them by; kind 3 closes that step's methods sheet once a method is picked.
 * The work is app.presentation.ui.ActivityCallbacks'.
 */
public final class ActivityCallbacks implements Function1 {
    public final app.presentation.ui.ActivityCallbacks callbacks;

    public ActivityCallbacks(int kind, Object target) {
        // The wrapped instance is made once here and is kept for the life of this object.
        this.callbacks = new app.presentation.ui.ActivityCallbacks(kind, target);
    }

    @Override
    public final Object invoke(Object value) {
        return callbacks.invoke(value);
    }
}
