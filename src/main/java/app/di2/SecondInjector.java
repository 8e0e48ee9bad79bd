package app.di2;

import app.events.EventRelays;
import app.events.MessagePresenter;
import app.fenrotor.CoordinatorB;
import app.fenrotor.StationsViewModel;
import resources.ResourcesProvider;
import steps.EventSourceA;
import steps.EventSourceB;

/**
 * Injects the Frota step-one fragments: EventSourceA when kind is 0, otherwise EventSourceB.
 */
public final class SecondInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public final ActivityMembersInjector2 host;

    public SecondInjector(AppComponent component,
                          ActivityMembersInjector2 host,
                          int kind) {
        this.kind = kind;
        this.component = component;
        this.host = host;
    }

    @Override
    public final void inject(Object instance) {
        switch (kind) {
            case 0:
                injectA((EventSourceA) instance);
                break;
            default:
                injectB((EventSourceB) instance);
        }
    }

    /**
     * Sets androidInjector, utils, viewModel and binding, with a StationsViewModel in binding.
     */
    private void injectA(EventSourceA instance) {
        final EventSourceA f = instance;
        f.androidInjector = host.buildFenroTorServiceFrotaStep1InjectorMap();
        final EventRelays r1 = component.eventRelaysProvider.get();
        f.utils = r1;
        // The formatter and resources results are discarded; only the calls take effect.
        host.createFenroTorServiceFrotaStep1Formatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        f.viewModel = mp;
        host.createFenroTorServiceFrotaStep1Resources();
        final ResourcesProvider rp2 = component.resourcesProvider.get();
        // Each dependency is fetched again from its provider, separately from the values fetched
        // above.
        final StationsViewModel vm = new StationsViewModel(
            component.resourcesProvider.get(),
            component.schedulerProvider.get(),
            component.messagePresenterProvider.get(),
            component.listenerDispatcherProvider.get(),
            component.eventRelaysProvider.get()
        );
        f.binding = vm;
    }

    /**
     * Same as injectA, but binding gets a CoordinatorB built from the same five dependencies.
     */
    private void injectB(EventSourceB instance) {
        final EventSourceB f = instance;
        f.androidInjector = host.buildFenroTorServiceFrotaStep1InjectorMap();
        final EventRelays r1 = component.eventRelaysProvider.get();
        f.utils = r1;
        host.createFenroTorServiceFrotaStep1Formatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        f.viewModel = mp;
        host.createFenroTorServiceFrotaStep1Resources();
        final ResourcesProvider rp2 = component.resourcesProvider.get();
        final CoordinatorB vm = new CoordinatorB(
            component.resourcesProvider.get(),
            component.schedulerProvider.get(),
            component.messagePresenterProvider.get(),
            component.listenerDispatcherProvider.get(),
            component.eventRelaysProvider.get()
        );
        f.binding = vm;
    }

    // Selects which fragment type this injector handles.
    public final int kind;
}
