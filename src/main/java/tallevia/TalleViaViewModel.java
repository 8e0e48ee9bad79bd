/*
 * Holds the state the checkout sheet's layout binds: public fields that the panel subclass fills,
 * and the basket each subclass supplies through getBasket. The constructor only forwards the
 * resource, scheduler, message and lifecycle providers to BaseObservableViewModel. Because the
 * class implements the card, list and image-text item interfaces, one object can also serve as the
 * model of those rows.
 */
package tallevia;

import androidx.lifecycle.LiveData;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.nif.ViewClickListener;
import app.payment.PaymentViewModel;
import app.scheduler.SchedulerProvider;
import resources.ResourcesProvider;

/**
 * The basket's checkout panel as the checkout sheet's binding (CheckoutSheetBinding, the
 * ActionPanelBinding of activity_pay_in_store_basket_resume) reads it: its progress, the MB WAY
 * panel, the payment sheet it is part of, the NIF, the pay button, the basket, and the card row,
 * basket lists and NIF row it binds. app.tallevia.TalleViaViewModel3 is the panel.
 */
public abstract class TalleViaViewModel extends BaseObservableViewModel
        implements app.items.CardViewModel, app.list.ListModel, app.items.ImageTextItemViewModel {

    /** The progress's visibility (View.GONE to start), kept with setProgressVisible. */
    public int loadingVisibility = 8;
    /** Whether the MB WAY panel shows (while the payment waits for the phone). */
    public LiveData panelVisible;
    /** The payment sheet this panel is part of. */
    public PaymentViewModel paymentViewModel;
    /** The NIF the basket is paid under. */
    public LiveData nifData;
    /** The pay button's listener. */
    public ViewClickListener secondaryClickListener;

    /**
     * Nothing is set here: the LiveData fields, the payment sheet and the listener stay null until
     * a subclass assigns them.
     */
    public TalleViaViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        super(resourceProvider, schedulerProvider, uiObservables, lifecycleObservables);
    }

    /** The basket being paid. */
    public abstract LiveData getBasket();
}
