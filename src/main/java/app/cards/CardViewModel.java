/*
 * Declares six LiveData factories on top of app.items.CardViewModel. The returned types are raw,
 * so their element types are not fixed here.
 */
package app.cards;

import androidx.lifecycle.LiveData;

/**
 * A summary card's totals and its loading state. The receipt's payment row (ItemRowBinding) reads
 * the card as an app.items.CardViewModel.
 */
public interface CardViewModel extends app.items.CardViewModel {
    LiveData createLoadingFlagLive();

    LiveData createLoadingLive();

    LiveData createPrimaryTotal();

    LiveData createSecondaryLabel();

    LiveData createFilteredTotal();

    LiveData createRefreshTotal();
}
