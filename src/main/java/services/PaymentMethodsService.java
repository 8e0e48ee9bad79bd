package services;

import app.error.BaseApiErrorHandler;
import app.error.MappingFunction;

import app.nif.FunctionDispatcher;

import io.reactivex.Single;

import prio.app.data.api.endpoints.PaymentMethodsApi;

import app.payment.request.PaymentRequest;
import app.payment3.PaymentMethodRemote;

import resources.ResourcesProvider;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the Retrofit client for payment method endpoints and builds the create call chain.
 */
public final class PaymentMethodsService extends BaseApiErrorHandler {

    public final PaymentMethodsApi paymentMethodsApi;

    public PaymentMethodsService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.paymentMethodsApi = retrofit.create(PaymentMethodsApi.class);
    }

    /**
     * Lazy like the device token update: the request runs only on subscription, and the response
     * passes through the same error mapping and wrapping.
     */
    public final Single createPaymentMethod(PaymentRequest body) {
        Single<Response<PaymentMethodRemote>> createCall = this.paymentMethodsApi.create(body);
        // Mode 0 with this handler maps the Response to a result or an error from the base class.
        Single mappedCall = createCall.map(new MappingFunction(0, this));
        FunctionDispatcher functionDispatcher = new FunctionDispatcher(12);
        return new io.reactivex.internal.operators.single.SingleMap(mappedCall, functionDispatcher);
    }

    /** Adds a payment method (e.g. MB WAY by phone): the created method as the server gives it back. */
    public final Single addPaymentMethod(PaymentRequest body) {
        return createPaymentMethod(body);
    }

    /** Submits a card payment method; the created method carries its activation and validation addresses. */
    public final Single submitPayment(PaymentRequest body) {
        return createPaymentMethod(body);
    }
}
