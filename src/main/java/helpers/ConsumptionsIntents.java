/*
 * A static entry point that builds the Intent for the consumptions screen by handing the context
 * straight to the app's own factory; it cannot be instantiated.
 */
package helpers;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the consumptions screen (app.consumptions.ConsumptionsIntents), under the name the
 * profile screen's menu uses.
 */
public final class ConsumptionsIntents {
    private ConsumptionsIntents() {
    }

    public static Intent newIntent(Context context) {
        return app.consumptions.ConsumptionsIntents.createIntent(context);
    }
}
