package tallevia;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment.PaymentViewModel;
import app.payment2.FenroTorTransactionRepository;
import app.payment2.PaymentRepository;
import app.payment2.UserRepository;
import app.scheduler.SchedulerProvider;
import org.threeten.bp.format.DateTimeFormatter;
import resources.ResourcesProvider;

/**
 * The basket's checkout panel (app.tallevia.TalleViaViewModel3) under the name the checkout sheet's
 * binding (CheckoutSheetBinding, activity_pay_in_store_basket_resume) takes it by.
 */
public class TalleViaViewModel extends app.tallevia.TalleViaViewModel3 {

    public TalleViaViewModel(ResourcesProvider resourceProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables, UserRepository userManager, FenroTorTransactionRepository fenroTorManager, PaymentRepository talleViaManager, DateTimeFormatter mbWayOperationDateTimeFormatter, PaymentViewModel parentViewModel) {
        super(resourceProvider, schedulerProvider, uiObservables, lifecycleObservables, userManager, fenroTorManager, talleViaManager, mbWayOperationDateTimeFormatter, parentViewModel);
    }
}
