/*
 * Adapts the profile view model to the PaymentSummaryViewModel contract so the shared totals
 * header can bind to it. The constructor chains two Transformations.map steps: the profile state,
 * passed through LiveDataUtils.unwrapOptional, is reduced by ProfileValueMapper.SUMMARY and then
 * formatted into the order_total_cost string. Only the title and value streams exist. Every other
 * member returns null, so anything bound to them gets null instead of a stream.
 */
package app.consumption;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.presentation.util.SingleEventLiveData;
import livedata.LiveDataUtils;
import prio.app.R;
import selection.PaymentSummaryViewModel;

/**
 * What the profile's account tab hands its totals header (component_consumptions_totals_info): the
 * title "Total" over the loaded year's total value. The header's other texts stay empty.
 */
public final class YearTotals implements PaymentSummaryViewModel {
    /**
     * Seeded once with the title resource and never posted to again.
     */
    private final MutableLiveData titleRes = new MutableLiveData(R.string.string_172);
    private final LiveData valueText;

    public YearTotals(ProfileViewModel2 viewModel) {
        // Transformations.map only runs its function while the result has an active observer, so
        // nothing is computed until the header observes valueText. After that, each profile state
        // change recomputes the text.
        LiveData total = Transformations.map(LiveDataUtils.unwrapOptional(viewModel.profileState), ProfileValueMapper.SUMMARY);
        // The summary value fills the single argument of order_total_cost. The resource provider
        // is read from viewModel on each emission, not captured up front.
        valueText = Transformations.map(total, value -> viewModel.resourceProvider.getString(R.string.order_total_cost, value));
    }

    @Override
    public LiveData getTitleRes() {
        return titleRes;
    }

    @Override
    public LiveData getValueText() {
        return valueText;
    }

    @Override
    public MutableLiveData getOwner() {
        return null;
    }

    @Override
    public SingleEventLiveData getItems() {
        return null;
    }

    @Override
    public SingleEventLiveData getFilteredItems() {
        return null;
    }

    @Override
    public SingleEventLiveData getSelectedItems() {
        return null;
    }

    @Override
    public SingleEventLiveData getSortedItems() {
        return null;
    }

    @Override
    public SingleEventLiveData getTotals() {
        return null;
    }

    @Override
    public LiveData getState() {
        return null;
    }

    @Override
    public SingleEventLiveData getEvents() {
        return null;
    }

    @Override
    public MutableLiveData getItemSpacing() {
        return null;
    }

    @Override
    public MutableLiveData getBarColor() {
        return null;
    }

    @Override
    public LiveData getChartFlow() {
        return null;
    }

    @Override
    public LiveData getTotalFlow() {
        return null;
    }

    @Override
    public LiveData getMonthTitleFlow() {
        return null;
    }

    @Override
    public LiveData getReceiptsFlow() {
        return null;
    }

    @Override
    public LiveData getFilterFlow() {
        return null;
    }

    @Override
    public LiveData getLifecycleFlow() {
        return null;
    }

    @Override
    public LiveData getSelectedFlow() {
        return null;
    }

    @Override
    public LiveData getSubtitleText() {
        return null;
    }

    @Override
    public LiveData getSubtitleColor() {
        return null;
    }

    @Override
    public LiveData getValueColor() {
        return null;
    }

    @Override
    public LiveData getFooterText() {
        return null;
    }

    @Override
    public LiveData getFooterColor() {
        return null;
    }

    @Override
    public LiveData getDetailVisibility() {
        return null;
    }
}
