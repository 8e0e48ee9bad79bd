/*
 * A ListPresenter that only holds the SingleEventLiveData given at construction; the field is
 * public and never replaced.
 */
package lists;

import app.presentation.util.SingleEventLiveData;

/**
 * A list presenter backed by a LiveData: each value handed to it is posted there, for the list's
 * observers.
 */
public class ListObserver implements ListPresenter {
    public final SingleEventLiveData liveData;

    public ListObserver(SingleEventLiveData liveData) {
        this.liveData = liveData;
    }
}
