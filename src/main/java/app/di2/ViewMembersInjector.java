/*
 * Fills the fields of a TourPage: its activity map, event relays, message presenter and a newly
 * built TourViewModel. Shared services come from the AppComponent's providers. The
 * ActivityInjector2 supplies the activity map and is also called to create a helper and a
 * delegate. The page's fields hold these values only after inject() has run, and a repeated call
 * replaces them with newly fetched ones.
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
import ui.base.TourPage;
import app.scheduler.SchedulerProvider;
import resources.ResourcesProvider;

public final class ViewMembersInjector implements dagger.android.AndroidInjector {
    /**
     * Selects one of four branches: 0 to 3, with any other value treated like 3. All branches
     * perform the same steps on the target, so the index does not change the outcome.
     */
    public final int index;

    public final AppComponent component;
    public final ActivityInjector2 dependency;

    public ViewMembersInjector(AppComponent component, ActivityInjector2 dependency, int index) {
        this.index = index;
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object target) {
        switch (index) {
            case 0:
                // Casting first means a target that is not a TourPage throws ClassCastException
                // before any field is written. A null target passes the cast and then fails with
                // NullPointerException at the first field assignment.
                TourPage firstPage = (TourPage) target;
                firstPage.activityMap = dependency.createAppTourInjectorMap();
                firstPage.eventRelays = (EventRelays) component.eventRelaysProvider.get();
                dependency.createAppTourHelper();
                firstPage.presenter = (MessagePresenter) component.messagePresenterProvider.get();
                dependency.createAppTourDelegate();
                // The resources provider is queried once here without using the result
                component.resourcesProvider.get();
                // The view model takes five services, each fetched through its own get() call. The
                // presenter passed here is the same object as the page's presenter field only if
                // messagePresenterProvider returns a shared instance.
                firstPage.tourViewModel = new TourViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
                break;
            case 1:
                // Same sequence as the first branch: activity map, relays, presenter, then view
                // model, in that order.
                TourPage secondPage = (TourPage) target;
                secondPage.activityMap = dependency.createAppTourInjectorMap();
                secondPage.eventRelays = (EventRelays) component.eventRelaysProvider.get();
                dependency.createAppTourHelper();
                secondPage.presenter = (MessagePresenter) component.messagePresenterProvider.get();
                dependency.createAppTourDelegate();
                component.resourcesProvider.get();
                secondPage.tourViewModel = new TourViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
                break;
            case 2:
                TourPage thirdPage = (TourPage) target;
                thirdPage.activityMap = dependency.createAppTourInjectorMap();
                thirdPage.eventRelays = (EventRelays) component.eventRelaysProvider.get();
                dependency.createAppTourHelper();
                thirdPage.presenter = (MessagePresenter) component.messagePresenterProvider.get();
                dependency.createAppTourDelegate();
                component.resourcesProvider.get();
                thirdPage.tourViewModel = new TourViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
                break;
            default:
                // Reached for index 3 and for any value outside 0 to 2.
                TourPage fourthPage = (TourPage) target;
                fourthPage.activityMap = dependency.createAppTourInjectorMap();
                fourthPage.eventRelays = (EventRelays) component.eventRelaysProvider.get();
                dependency.createAppTourHelper();
                fourthPage.presenter = (MessagePresenter) component.messagePresenterProvider.get();
                dependency.createAppTourDelegate();
                component.resourcesProvider.get();
                fourthPage.tourViewModel = new TourViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get(), (SessionPrefsHolder) component.sessionPrefsHolderProvider.get());
                break;
        }
    }
}
