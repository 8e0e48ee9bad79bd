/*
 * One RxJava Action class serves many unrelated completion callbacks: the id given at construction
 * selects a branch, and target is cast to the view model type that branch expects. The branches
 * close screens, log analytics events, reload payment methods, push navigation or screen events,
 * reset loading flags and mark timers as expired. The cast happens only inside run(), so a
 * mismatched id and target fails with ClassCastException when the action fires, not when it is
 * built. NifConfirmCallback uses id 0 as the completion action of an entry delete.
 */
package app.nif;

import com.google.android.gms.maps.model.CameraPosition;

import app.auth.EmailConfirmationViewModel;
import app.auth.EmailLoginViewModel;
import app.consumption.CampaignResultHandler;
import app.consumption.ProfileBaseViewModel;
import app.consumption.ProfileFunction;
import app.consumption.ProfileViewModel2;
import app.event.CloseScreenEvent;
import app.event.ScreenComponent;
import app.event.ScreenEvent;
import app.events.MessagePresenter;
import logging.Logger;
import app.viewmodel.LoginViewModel;
import app.map.BaseObservableViewModel;
import app.map.BaseViewModel;
import app.map.MapViewModel;
import app.events2.NavigationTarget;
import app.tallevia.ElectronicInvoiceViewModel;
import app.tallevia.TalleViaBaseViewModel;
import app.tallevia.TalleViaStep;
import app.tallevia.TalleViaViewModel;
import app.receipts.ReceiptsSummaryViewModel;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;

public final class NifActionRunnable implements Action {
    public final int id;
    public final Object target;

    public NifActionRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                // Emits TRUE on the form's closeEvent relay, the same signal NifResultConsumer
                // sends in mode 5 after a create.
                Boolean closed = Boolean.TRUE;
                ((NifFormViewModel) this.target).closeEvent.accept(closed);
                return;
            }
            case 1: {
                PaymentMethodDetailViewModel viewModel = (PaymentMethodDetailViewModel) this.target;
                viewModel.analytics.tracker.logEvent("ADD_PAYMENT_METHOD_MBWAY");
                MessagePresenter uiObservables = viewModel.uiObservables;
                CloseScreenEvent event = new CloseScreenEvent();
                // Static result code, written before the event is pushed; the message below is
                // requested only after the close event has been emitted.
                CloseScreenEvent.resultCode = -1;
                uiObservables.closeEvents.accept(event);
                viewModel.showMessage(viewModel.resourceProvider.getString(2131886842));
                return;
            }
            case 2: {
                PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) this.target;
                viewModel.loadPaymentMethods();
                return;
            }
            case 3: {
                LoginViewModel viewModel = (LoginViewModel) this.target;
                viewModel.analytics.tracker.logEvent("ADD_PAYMENT_METHOD_FROTA");
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                viewModel.paymentMethodEvents.accept(unit);
                return;
            }
            case 4: {
                ProfileBaseViewModel viewModel = (ProfileBaseViewModel) this.target;
                // Passes the literal string "null" to loadPaymentMethods, wraps the call with the
                // view model's progress handling and delivers results on the Android main thread.
                Single single = viewModel.withProgress(viewModel.paymentRepository.loadPaymentMethods("null")).observeOn(AndroidSchedulers.mainThread());
                // CampaignResultHandler mode 0 handles success and mode 1 handles errors; each is
                // wrapped in PaymentEventRouter, whose ids 23 and 24 forward to its invoke.
                CampaignResultHandler successHandler = new CampaignResultHandler(viewModel, 0);
                PaymentEventRouter onSuccess = new PaymentEventRouter(23, successHandler);
                CampaignResultHandler errorHandler = new CampaignResultHandler(viewModel, 1);
                single.subscribe(onSuccess, new PaymentEventRouter(24, errorHandler));
                return;
            }
            case 5: {
                ProfileViewModel2 viewModel = (ProfileViewModel2) this.target;
                // Same pattern as case 4 for ProfileViewModel2: ProfileFunction modes 1 and 2,
                // routed through PaymentEventRouter ids 26 and 27.
                Single single = viewModel.withProgress(viewModel.paymentRepository.loadPaymentMethods("null")).observeOn(AndroidSchedulers.mainThread());
                ProfileFunction successHandler = new ProfileFunction(viewModel, 1);
                PaymentEventRouter onSuccess = new PaymentEventRouter(26, successHandler);
                ProfileFunction errorHandler = new ProfileFunction(viewModel, 2);
                single.subscribe(onSuccess, new PaymentEventRouter(27, errorHandler));
                return;
            }
            case 6: {
                ScreenComponent event = new ScreenComponent();
                ((EmailConfirmationViewModel) this.target).events.accept(event);
                return;
            }
            case 7: {
                // Navigates to PWD_CHANGE with a null payload through the shared navigation relay.
                BaseObservableViewModel viewModel = (EmailLoginViewModel) this.target;
                ScreenEvent event = new ScreenEvent(NavigationTarget.PWD_CHANGE, null);
                viewModel.uiObservables.navigationEvents.accept(event);
                return;
            }
            case 8: {
                BaseViewModel viewModel = (BaseViewModel) this.target;
                viewModel.setLoading(false);
                return;
            }
            case 9: {
                Boolean loading = Boolean.FALSE;
                MapViewModel viewModel = (MapViewModel) this.target;
                // Clears the location spinner first, then falls back to the map's current camera
                // target; when there is no camera position, a message is shown instead of moving.
                viewModel.locationLoading.accept(loading);
                Logger.log("onRequestLocationExpired!");
                CameraPosition position = viewModel.mapController.getCameraPosition();
                if (position != null) {
                    viewModel.moveToLocation(position.target);
                } else {
                    viewModel.showMessage(viewModel.resourceProvider.getString(2131886850));
                }
                return;
            }
            case 10: {
                ReceiptsSummaryViewModel viewModel = (ReceiptsSummaryViewModel) this.target;
                String string = viewModel.resourceProvider.ctx.getString(2131886839);
                viewModel.showMessage(string);
                // Cleared after the message is shown, so another receipts request can start.
                viewModel.requestInProgress = false;
                return;
            }
            case 11: {
                TalleViaBaseViewModel viewModel = (TalleViaViewModel) this.target;
                // Case 11 and the default branch do the same work for two view model types; every
                // id above 11 expects an ElectronicInvoiceViewModel.
                viewModel.setStep(TalleViaStep.EXPIRED);
                Logger.log("TIMER completed, code expired");
                return;
            }
            default: {
                TalleViaBaseViewModel viewModel = (ElectronicInvoiceViewModel) this.target;
                viewModel.setStep(TalleViaStep.EXPIRED);
                Logger.log("TIMER completed, code expired");
                return;
            }
        }
    }
}
