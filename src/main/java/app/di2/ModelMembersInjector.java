/*
 * Fills the injected fields of the two payment method fragments, treating each as a FilterPage.
 * Both branches run the same steps in the same order. The module builds the injector map, the
 * component's providers supply the event relays and presenter, and two module helpers are called.
 * Last, a new view model is made from four provider values. The only difference is the view model
 * class: NifSimpleViewModel for kind 0 and PaymentMethodListViewModel otherwise.
 */
package app.di2;

import app.nif.NifSimpleViewModel;
import app.nif.PaymentMethodListViewModel;

import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import payment.ui.AddPaymentMethodFragment;
import payment.ui.PaymentMethodEditFragment;

import ui.base.FilterPage;

public final class ModelMembersInjector implements dagger.android.AndroidInjector {
    public final int kind;
    public final AppComponent component;
    public final ActivityMembersInjector2 module;

    public ModelMembersInjector(AppComponent component, ActivityMembersInjector2 module, int kind) {
        this.kind = kind;
        this.component = component;
        this.module = module;
    }

    /**
     * Fields are set one at a time, so if a provider throws partway, the fields assigned before it
     * stay set on the fragment.
     */
    @Override
    public final void inject(Object obj) {
        switch (this.kind) {
            case 0: {
                // Casting to the concrete fragment first makes a wrong object fail with
                // ClassCastException before any field changes. After that the value is used only
                // through FilterPage fields.
                FilterPage fragment = (AddPaymentMethodFragment) obj;
                ActivityMembersInjector2 module = this.module;
                fragment.injectorMap = module.buildPaymentMethodsInjectorMap();
                AppComponent c = this.component;
                fragment.eventRelays = (EventRelays) c.eventRelaysProvider.get();
                module.createPaymentMethodsFormatter();
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                module.createPaymentMethodsResources();
                ResourcesProvider resources = (ResourcesProvider) c.resourcesProvider.get();
                ResourcesProvider resources2 = (ResourcesProvider) c.resourcesProvider.get();
                SchedulerProvider scheduler = (SchedulerProvider) c.schedulerProvider.get();
                MessagePresenter presenter = (MessagePresenter) c.messagePresenterProvider.get();
                ListenerDispatcher listeners = (ListenerDispatcher) c.listenerDispatcherProvider.get();
                // Each injection builds a new view model. The presenter passed in comes from its
                // own provider call, separate from the one stored in the presenter field.
                fragment.viewModel = new NifSimpleViewModel(resources2, scheduler, presenter, listeners);
                return;
            }
            default: {
                // Any kind but 0 expects a PaymentMethodEditFragment.
                FilterPage fragment = (PaymentMethodEditFragment) obj;
                ActivityMembersInjector2 module = this.module;
                fragment.injectorMap = module.buildPaymentMethodsInjectorMap();
                AppComponent c = this.component;
                fragment.eventRelays = (EventRelays) c.eventRelaysProvider.get();
                module.createPaymentMethodsFormatter();
                fragment.presenter = (MessagePresenter) c.messagePresenterProvider.get();
                module.createPaymentMethodsResources();
                ResourcesProvider resources = (ResourcesProvider) c.resourcesProvider.get();
                ResourcesProvider resources2 = (ResourcesProvider) c.resourcesProvider.get();
                SchedulerProvider scheduler = (SchedulerProvider) c.schedulerProvider.get();
                MessagePresenter presenter = (MessagePresenter) c.messagePresenterProvider.get();
                ListenerDispatcher listeners = (ListenerDispatcher) c.listenerDispatcherProvider.get();
                // Takes the same four arguments as kind 0 but builds the list view model instead.
                fragment.viewModel = new PaymentMethodListViewModel(resources2, scheduler, presenter, listeners);
                return;
            }
        }
    }
}
