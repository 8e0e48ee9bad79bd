package fuel;

import app.events.MessagePresenter;

import app.map.DefaultViewModel;

import prio.app.domain.models.Fuel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import app.events.ListenerDispatcher;

public final class FuelPriceHolder extends DefaultViewModel {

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
}
