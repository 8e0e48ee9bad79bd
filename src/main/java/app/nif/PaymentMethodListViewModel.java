/*
 * Holds one payment method in LiveData for views and mappers built on this view model, on top of
 * the providers the base class keeps.
 */
package app.nif;

import androidx.lifecycle.MutableLiveData;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class PaymentMethodListViewModel extends BaseObservableViewModel {
    /**
     * Created with no value, so readers get null until something is posted.
     */
    public final MutableLiveData paymentMethodLiveData = new MutableLiveData();

    public PaymentMethodListViewModel(ResourcesProvider resourcesProvider,
            SchedulerProvider schedulerProvider,
            MessagePresenter uiObservables,
            ListenerDispatcher lifecycleObservables) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
    }
}
