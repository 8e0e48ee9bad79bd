package app.cards;

import androidx.lifecycle.LiveData;

/**
 * A summary card's totals and its loading state.
 */
public interface CardViewModel {
    LiveData createLoadingFlagLive();

    LiveData createLoadingLive();

    LiveData createPrimaryTotal();

    LiveData createSecondaryLabel();

    LiveData createFilteredTotal();

    LiveData createRefreshTotal();
}
