/*
 * Fills the fields of one of two authentication screens, chosen by kind. Screen-local pieces come
 * from the host (ActivityMembersInjector2), and shared services come from AppComponent's
 * providers. Each inject method first sets injectorMap, then eventRelays, then presenter, and
 * builds the view model last. Only the view model's type differs between the two screens.
 */
package app.di2;

import app.auth.ButtonBarViewModel;
import app.auth.RegisterViewModel;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import fragments.AuthFragment;
import screens.ScreenB;

/**
 * Injects the AuthFragment when kind is 0 and ScreenB for any other kind; a mismatched instance fails with
 * ClassCastException.
 */
public final class FirstInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public final ActivityMembersInjector2 host;

    /**
     * The component and host are stored as given, and each injectA or injectB call reads from
     * both. Nothing is fetched until inject runs.
     */
    public FirstInjector(AppComponent component,
                         ActivityMembersInjector2 host,
                         int kind) {
        this.kind = kind;
        this.component = component;
        this.host = host;
    }

    @Override
    public final void inject(Object instance) {
        // Every kind except 0 goes to ScreenB, so kind 1 and kind 9 behave the same. The cast
        // comes before any field is set, so a wrong instance type throws before the screen is
        // changed.
        switch (kind) {
            case 0:
                injectA((AuthFragment) instance);
                break;
            default:
                injectB((ScreenB) instance);
        }
    }

    /**
     * Sets the page's injectorMap, eventRelays and presenter, and a ButtonBarViewModel as its
     * view model.
     */
    private void injectA(AuthFragment instance) {
        final AuthFragment f = instance;
        // The injector map comes from the host, while the relays and presenter below come from
        // app-wide component providers.
        f.injectorMap = host.buildAuthenticationInjectorMap();
        final EventRelays r1 = component.eventRelaysProvider.get();
        f.eventRelays = r1;
        // The host's formatter and resources builders are called in the same places in both inject
        // methods. Their return values are not stored on the screen.
        host.createAuthenticationFormatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        f.presenter = mp;
        host.createAuthenticationResources();
        final ResourcesProvider rp2 = component.resourcesProvider.get();
        final ResourcesProvider rp3 = component.resourcesProvider.get();
        final SchedulerProvider sp = component.schedulerProvider.get();
        final MessagePresenter mp2 = component.messagePresenterProvider.get();
        final ListenerDispatcher ld = component.listenerDispatcherProvider.get();
        // The view model takes, in order, the second resources lookup, the scheduler, a second
        // presenter lookup and the listener dispatcher. Because viewModel is assigned last, the
        // screen's other fields are already set when it is.
        ButtonBarViewModel vm = new ButtonBarViewModel(rp3, sp, mp2, ld);
        f.viewModel = vm;
    }

    /**
     * Same as injectA, but the view model is a RegisterViewModel. It fetches one extra event relay that
     * is never used.
     */
    private void injectB(ScreenB instance) {
        final ScreenB f = instance;
        f.injectorMap = host.buildAuthenticationInjectorMap();
        final EventRelays r1 = component.eventRelaysProvider.get();
        f.eventRelays = r1;
        host.createAuthenticationFormatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        f.presenter = mp;
        host.createAuthenticationResources();
        final ResourcesProvider rp2 = component.resourcesProvider.get();
        final ResourcesProvider rp3 = component.resourcesProvider.get();
        final SchedulerProvider sp = component.schedulerProvider.get();
        final MessagePresenter mp2 = component.messagePresenterProvider.get();
        final ListenerDispatcher ld = component.listenerDispatcherProvider.get();
        final EventRelays r4 = component.eventRelaysProvider.get();
        // Same argument order as the ButtonBarViewModel in injectA: rp3, scheduler, second
        // presenter lookup, dispatcher.
        RegisterViewModel vm = new RegisterViewModel(rp3, sp, mp2, ld);
        f.viewModel = vm;
    }

    // Selects which screen type this injector handles.
    public final int kind;
}
