package app.di2;

import app.events.EventRelays;
import app.events.MessagePresenter;
import app.fenrotor.CoordinatorB;
import app.fenrotor.StationsViewModel;
import resources.ResourcesProvider;
import steps.EventSourceA;
import steps.EventSourceB;

/**
 * Same shape as SecondInjector but uses the non-Frota step-one host methods. It handles
 * EventSourceA when kind is 0, otherwise EventSourceB.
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

    /**
     * The parameter is the fragment being injected, despite its name; a mismatched type fails the
     * cast.
     */
    @Override
    public final void inject(Object viewModel) {
        switch (kind) {
            case 0:
                injectA((EventSourceA) viewModel);
                break;
            default:
                injectB((EventSourceB) viewModel);
        }
    }

    /**
     * Sets androidInjector, utils, viewModel and binding, with a StationsViewModel in binding.
     */
    private void injectA(EventSourceA object) {
        final EventSourceA e = object;
        e.androidInjector = host.buildFenroTorServiceStep1InjectorMap();
        final EventRelays er = component.eventRelaysProvider.get();
        e.utils = er;
        // These host results are discarded; only the calls take effect.
        host.createFenroTorServiceStep1Formatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        e.viewModel = mp;
        host.createFenroTorServiceStep1Resources();
        final ResourcesProvider rs = component.resourcesProvider.get();
        final StationsViewModel vm = new StationsViewModel(
            component.resourcesProvider.get(),
            component.schedulerProvider.get(),
            component.messagePresenterProvider.get(),
            component.listenerDispatcherProvider.get(),
            component.eventRelaysProvider.get()
        );
        e.binding = vm;
    }

    /**
     * Same as injectA, but binding gets a CoordinatorB.
     */
    private void injectB(EventSourceB object) {
        final EventSourceB e = object;
        e.androidInjector = host.buildFenroTorServiceStep1InjectorMap();
        final EventRelays er = component.eventRelaysProvider.get();
        e.utils = er;
        host.createFenroTorServiceStep1Formatter();
        final MessagePresenter mp = component.messagePresenterProvider.get();
        e.viewModel = mp;
        host.createFenroTorServiceStep1Resources();
        final ResourcesProvider rs = component.resourcesProvider.get();
        final CoordinatorB vm = new CoordinatorB(
            component.resourcesProvider.get(),
            component.schedulerProvider.get(),
            component.messagePresenterProvider.get(),
            component.listenerDispatcherProvider.get(),
            component.eventRelaysProvider.get()
        );
        e.binding = vm;
    }

    // Selects which fragment type this injector handles.
    public final int kind;
}
