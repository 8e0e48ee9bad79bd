/*
 * Keeps a form's payment method and its driver id and NIF text in LiveData, and derives an error
 * flag for each text field. Each flag merges the method with one text source and maps the merged
 * value through a rule. That rule is true only when the method requires a driver id and the text
 * is blank.
 */
package app.nif;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import app.consumption.ProfileSourceMerger;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.payment2.PaymentMethodRepository;
import app.presentation.util.SingleEventLiveData;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;

public final class PaymentMethodFormViewModel extends BaseObservableViewModel {
    public final ViewClickListener actionHandler;
    public final MutableLiveData driverIdInput;
    public final MutableLiveData nifInput;
    public final MutableLiveData paymentMethodLiveData;
    public final PaymentMethodRepository paymentMethodsManager;

    public PaymentMethodFormViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, PaymentMethodRepository paymentMethodRepository) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        this.paymentMethodsManager = paymentMethodRepository;
        this.paymentMethodLiveData = new MutableLiveData();
        // Both inputs start as empty strings, so the rules see blank text rather than null until
        // the user types.
        this.driverIdInput = new MutableLiveData("");
        this.nifInput = new MutableLiveData("");
        this.actionHandler = new ViewClickListener(0, uiObservables, this);
    }

    public final LiveData createDriverIdValidity() {
        MutableLiveData source1 = this.paymentMethodLiveData;
        MutableLiveData source2 = this.driverIdInput;
        SingleEventLiveData combined = new SingleEventLiveData(1);
        kotlin.jvm.internal.Ref.ObjectRef value = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef value2 = new kotlin.jvm.internal.Ref.ObjectRef();
        // The two mergers receive the same two holders in swapped order, each with its own variant
        // number, one merger per source.
        combined.addSource(source1, new ProfileSourceMerger(value, value2, combined, 4));
        combined.addSource(source2, new ProfileSourceMerger(value2, value, combined, 5));
        // The rule casts each merged value to a Pair of method and text; a method that requires a
        // driver id with text of spaces gives true, while no method, or one that needs no id,
        // gives false.
        return androidx.lifecycle.Transformations.map(combined, PaymentMethodValidationRule.DRIVER_ID_FILTER::invoke);
    }

    public final LiveData createNifValidity() {
        MutableLiveData source1 = this.paymentMethodLiveData;
        MutableLiveData source2 = this.nifInput;
        SingleEventLiveData combined = new SingleEventLiveData(1);
        kotlin.jvm.internal.Ref.ObjectRef value = new kotlin.jvm.internal.Ref.ObjectRef();
        kotlin.jvm.internal.Ref.ObjectRef value2 = new kotlin.jvm.internal.Ref.ObjectRef();
        combined.addSource(source1, new ProfileSourceMerger(value, value2, combined, 4));
        combined.addSource(source2, new ProfileSourceMerger(value2, value, combined, 5));
        // The NIF check uses the second rule, whose test matches the driver id rule: it also keys
        // on isRequiresDriverId rather than on anything NIF-specific.
        return androidx.lifecycle.Transformations.map(combined, PaymentMethodValidationRule.DRIVER_ID_FILTER_ALT::invoke);
    }

    // Each check is built on first read and kept, so the form observes one LiveData per field.
    private LiveData nifFieldError;
    private LiveData driverIdFieldError;

    /**
     * Error flag of the form's first field (the NIF input), checked under the driver id rule.
     */
    public final LiveData getDriverIdErrorEnabled() {
        if (this.nifFieldError == null) {
            this.nifFieldError = createNifValidity();
        }
        return this.nifFieldError;
    }

    /**
     * Error flag of the form's second field (the driver id input).
     */
    public final LiveData getPasswordErrorEnabled() {
        if (this.driverIdFieldError == null) {
            this.driverIdFieldError = createDriverIdValidity();
        }
        return this.driverIdFieldError;
    }
}
