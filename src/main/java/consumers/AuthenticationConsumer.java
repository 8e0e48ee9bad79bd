/*
 * Adapts the sign-in screen's Rx consumer to a delegate. The constructor builds one
 * AuthActivityConsumer for the activity and variant, and accept passes every value straight to it,
 * so the variant alone decides the handling.
 */
package consumers;

import app.ui.auth.AuthActivityConsumer;

import io.reactivex.functions.Consumer;

import prio.app.presentation.view.activities.auth.AuthenticationActivity;

/**
 * The sign-in screen's event consumer under the name the screen uses: AuthActivityConsumer of the
 * same variant does the work (0 and 2 keep the subscription until stop, 1 screen events, 3 register
 * events).
 */
public final class AuthenticationConsumer implements Consumer {
    public final AuthActivityConsumer consumer;

    public AuthenticationConsumer(AuthenticationActivity activity, int variant) {
        this.consumer = new AuthActivityConsumer(activity, variant);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Any exception from the delegate reaches the Rx caller unchanged.
        consumer.accept(obj);
    }
}
