/*
 * Fills the injected fields of a tour page. All four branches run identical steps, so the kind
 * that SubInjectorFactory passes on has no effect on the result. The held ActivityInjector2
 * supplies the activity map and two helper calls, placed between the field assignments. The
 * AppComponent's providers supply the event relays, the presenter and every argument of a new
 * TourViewModel. The page fields are written in a fixed order: activity map, event relays,
 * presenter, then view model.
 */
package app.di2;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import app.payment2.SessionPrefsHolder;

import app.presentation.tour.TourViewModel;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;
import ui.base.TourPage;

import ui.base.FilterPage;

public final class SubMembersInjector implements dagger.android.AndroidInjector {
    public final int kind;
    public final AppComponent component;
    public final ActivityInjector2 module;

    public SubMembersInjector(AppComponent component, ActivityInjector2 module, int kind) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    /**
     * Each injection builds a new TourViewModel, so injecting the same page twice replaces its
     * view model with a different instance.
     */
    @Override
    public final void inject(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a TourPage. A mismatched type throws ClassCastException before
                // any field is set.
                TourPage fragment = (TourPage) obj;
                ActivityInjector2 injector = this.module;
                // The map comes from the module, not the component, so every page injected through
                // the same ActivityInjector2 uses that module's map builder.
                fragment.activityMap = injector.createFenroTorTourInjectorMap();
                AppComponent c = this.component;
                fragment.eventRelays = (EventRelays) c.eventRelaysProvider.get();
                injector.createFenroTorTourHelper();
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                injector.createFenroTorTourDelegate();
                ResourcesProvider resources = (ResourcesProvider) c.resourcesProvider.get();
                // The view model takes five provider values in this order: resources, scheduler,
                // presenter, listener dispatcher and session preferences holder. Each is fetched
                // by its own get call here.
                fragment.tourViewModel = new TourViewModel((ResourcesProvider) c.resourcesProvider.get(), (SchedulerProvider) c.schedulerProvider.get(), (MessagePresenter) c.messagePresenterProvider.get(), (ListenerDispatcher) c.listenerDispatcherProvider.get(), (SessionPrefsHolder) c.sessionPrefsHolderProvider.get());
                return;
            }
            case 1: {
                // Same steps as kind 0.
                TourPage fragment = (TourPage) obj;
                ActivityInjector2 injector = this.module;
                fragment.activityMap = injector.createFenroTorTourInjectorMap();
                AppComponent c = this.component;
                fragment.eventRelays = (EventRelays) c.eventRelaysProvider.get();
                injector.createFenroTorTourHelper();
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                injector.createFenroTorTourDelegate();
                ResourcesProvider resources = (ResourcesProvider) c.resourcesProvider.get();
                fragment.tourViewModel = new TourViewModel((ResourcesProvider) c.resourcesProvider.get(), (SchedulerProvider) c.schedulerProvider.get(), (MessagePresenter) c.messagePresenterProvider.get(), (ListenerDispatcher) c.listenerDispatcherProvider.get(), (SessionPrefsHolder) c.sessionPrefsHolderProvider.get());
                return;
            }
            case 2: {
                // Same steps as kind 0.
                TourPage fragment = (TourPage) obj;
                ActivityInjector2 injector = this.module;
                fragment.activityMap = injector.createFenroTorTourInjectorMap();
                AppComponent c = this.component;
                fragment.eventRelays = (EventRelays) c.eventRelaysProvider.get();
                injector.createFenroTorTourHelper();
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                injector.createFenroTorTourDelegate();
                ResourcesProvider resources = (ResourcesProvider) c.resourcesProvider.get();
                fragment.tourViewModel = new TourViewModel((ResourcesProvider) c.resourcesProvider.get(), (SchedulerProvider) c.schedulerProvider.get(), (MessagePresenter) c.messagePresenterProvider.get(), (ListenerDispatcher) c.listenerDispatcherProvider.get(), (SessionPrefsHolder) c.sessionPrefsHolderProvider.get());
                return;
            }
            default: {
                // Any kind of 3 or more expects a TourPage.
                TourPage fragment = (TourPage) obj;
                ActivityInjector2 injector = this.module;
                // Same as the other branches; if a provider throws partway, the fields set before
                // it remain on the page.
                fragment.activityMap = injector.createFenroTorTourInjectorMap();
                AppComponent c = this.component;
                fragment.eventRelays = (EventRelays) c.eventRelaysProvider.get();
                injector.createFenroTorTourHelper();
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                injector.createFenroTorTourDelegate();
                ResourcesProvider resources = (ResourcesProvider) c.resourcesProvider.get();
                fragment.tourViewModel = new TourViewModel((ResourcesProvider) c.resourcesProvider.get(), (SchedulerProvider) c.schedulerProvider.get(), (MessagePresenter) c.messagePresenterProvider.get(), (ListenerDispatcher) c.listenerDispatcherProvider.get(), (SessionPrefsHolder) c.sessionPrefsHolderProvider.get());
                return;
            }
        }
    }
}
