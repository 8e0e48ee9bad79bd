/*
 * Injects the dependencies of five warning activities, with the activity class chosen by an index
 * fixed at construction. Every branch fills the same set of fields from the AppComponent's
 * providers and from the BaseToolbarActivity held as the dependency, then attaches a view model.
 * Only the WarningForPaymentMethodActivity branch uses its own view model type and sets that view
 * model's event relay; the others get a ScreenViewModel. Each inject() call creates new
 * DialogPresenter, AppConfig and view model objects, so nothing built here is shared between two
 * injected activities.
 */
package app.di2;

import app.map.ScreenViewModel;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.presentation.tour2.BaseToolbarActivity;
import java.text.SimpleDateFormat;
import app.messages.DialogPresenter;
import app.scheduler.SchedulerProvider;
import resources.ResourcesProvider;
import config.AppConfig;
import com.jakewharton.rxrelay2.PublishRelay;
import warningmodels.PaymentMethodWarningViewModel;
import prio.app.presentation.view.activities.warnings.WarningForPaymentMethodActivity;
import prio.app.presentation.view.activities.warnings.WarningForFenroTorUnavailableActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpInUseActivity;
import prio.app.presentation.view.activities.warnings.WarningForPumpRejectedActivity;
import prio.app.presentation.view.activities.warnings.WarningForTransactionTimeoutActivity;

public final class WarningActivityInjector implements dagger.android.AndroidInjector {
    /**
     * Picks the target class: 0 is WarningForPaymentMethodActivity, 1 is
     * WarningForFenroTorUnavailableActivity, 2 is WarningForPumpInUseActivity, 3 is
     * WarningForPumpRejectedActivity, and any other value is WarningForTransactionTimeoutActivity.
     * If the index does not match the real class of the target, the cast throws
     * ClassCastException.
     */
    public final int index;

    public final AppComponent component;
    /**
     * Serves as the first argument to both DialogPresenter and AppConfig. It is the activity given
     * at construction and is held apart from the target passed to inject(), so the code never
     * assumes the two are the same object.
     */
    public final BaseToolbarActivity dependency;

    public WarningActivityInjector(AppComponent component, BaseToolbarActivity dependency, int index) {
        this.index = index;
        this.component = component;
        this.dependency = dependency;
    }

    @Override
    public final void inject(Object target) {
        switch (index) {
            case 0:
                // A null target passes this cast and then fails with NullPointerException at the
                // first field assignment. A target of another class throws ClassCastException
                // here, before any field changes.
                WarningForPaymentMethodActivity paymentActivity = (WarningForPaymentMethodActivity) target;
                paymentActivity.androidInjector = component.createActivityInjector();
                paymentActivity.uiActions = (EventRelays) component.eventRelaysProvider.get();
                paymentActivity.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
                paymentActivity.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
                // DialogPresenter gets its own AppConfig, built separately from the one assigned
                // to preferences. Both are built from the same dependency and a ResourcesProvider
                // fetched by their own get() calls.
                paymentActivity.uiMessages = new DialogPresenter(dependency, new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get()), (SimpleDateFormat) component.dateFormatProvider.get());
                paymentActivity.preferences = new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get());
                paymentActivity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                // This view model takes four services: resources, scheduler, message presenter and
                // listener dispatcher. Unlike TourViewModel, it gets no SessionPrefsHolder.
                PaymentMethodWarningViewModel viewModel = new PaymentMethodWarningViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get());
                // The relay is set after construction but before the view model is assigned to the
                // activity, so the view model already holds it when the activity receives it. A
                // PublishRelay only emits to subscribers that are present at emission time and
                // replays nothing to later ones.
                viewModel.eventLiveData = PublishRelay.create();
                paymentActivity.viewModel = viewModel;
                break;
            case 1:
                // Branches 1 to 3 and the default differ from case 0 only in the target class they
                // cast to and in attaching a ScreenViewModel.
                WarningForFenroTorUnavailableActivity unavailableActivity = (WarningForFenroTorUnavailableActivity) target;
                unavailableActivity.androidInjector = component.createActivityInjector();
                unavailableActivity.uiActions = (EventRelays) component.eventRelaysProvider.get();
                unavailableActivity.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
                unavailableActivity.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
                unavailableActivity.uiMessages = new DialogPresenter(dependency, new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get()), (SimpleDateFormat) component.dateFormatProvider.get());
                unavailableActivity.preferences = new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get());
                unavailableActivity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                // ScreenViewModel is built from the same four services as the payment method view
                // model, each fetched through a new get() call.
                unavailableActivity.viewModel = new ScreenViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get());
                break;
            case 2:
                WarningForPumpInUseActivity pumpInUseActivity = (WarningForPumpInUseActivity) target;
                pumpInUseActivity.androidInjector = component.createActivityInjector();
                pumpInUseActivity.uiActions = (EventRelays) component.eventRelaysProvider.get();
                pumpInUseActivity.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
                pumpInUseActivity.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
                pumpInUseActivity.uiMessages = new DialogPresenter(dependency, new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get()), (SimpleDateFormat) component.dateFormatProvider.get());
                pumpInUseActivity.preferences = new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get());
                pumpInUseActivity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                pumpInUseActivity.viewModel = new ScreenViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get());
                break;
            case 3:
                WarningForPumpRejectedActivity pumpRejectedActivity = (WarningForPumpRejectedActivity) target;
                pumpRejectedActivity.androidInjector = component.createActivityInjector();
                pumpRejectedActivity.uiActions = (EventRelays) component.eventRelaysProvider.get();
                pumpRejectedActivity.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
                pumpRejectedActivity.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
                pumpRejectedActivity.uiMessages = new DialogPresenter(dependency, new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get()), (SimpleDateFormat) component.dateFormatProvider.get());
                pumpRejectedActivity.preferences = new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get());
                pumpRejectedActivity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                pumpRejectedActivity.viewModel = new ScreenViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get());
                break;
            default:
                // The default branch handles index 4 and any other unlisted value. An unexpected
                // index is therefore treated as a WarningForTransactionTimeoutActivity, and it
                // fails at this cast if the target is some other class.
                WarningForTransactionTimeoutActivity timeoutActivity = (WarningForTransactionTimeoutActivity) target;
                timeoutActivity.androidInjector = component.createActivityInjector();
                timeoutActivity.uiActions = (EventRelays) component.eventRelaysProvider.get();
                timeoutActivity.uiObservables = (MessagePresenter) component.messagePresenterProvider.get();
                timeoutActivity.lifecycleObservables = (ListenerDispatcher) component.listenerDispatcherProvider.get();
                timeoutActivity.uiMessages = new DialogPresenter(dependency, new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get()), (SimpleDateFormat) component.dateFormatProvider.get());
                timeoutActivity.preferences = new AppConfig(dependency, (ResourcesProvider) component.resourcesProvider.get());
                timeoutActivity.analytics = (ResourcesProvider) component.resourcesProvider.get();
                timeoutActivity.viewModel = new ScreenViewModel((ResourcesProvider) component.resourcesProvider.get(), (SchedulerProvider) component.schedulerProvider.get(), (MessagePresenter) component.messagePresenterProvider.get(), (ListenerDispatcher) component.listenerDispatcherProvider.get());
                break;
        }
    }
}
