/*
 * Fills a TourPage's activity map, event relays, message presenter and a new TourViewModel. The
 * ActivityMembersInjector3 supplies the activity map and is also called to create a presenter and
 * a data source; the AppComponent's providers supply the shared services. It follows the same step
 * order as ViewMembersInjector, but with a different dependency type and three branches instead of
 * four.
 */
package app.di2;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.presentation.tour.TourViewModel;
import app.payment2.SessionPrefsHolder;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import app.scheduler.SchedulerProvider;
import resources.ResourcesProvider;

public final class WarningActivityMembersInjector implements dagger.android.AndroidInjector {
    /**
     * Selects among three branches: 0, 1, and any other value. All three perform identical steps
     * on the target, so the index does not change the result.
     */
    public final int index;

    public final AppComponent component;
    public final ActivityMembersInjector3 dependency;

    public WarningActivityMembersInjector(AppComponent component, ActivityMembersInjector3 dependency, int index) {
        this.index = index;
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object target) {
        switch (index) {
            case 0:
                // The cast rejects a target that is not a TourPage with ClassCastException before
                // any field changes. A null target fails with NullPointerException at the first
                // field assignment.
                TourPage firstPage = (TourPage) target;
                // The activity map comes from the dependency rather than the AppComponent, so
                // pages injected through different ActivityMembersInjector3 objects take their
                // maps from their own dependency.
                firstPage.activityMap = dependency.createActivityMap();
                firstPage.eventRelays = (EventRelays) component.eventRelaysProvider.get();
                dependency.createWhatsNewPresenter();
                firstPage.presenter = (MessagePresenter) component.messagePresenterProvider.get();
                dependency.createWhatsNewDataSource();
                // The resources provider is queried once here without using the result
                component.resourcesProvider.get();
                // The five services are fetched again for the view model. The presenter passed
                // here matches the page's presenter field only if messagePresenterProvider returns
                // a shared instance.
                firstPage.tourViewModel = new TourViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
                break;
            case 1:
                TourPage secondPage = (TourPage) target;
                secondPage.activityMap = dependency.createActivityMap();
                secondPage.eventRelays = (EventRelays) component.eventRelaysProvider.get();
                dependency.createWhatsNewPresenter();
                secondPage.presenter = (MessagePresenter) component.messagePresenterProvider.get();
                dependency.createWhatsNewDataSource();
                component.resourcesProvider.get();
                secondPage.tourViewModel = new TourViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
                break;
            default:
                // Reached for index 2 and for any value other than 0 and 1.
                TourPage thirdPage = (TourPage) target;
                thirdPage.activityMap = dependency.createActivityMap();
                thirdPage.eventRelays = (EventRelays) component.eventRelaysProvider.get();
                dependency.createWhatsNewPresenter();
                thirdPage.presenter = (MessagePresenter) component.messagePresenterProvider.get();
                dependency.createWhatsNewDataSource();
                component.resourcesProvider.get();
                thirdPage.tourViewModel = new TourViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
                break;
        }
    }
}
