/*
 * Turns the two-button model's clicks into a stream: onButtonClick pushes the index onto a
 * PublishRelay. A PublishRelay keeps no value, so a press made before anyone subscribes is lost.
 */
package warningmodels;

import buttons.TwoButtonsModel;

import com.jakewharton.rxrelay2.PublishRelay;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.scheduler.SchedulerProvider;
import resources.ResourcesProvider;

/**
 * The warning shown when the chosen payment method can't be used: each button press is emitted on
 * eventLiveData as the button's index (0 choose another method, 1 close).
 */
public final class PaymentMethodWarningViewModel extends TwoButtonsModel {
    public PublishRelay eventLiveData = PublishRelay.create();

    public PaymentMethodWarningViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
    }

    @Override
    public final void onButtonClick(int index) {
        // The int is boxed to Integer on its way into the relay, and subscribers that cast to
        // Integer rely on that.
        this.eventLiveData.accept(index);
    }
}
