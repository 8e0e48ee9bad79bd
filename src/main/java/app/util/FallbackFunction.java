/*
 * An RxJava Action, so it takes no value and runs once when the chain terminates. It branches only
 * on kind to choose the log message.
 */
package app.util;

import java.util.Calendar;

import io.reactivex.functions.Action;

/**
 * Runs when a setup chain ends, on success or error alike, and logs the time it ended: kind 1 the
 * filters setup, every other kind the stations setup. The start is logged by FeatureSetupFunction.
 */
public final class FallbackFunction implements Action {
    public final int kind;

    public FallbackFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 logs the filters message; 0, negative and every other value log the stations
        // message. The time comes from Calendar's default time zone, printed through
        // Date.toString.
        if (this.kind == 1) {
            timber.log.Timber.i("FiltersManager > filters setup end: %s", Calendar.getInstance().getTime().toString());
        } else {
            timber.log.Timber.i("StationManager > stations setup end: %s", Calendar.getInstance().getTime().toString());
        }
    }
}
