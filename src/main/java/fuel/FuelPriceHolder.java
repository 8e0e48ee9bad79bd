package fuel;

import android.view.View;

import app.events.MessagePresenter;

import app.map.FilterViewModel;

import prio.app.domain.models.Fuel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import app.events.ListenerDispatcher;

public final class FuelPriceHolder extends FilterViewModel {

    // Formats the fuel's price with a string resource, or "-" when there is no fuel
    public final String formatPrice(Fuel price) {
        String format;
        if (price != null) {
            // The resource string must contain a %s placeholder; the price is turned into text
            // first, so a price of 3.5 is inserted as "3.5" with no rounding or currency handling
            // here.
            format = String.format(resourceProvider.getString(2131886487), String.valueOf(price.getPrice()));
        } else {
            // A null fuel yields a plain dash rather than an empty or formatted string.
            format = "-";
        }
        return format;
    }

    public FuelPriceHolder(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter presenter, ListenerDispatcher dispatcher) {
        super(resourcesProvider, schedulerProvider, presenter, dispatcher);
    }

    /**
     * A holder only shows the filters it was handed; it counts as available once it holds one.
     */
    @Override
    public boolean checkAvailable() {
        return getFilter(0) != null;
    }

    @Override
    public void onFilterClick(View v) {
    }

    // The card's three rows name the held filters in order: title/label, subtitle/detail, footer.
    public String getTitle() {
        return getFirstFilterName();
    }

    public String getFuelLabel() {
        return getFirstFilterName();
    }

    public String getSubtitle() {
        return getSecondFilterName();
    }

    public String getDetailText() {
        return getSecondFilterName();
    }

    public String getFooterText() {
        return getThirdFilterName();
    }
}
