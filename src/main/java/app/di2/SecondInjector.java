/*
 * Fills the two step-one page fragments through the host's FrotaStep1 builders. FuelPageFragment
 * is handled for kind 0 and PumpPageFragment for any other kind. Each path sets injectorMap,
 * eventRelays and presenter in that order, and then a view model built from five component
 * services. The two paths differ only in the view model class.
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
 * Injects the Frota step-one fragments: FuelPageFragment when kind is 0, otherwise PumpPageFragment.
 */
public final class SecondInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public final ActivityMembersInjector2 host;

    /**
     * Component and host are stored unchanged. All work happens later in inject.
     */
    public SecondInjector(AppComponent component,
                          ActivityMembersInjector2 host,
                          int kind) {
        this.kind = kind;
        this.component = component;
        this.host = host;
    }

    @Override
    public final void inject(Object instance) {
        // Any nonzero kind is treated as PumpPageFragment. A wrong instance type throws
        // ClassCastException before any field is written.
        switch (kind) {
            case 0:
                injectA((FuelPageFragment) instance);
                break;
            default:
                injectB((PumpPageFragment) instance);
        }
    }

    /**
     * Sets injectorMap, eventRelays and presenter, with a StationsViewModel as the view model.
     */
    private void injectA(FuelPageFragment instance) {
        final FuelPageFragment f = instance;
        // The injector map comes from the FrotaStep1 host builder. ThirdInjector uses the Step1
        // variant instead, and that choice is the only difference between the two injectors.
        f.injectorMap = host.buildFenroTorServiceFrotaStep1InjectorMap();
        final EventRelays r1 = component.eventRelaysProvider.get();
        f.eventRelays = r1;
        // The formatter and resources builders are called between field assignments. Their return
        // values are not stored on the fragment.
        host.createFenroTorServiceFrotaStep1Formatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        f.presenter = mp;
        host.createFenroTorServiceFrotaStep1Resources();
        final ResourcesProvider rp2 = component.resourcesProvider.get();
        // Each constructor argument is a separate provider lookup, made in this order: resources,
        // scheduler, presenter, dispatcher, relays. None reuses r1, mp or rp2.
        final StationsViewModel vm = new StationsViewModel(
            component.resourcesProvider.get(),
            component.schedulerProvider.get(),
            component.messagePresenterProvider.get(),
            component.listenerDispatcherProvider.get(),
            component.eventRelaysProvider.get()
        );
        f.viewModel = vm;
    }

    /**
     * Same as injectA, but the view model is a CoordinatorB built from the same five dependencies.
     */
    private void injectB(PumpPageFragment instance) {
        final PumpPageFragment f = instance;
        f.injectorMap = host.buildFenroTorServiceFrotaStep1InjectorMap();
        final EventRelays r1 = component.eventRelaysProvider.get();
        f.eventRelays = r1;
        host.createFenroTorServiceFrotaStep1Formatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        f.presenter = mp;
        host.createFenroTorServiceFrotaStep1Resources();
        final ResourcesProvider rp2 = component.resourcesProvider.get();
        // Same five lookups in the same order as StationsViewModel in injectA.
        final CoordinatorB vm = new CoordinatorB(
            component.resourcesProvider.get(),
            component.schedulerProvider.get(),
            component.messagePresenterProvider.get(),
            component.listenerDispatcherProvider.get(),
            component.eventRelaysProvider.get()
        );
        f.viewModel = vm;
    }

    // Selects which fragment type this injector handles.
    public final int kind;
}
