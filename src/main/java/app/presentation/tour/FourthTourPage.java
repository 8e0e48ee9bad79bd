/*
 * Tour page view model titled from tour_title_third. loadData appends four TourModels built from
 * title and description resource pairs to the inherited items. Only the last, the support entry,
 * gets a button label, from btn_website. The page always reports itself as not expanded.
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

public final class FourthTourPage extends ListViewModel {
    @Override
    public final String getTitle() {
        final ResourcesProvider provider = resourceProvider;
        return provider.getString(R.string.tour_title_third);
    }

    @Override
    public final void loadData() {
        // Entries are added in display order and the list is not cleared first, so calling this
        // again duplicates all four.
        final ResourcesProvider rc = resourceProvider;
        items.add(
                new TourModel(rc.getString(R.string.tour_title_prio_go), rc.getString(R.string.tour_description_prio_go)));

        items.add(
                new TourModel(rc.getString(R.string.tour_title_cafetarias), rc.getString(R.string.tour_description_cafetarias)));

        items.add(
                new TourModel(rc.getString(R.string.tour_title_lub_service), rc.getString(R.string.tour_description_lub_service)));

        // The three-argument form is used only here, with the website button label as its third
        // string.
        items.add(
                new TourModel(rc.getString(R.string.tour_title_suport), rc.getString(R.string.tour_description_suport), rc.getString(R.string.btn_website)));
    }

    /**
     * Fixed at false whatever the parent returns; ThirdTourPage fixes the opposite value.
     */
    @Override
    public final boolean isExpanded() {
        return false;
    }

    /**
     * Every dependency is handed unchanged to ListViewModel.
     */
    public FourthTourPage(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter messagePresenter,
            ListenerDispatcher listenerDispatcher,
            SessionPrefsHolder sessionPrefsHolder
    ) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, sessionPrefsHolder);
    }

}
