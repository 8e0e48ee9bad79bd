/*
 * A static utility with no instances. Its only method delegates to LiveDataUtils.unwrapOptional
 * and returns that LiveData as it is.
 */
package adapters;

import androidx.lifecycle.LiveData;

import livedata.LiveDataUtils;

/**
 * Turns the view models' optional live data into live data of the held value, as the layouts
 * bind it (an empty Optional gives no value).
 */
public final class LiveDataAdapters {

    private LiveDataAdapters() {
    }

    public static LiveData toLiveData(LiveData optionalSource) {
        return LiveDataUtils.unwrapOptional(optionalSource);
    }
}
