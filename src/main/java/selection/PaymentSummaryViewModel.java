package selection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.presentation.util.SingleEventLiveData;

/**
 * Every getter except getOwner and getState returns a SingleEventLiveData.
 */
public interface PaymentSummaryViewModel {

    MutableLiveData getOwner();

    SingleEventLiveData getItems();

    SingleEventLiveData getFilteredItems();

    SingleEventLiveData getSelectedItems();

    SingleEventLiveData getSortedItems();

    SingleEventLiveData getTotals();

    LiveData getState();

    SingleEventLiveData getEvents();
}
