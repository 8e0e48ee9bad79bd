package app.cards;

import androidx.lifecycle.LiveData;

/**
 * A summary card's header texts: store count and label, month title and summary.
 */
public interface ImageTextItemViewModel {
    LiveData createStoreCountLive();

    LiveData createStoreLabel();

    LiveData createMonthTitle();

    LiveData createMonthSummary();
}
