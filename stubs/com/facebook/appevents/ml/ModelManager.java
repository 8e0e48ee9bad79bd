// Stand-in for com.facebook.appevents.ml.ModelManager (Facebook app events, a host these machines lack): no
// on-device model is ever downloaded here, so there is no prediction.
package com.facebook.appevents.ml;

public final class ModelManager {
    public enum Task {
        MTML_INTEGRITY_DETECT,
        MTML_APP_EVENT_PREDICTION
    }

    private ModelManager() {
    }

    /** Null: no model for the task. */
    public static String[] predict(Task task, float[][] denses, String[] texts) {
        return null;
    }
}
