/*
 * Tour page view model titled from tour_title_second, with one payment-cards entry that carries a
 * button label. It keeps the parent's isExpanded and isCompact.
 */
package app.presentation.tour;

import app.events.MessagePresenter;

import app.events.ListenerDispatcher;

import app.map.ListViewModel;

import app.payment2.SessionPrefsHolder;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import prio.app.R;
import prio.app.presentation.model.TourModel;

public final class SecondTourPage extends ListViewModel {
    @Override
    public final String getTitle() {
        final ResourcesProvider provider = resourceProvider;
        return provider.getString(R.string.tour_title_second);
    }

    @Override
    public final void loadData() {
        // A single entry is appended, and items is not cleared first, so repeated calls stack
        // identical entries.
        final ResourcesProvider rc = resourceProvider;
        // ThirdTourPage builds the same entry except for its description, which comes from
        // tour_description_payment_cards_alt.
        items.add(
                new TourModel(rc.getString(R.string.tour_title_payment_cards), rc.getString(R.string.tour_description_payment_cards), rc.getString(R.string.btn_payment_cards)));
    }

    /**
     * The dependencies pass unchanged to ListViewModel.
     */
    public SecondTourPage(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter messagePresenter,
            ListenerDispatcher listenerDispatcher,
            SessionPrefsHolder sessionPrefsHolder
    ) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, sessionPrefsHolder);
    }

}
