/*
 * Holds the state of a promotion's station list: a list replaced whole on each load, a LiveData
 * flag for an empty result, and error handling inherited from BaseViewModel. Results come in
 * through onResult and onError.
 */
package promotions;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseViewModel;

/**
 * View model of a promotion's station list (PromotionStationsFragment, LottieListBinding,
 * RecyclerLottieBinding): the stations, the loading animation, and whether the list came back
 * empty.
 */
public class LottieViewModel extends BaseViewModel {
    /** The stations shown; the list adapter follows it. */
    public final Stations stations = new Stations();
    /**
     * This is the same object as stations, exposed under its base type, so updating one updates
     * the other.
     */
    public final prio.app.common.models.ItemList items = stations;
    /** True when the last load gave no station. */
    public final MutableLiveData empty = new MutableLiveData(Boolean.FALSE);

    public LottieViewModel(MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        super(uiObservables, lifecycleObservables);
    }

    public final void onResult(boolean isEmpty) {
        // LiveData.setValue must be called on the main thread; it throws IllegalStateException
        // otherwise.
        empty.setValue(isEmpty);
    }

    public final void onError(Throwable error) {
        // Errors go to the base class's handleError, and empty is left unchanged.
        handleError(error);
    }

    /** A station list that is replaced whole on each load. */
    public static final class Stations extends prio.app.common.models.ItemList {
        public final void update(List newItems) {
            // The old stations are cleared first. A null newItems therefore leaves an empty list
            // instead of the previous one.
            clear();
            if (newItems != null) {
                addAll(newItems);
            }
        }
    }
}
