/*
 * Landing tour page view model titled from tour_title_landing. loadData appends four TourModels,
 * for users, brands, solutions and app, to the inherited items. Only the app entry carries a
 * button label. The parent's isExpanded and isCompact are kept.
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

public final class MainTourPage extends ListViewModel {
    @Override
    public final String getTitle() {
        final ResourcesProvider provider = resourceProvider;
        return provider.getString(R.string.tour_title_landing);
    }

    @Override
    public final void loadData() {
        // The brands and solutions entries reuse FifthTourPage's resources, but here solutions has
        // no button, and the label goes on the app entry instead.
        final ResourcesProvider rc = resourceProvider;
        items.add(
                new TourModel(rc.getString(R.string.tour_title_users), rc.getString(R.string.tour_description_users)));

        items.add(
                new TourModel(rc.getString(R.string.tour_title_brands), rc.getString(R.string.tour_description_brands)));

        items.add(
                new TourModel(rc.getString(R.string.tour_title_solutions), rc.getString(R.string.tour_description_solutions)));

        // Only this entry passes a third string, used as its button label.
        items.add(
                new TourModel(rc.getString(R.string.tour_title_app), rc.getString(R.string.tour_description_app), rc.getString(R.string.btn_prio_oil)));
    }

    /**
     * The dependencies pass unchanged to ListViewModel; the page adds no fields.
     */
    public MainTourPage(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter messagePresenter,
            ListenerDispatcher listenerDispatcher,
            SessionPrefsHolder sessionPrefsHolder
    ) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, sessionPrefsHolder);
    }

}
