/*
 * Turns a Station into a terminal authorization request and returns a Single of the resulting
 * service status. It reads the station's terminal id and sends it through the repository's
 * ServiceClient together with the stored amount, payment method id and nifId. It then unwraps and
 * maps the response and runs a result handler as a side effect. PayClickListener creates one per
 * pay tap and flat-maps its station Single through it, so the Single returned here feeds the later
 * polling steps.
 */
package app.presentation.home;

import api.ServiceClient;
import authorization.AuthorizationResultHandler;
import app.service.status.FenroTorServiceStatusRemote;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import network.ResponseHandler;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.Station;
import requests.ServiceAuthorizeRequest;
import responses.ResponseMapper;
import retrofit2.Response;
import app.error.MappingFunction;
import app.payment2.ServiceStatusMapper;
import app.payment2.FenroTorTransactionRepository;

/* Authorizes the payment at the terminal of the given station. */
public final class AuthorizeTransactionLambda extends Lambda implements Function1 {
    public final double amount;
    public final PaymentMethod method;
    public final int nifId;
    public final FenroTorPaymentViewModel viewModel;

    public AuthorizeTransactionLambda(FenroTorPaymentViewModel paymentViewModel, double amount, PaymentMethod paymentMethod, int nifId) {
        super(1);
        this.viewModel = paymentViewModel;
        this.amount = amount;
        this.method = paymentMethod;
        this.nifId = nifId;
    }

    @Override
    public final Object invoke(Object obj) {
        io.reactivex.Single result;
        Station station = (Station) obj;
        // A null station ends the chain with an error instead of calling the service, so the
        // downstream error consumer takes over.
        if (station == null) {
            result = io.reactivex.Single.error(new Throwable("station not found"));
        } else {
            FenroTorTransactionRepository transactionRepository = this.viewModel.fenroTorManager;
            String terminalId = station.getTerminalId();
            // The terminal id must be non-null; a null id throws here, before any request is sent.
            Intrinsics.checkNotNullExpressionValue(terminalId, "getTerminalId(...)");
            transactionRepository.getClass();
            PaymentMethod paymentMethod = this.method;
            int methodId = paymentMethod.getId();
            int nifId = this.nifId;
            double amount = this.amount;
            ServiceClient client = transactionRepository.client;
            // Argument order matters: amount, method id, nifId, two empty strings, then the
            // terminal id last.
            io.reactivex.Single<Response<FenroTorServiceStatusRemote>> response = client.authorize(new ServiceAuthorizeRequest(amount, methodId, nifId, "", "", terminalId));
            // ResponseHandler first unwraps the raw Retrofit response, then ResponseMapper maps
            // it; observeOn moves the following steps onto the io scheduler.
            io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(response.map(new ResponseHandler(0, client)), new ResponseMapper(12)).observeOn(io.reactivex.schedulers.Schedulers.io());
            io.reactivex.Single statusMapped = new io.reactivex.internal.operators.single.SingleMap(mapped, new MappingFunction(19, new ServiceStatusMapper(transactionRepository, 0)));
            // doOnSuccess runs AuthorizationResultHandler with the repository and payment method
            // as a side effect, and the status value passes on unchanged.
            result = new io.reactivex.internal.operators.single.SingleDoOnSuccess(statusMapped, new MappingFunction(20, new AuthorizationResultHandler(17, transactionRepository, paymentMethod)));
        }
        return result;
    }
}
