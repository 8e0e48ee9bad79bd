/*
 * Tour page view model whose title and entries all come from string resources through the
 * inherited resourceProvider. loadData appends three TourModels to the inherited items, in the
 * order profile, brands and solutions. Only the solutions entry carries a button label, and the
 * parent's isExpanded and isCompact are left as they are.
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

public final class FifthTourPage extends ListViewModel {
    @Override
    public final String getTitle() {
        final ResourcesProvider provider = resourceProvider;
        return provider.getString(R.string.tour_title_fifth);
    }

    @Override
    public final void loadData() {
        // Adds to items without clearing them here, so a second call would add the three entries
        // again.
        final ResourcesProvider rc = resourceProvider;
        items.add(
                new TourModel(rc.getString(R.string.tour_title_profile), rc.getString(R.string.tour_description_profile)));

        items.add(
                new TourModel(rc.getString(R.string.tour_title_brands), rc.getString(R.string.tour_description_brands)));

        // Only this last entry uses the three-argument TourModel form, whose third string is a
        // button label; the first two have none.
        items.add(
                new TourModel(rc.getString(R.string.tour_title_solutions), rc.getString(R.string.tour_description_solutions), rc.getString(R.string.btn_prio_oil)));
    }

    /**
     * All five dependencies go straight to ListViewModel; the page keeps no state of its own.
     */
    public FifthTourPage(
            ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter messagePresenter,
            ListenerDispatcher listenerDispatcher,
            SessionPrefsHolder sessionPrefsHolder
    ) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, sessionPrefsHolder);
    }

}
