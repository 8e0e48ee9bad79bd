/*
 * Fills the consumption screens: ConsumptionFragment for kind 0, PlaceholderFragment for kind 1,
 * and RecyclerFragment for any other kind. Each path first takes an android injector map and an
 * AppConfig from the host (ActivityMembersInjector3), then pulls shared services from
 * AppComponent's providers. The view model comes last. The placeholder gets a
 * BaseAccountViewModel, and the other two get a ConsumptionsViewModel built from nine
 * dependencies. RecyclerFragment additionally gets a date formatter and a navigator after its view
 * model.
 */
package app.di2;

import viewmodels.BaseAccountViewModel;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.HistoryManager;
import app.payment2.PaymentFlagsLoader;
import app.receipts.ConsumptionsViewModel;
import org.threeten.bp.format.DateTimeFormatter;
import network.NetworkHandle;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import ui.consumption.ConsumptionFragment;
import ui.consumption.PlaceholderFragment;
import ui.consumption.RecyclerFragment;

/**
 * Holds a component and host pair, plus the kind that fixes which fragment class inject expects.
 */
public final class PresenterInjector2 implements dagger.android.AndroidInjector {
    public final AppComponent component;
    public final ActivityMembersInjector3 host;

    public PresenterInjector2(AppComponent component,
                              ActivityMembersInjector3 host,
                              int kind) {
        this.kind = kind;
        this.component = component;
        this.host = host;
    }

    @Override
    public final void inject(Object instance) {
        // Cases are matched exactly, so kinds 2, 3 and up all go to RecyclerFragment. A mismatched
        // instance fails at the cast with ClassCastException before anything is assigned.
        switch (kind) {
            case 0:
                injectA((ConsumptionFragment) instance);
                break;
            case 1:
                injectB((PlaceholderFragment) instance);
                break;
            default:
                injectC((RecyclerFragment) instance);
        }
    }

    /**
     * Sets androidInjector, utils and viewModel on a ConsumptionFragment, calling the host's map,
     * presenter and data-source builders in that order.
     */
    private void injectA(ConsumptionFragment instance) {
        final ConsumptionFragment target = instance;
        target.androidInjector = host.createConsumptionsActivityMap();
        final EventRelays v1 = component.eventRelaysProvider.get();
        host.createConsumptionsPresenter();
        final MessagePresenter v3 = component.messagePresenterProvider.get();
        // The host's data source is typed AppConfig and is stored as the fragment's utils.
        final config.AppConfig v4 = host.createConsumptionsDataSource();
        target.utils = v4;
        final ResourcesProvider v5a = component.resourcesProvider.get();
        final ResourcesProvider v5b = component.resourcesProvider.get();
        final SchedulerProvider v6 = component.schedulerProvider.get();
        final MessagePresenter v7 = component.messagePresenterProvider.get();
        final ListenerDispatcher v8 = component.listenerDispatcherProvider.get();
        // The network handle comes from a static AppComponent helper that is passed the component,
        // not from a provider field.
        final NetworkHandle v9 = AppComponent.provideConsumptionsHolder(component);
        final PaymentFlagsLoader v10 = component.paymentFlagsLoaderProvider.get();
        final HistoryManager v11 = component.historyManagerProvider.get();
        // The consumptions' month formats: the month's name, and the month with its year.
        final DateTimeFormatter v12 = DateTimeFormatter.ofPattern("MMMM");
        final DateTimeFormatter v13 = DateTimeFormatter.ofPattern("MMMM yyyy");
        // The arguments are, in order: the second resources lookup, scheduler, presenter,
        // dispatcher, network handle, payment flags loader, history manager, the month formatter,
        // then the month-and-year formatter. Swapping v12 and v13 would give the view model the
        // two formats the other way round.
        ConsumptionsViewModel v14 = new ConsumptionsViewModel(v5b, v6, v7, v8, v9, v10, v11, v12, v13);
        target.viewModel = v14;
        final MessagePresenter v15 = component.messagePresenterProvider.get();
    }

    /**
     * Same host calls as injectA, but the view model is a BaseAccountViewModel built from only the
     * four shared services. No network handle, payment, history or date formatters are fetched.
     */
    private void injectB(PlaceholderFragment instance) {
        final PlaceholderFragment target = instance;
        target.androidInjector = host.createConsumptionsActivityMap();
        final EventRelays v1 = component.eventRelaysProvider.get();
        host.createConsumptionsPresenter();
        final MessagePresenter v3 = component.messagePresenterProvider.get();
        final config.AppConfig v4 = host.createConsumptionsDataSource();
        target.utils = v4;
        final ResourcesProvider v5a = component.resourcesProvider.get();
        final ResourcesProvider v5b = component.resourcesProvider.get();
        final SchedulerProvider v6 = component.schedulerProvider.get();
        final MessagePresenter v7 = component.messagePresenterProvider.get();
        final ListenerDispatcher v8 = component.listenerDispatcherProvider.get();
        BaseAccountViewModel v10 = new BaseAccountViewModel(v5b, v6, v7, v8);
        target.viewModel = v10;
    }

    /**
     * Same as injectA, plus consumptionFormat from the third date formatter and navigator from a fresh
     * message presenter lookup, both set after viewModel.
     */
    private void injectC(RecyclerFragment instance) {
        final RecyclerFragment target = instance;
        target.androidInjector = host.createConsumptionsActivityMap();
        final EventRelays v1 = component.eventRelaysProvider.get();
        host.createConsumptionsPresenter();
        final MessagePresenter v3 = component.messagePresenterProvider.get();
        final config.AppConfig v4 = host.createConsumptionsDataSource();
        target.utils = v4;
        final ResourcesProvider v5a = component.resourcesProvider.get();
        final ResourcesProvider v5b = component.resourcesProvider.get();
        final SchedulerProvider v6 = component.schedulerProvider.get();
        final MessagePresenter v7 = component.messagePresenterProvider.get();
        final ListenerDispatcher v8 = component.listenerDispatcherProvider.get();
        final NetworkHandle v9 = AppComponent.provideConsumptionsHolder(component);
        final PaymentFlagsLoader v10 = component.paymentFlagsLoaderProvider.get();
        final HistoryManager v11 = component.historyManagerProvider.get();
        // The consumptions' month formats: the month's name, and the month with its year.
        final DateTimeFormatter v12 = DateTimeFormatter.ofPattern("MMMM");
        final DateTimeFormatter v13 = DateTimeFormatter.ofPattern("MMMM yyyy");
        ConsumptionsViewModel v14 = new ConsumptionsViewModel(v5b, v6, v7, v8, v9, v10, v11, v12, v13);
        target.viewModel = v14;
        // consumptionFormat comes from the component's own formatter provider. It is not v12 or
        // v13.
        final DateTimeFormatter v15 = component.consumptionsDateFormatterProvider.get();
        target.consumptionFormat = v15;
        final MessagePresenter v16 = component.messagePresenterProvider.get();
        // navigator is typed MessagePresenter and is fetched separately from the presenter lookups
        // above.
        target.navigator = v16;
    }

    // Selects which fragment type this injector handles.
    public final int kind;
}
