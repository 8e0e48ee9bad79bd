/*
 * Tour page view model with the same title, card title and button resources as SecondTourPage. It
 * differs in three ways: the alternative payment-cards description, isExpanded fixed at true and
 * isCompact fixed at false.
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

public final class ThirdTourPage extends ListViewModel {
    @Override
    public final String getTitle() {
        // Reads tour_title_second, the resource SecondTourPage also uses, so both pages get the
        // same heading.
        final ResourcesProvider provider = resourceProvider;
        return provider.getString(R.string.tour_title_second);
    }

    @Override
    public final void loadData() {
        final ResourcesProvider rc = resourceProvider;
        // The description comes from the _alt resource; the title and button label match
        // SecondTourPage.
        items.add(
                new TourModel(rc.getString(R.string.tour_title_payment_cards), rc.getString(R.string.tour_description_payment_cards_alt), rc.getString(R.string.btn_payment_cards)));
    }

    /**
     * Both flags are fixed here whatever the parent's defaults are: expanded is true and compact
     * is false.
     */
    @Override
    public final boolean isExpanded() {
        return true;
    }

    @Override
    public final boolean isCompact() {
        return false;
    }

    /**
     * The dependencies pass unchanged to ListViewModel.
     */
    public ThirdTourPage(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter messagePresenter,
            ListenerDispatcher listenerDispatcher,
            SessionPrefsHolder sessionPrefsHolder
    ) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, sessionPrefsHolder);
    }

}
