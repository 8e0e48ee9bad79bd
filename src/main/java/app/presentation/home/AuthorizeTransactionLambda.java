package app.presentation.home;

import api.ServiceClient;
import authorization.AuthorizationResultHandler;
import dto.AuthorizeResponse;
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
        m5.y_2 result;
        Station station = (Station) obj;
        // A missing station turns into an error result, so the chain fails instead of authorizing
        // against no terminal.
        if (station == null) {
            result = m5.y_2.c(new Throwable("station not found"));
        } else {
            FenroTorTransactionRepository transactionRepository = this.viewModel.fenroTorManager;
            String terminalId = station.getTerminalId();
            Intrinsics.checkNotNullExpressionValue(terminalId, "getTerminalId(...)");
            transactionRepository.getClass();
            PaymentMethod paymentMethod = this.method;
            int methodId = paymentMethod.getId();
            int nifId = this.nifId;
            double amount = this.amount;
            ServiceClient client = transactionRepository.client;
            // The request carries the amount, payment method id, NIF id (-1 when none was chosen)
            // and terminal id, plus two empty string fields.
            m5.y_2<Response<AuthorizeResponse>> response = client.service.authorize(new ServiceAuthorizeRequest(amount, methodId, nifId, "", "", terminalId));
            B5.l_2 mapped = new B5.h_2(response.b(new ResponseHandler(0, client)), new ResponseMapper(12), 1).e(M5.f_2.a);
            // The raw response is first converted to a service status, then passed with the
            // payment method to the authorization result handler.
            B5.h_2 statusMapped = new B5.h_2(mapped, new MappingFunction(19, new ServiceStatusMapper(transactionRepository, 0)), 1);
            result = new B5.c_2(statusMapped, new MappingFunction(20, new AuthorizationResultHandler(17, transactionRepository, paymentMethod)), 3);
        }
        return result;
    }
}
