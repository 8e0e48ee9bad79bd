package selection;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O_2;

import app.presentation.util.SingleEventLiveData;

/**
 * Every getter except getOwner and getState returns a SingleEventLiveData.
 */
public interface PaymentSummaryViewModel {

    O_2 getOwner();

    SingleEventLiveData getItems();

    SingleEventLiveData getFilteredItems();

    SingleEventLiveData getSelectedItems();

    SingleEventLiveData getSortedItems();

    SingleEventLiveData getTotals();

    K_2 getState();

    SingleEventLiveData getEvents();
}
