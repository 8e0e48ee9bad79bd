/*
 * Fills the step-one page fragments through the host's Step1 builders. FuelPageFragment is handled
 * for kind 0, and PumpPageFragment for any other kind. Each path sets injectorMap, eventRelays and
 * presenter in that order, then assigns a view model built from five fresh component lookups. The
 * two paths differ only in the view model class.
 */
package app.di2;

import app.events.EventRelays;
import app.events.MessagePresenter;
import app.fenrotor.CoordinatorB;
import app.fenrotor.StationsViewModel;
import resources.ResourcesProvider;
import app.ui.pages.FuelPageFragment;
import app.ui.pages.PumpPageFragment;

/**
 * Same shape as SecondInjector but uses the non-Frota step-one host methods. It handles
 * FuelPageFragment when kind is 0, otherwise PumpPageFragment.
 */
public final class ThirdInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public final ActivityMembersInjector2 host;

    public ThirdInjector(AppComponent component,
                         ActivityMembersInjector2 host,
                         int kind) {
        this.kind = kind;
        this.component = component;
        this.host = host;
    }

    @Override
    public final void inject(Object viewModel) {
        // Kinds other than 0 all expect PumpPageFragment. The cast happens before any assignment,
        // so a mismatch leaves the object unchanged.
        switch (kind) {
            case 0:
                injectA((FuelPageFragment) viewModel);
                break;
            default:
                injectB((PumpPageFragment) viewModel);
        }
    }

    /**
     * Sets injectorMap, eventRelays and presenter, with a StationsViewModel as the view model.
     */
    private void injectA(FuelPageFragment object) {
        final FuelPageFragment e = object;
        // Taken from buildFenroTorServiceStep1InjectorMap, in contrast to SecondInjector's
        // FrotaStep1 builder.
        e.injectorMap = host.buildFenroTorServiceStep1InjectorMap();
        final EventRelays er = component.eventRelaysProvider.get();
        e.eventRelays = er;
        // The Step1 formatter and resources builders run at these points in the sequence. What
        // they return is not assigned to the fragment.
        host.createFenroTorServiceStep1Formatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        e.presenter = mp;
        host.createFenroTorServiceStep1Resources();
        final ResourcesProvider rs = component.resourcesProvider.get();
        // Arguments are fetched in this order: resources, scheduler, presenter, dispatcher,
        // relays. Each is its own provider call, separate from er, mp and rs.
        final StationsViewModel vm = new StationsViewModel(
            component.resourcesProvider.get(),
            component.schedulerProvider.get(),
            component.messagePresenterProvider.get(),
            component.listenerDispatcherProvider.get(),
            component.eventRelaysProvider.get()
        );
        e.viewModel = vm;
    }

    /**
     * Same as injectA, but the view model is a CoordinatorB.
     */
    private void injectB(PumpPageFragment object) {
        final PumpPageFragment e = object;
        e.injectorMap = host.buildFenroTorServiceStep1InjectorMap();
        final EventRelays er = component.eventRelaysProvider.get();
        e.eventRelays = er;
        host.createFenroTorServiceStep1Formatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        e.presenter = mp;
        host.createFenroTorServiceStep1Resources();
        final ResourcesProvider rs = component.resourcesProvider.get();
        // Built from the same five lookups, in the same order, as injectA's StationsViewModel.
        final CoordinatorB vm = new CoordinatorB(
            component.resourcesProvider.get(),
            component.schedulerProvider.get(),
            component.messagePresenterProvider.get(),
            component.listenerDispatcherProvider.get(),
            component.eventRelaysProvider.get()
        );
        e.viewModel = vm;
    }

    // Selects which fragment type this injector handles.
    public final int kind;
}
