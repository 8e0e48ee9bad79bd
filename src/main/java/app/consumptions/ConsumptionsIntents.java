/*
 * Builds explicit intents that start ConsumptionsActivity; the private constructor keeps this a
 * static-only holder.
 */
package app.consumptions;

import android.content.Context;
import android.content.Intent;

import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;

/**
 * Opens the consumptions screen.
 */
public final class ConsumptionsIntents {
    private ConsumptionsIntents() {
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, ConsumptionsActivity.class);
    }

    /**
     * Same result as createIntent: a new intent on every call.
     */
    public static Intent newIntent(Context context) {
        return createIntent(context);
    }
}
