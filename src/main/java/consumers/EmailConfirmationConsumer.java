/*
 * Forwards each value to one app.ui.auth.EmailConfirmationConsumer, built once for the screen and
 * variant. This wrapper adds no handling of its own.
 */
package consumers;

import io.reactivex.functions.Consumer;

import prio.app.presentation.view.activities.auth.EmailConfirmationActivity;

/**
 * The email confirmation screen's event consumer under the name the screen uses:
 * app.ui.auth.EmailConfirmationConsumer of the same variant does the work (0 and 2 keep the
 * subscription until stop, 1 plays the status animation, 3 screen events).
 */
public final class EmailConfirmationConsumer implements Consumer {
    public final app.ui.auth.EmailConfirmationConsumer consumer;

    public EmailConfirmationConsumer(EmailConfirmationActivity activity, int variant) {
        // The name is fully qualified because this class has the same simple name as the delegate.
        this.consumer = new app.ui.auth.EmailConfirmationConsumer(activity, variant);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        consumer.accept(obj);
    }
}
