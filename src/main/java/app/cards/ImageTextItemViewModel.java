/*
 * Adds four raw LiveData factories to app.items.ImageTextItemViewModel and gives no defaults, so
 * an implementer must supply all of them.
 */
package app.cards;

import androidx.lifecycle.LiveData;

/**
 * A summary card's header texts: store count and label, month title and summary. The receipt's
 * NIF row (ImageTextItemBinding) reads the card as an app.items.ImageTextItemViewModel.
 */
public interface ImageTextItemViewModel extends app.items.ImageTextItemViewModel {
    LiveData createStoreCountLive();

    LiveData createStoreLabel();

    LiveData createMonthTitle();

    LiveData createMonthSummary();
}
