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

    /** The spacing between the summary's items, as a dimension resource id. */
    MutableLiveData getItemSpacing();

    // The consumptions chart summary (ConsumptionsViewModel).
    MutableLiveData getBarColor();

    LiveData getChartFlow();

    LiveData getTotalFlow();

    LiveData getMonthTitleFlow();

    LiveData getReceiptsFlow();

    LiveData getFilterFlow();

    LiveData getLifecycleFlow();

    LiveData getSelectedFlow();

    // The summary card (PaymentSummaryBinding): title, subtitle, value and footer with their colours.
    LiveData getTitleRes();

    LiveData getSubtitleText();

    LiveData getSubtitleColor();

    LiveData getValueText();

    LiveData getValueColor();

    LiveData getFooterText();

    LiveData getFooterColor();

    LiveData getDetailVisibility();
}
