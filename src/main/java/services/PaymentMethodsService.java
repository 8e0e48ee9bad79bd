package services;

import app.error.BaseApiErrorHandler;
import app.error.MappingFunction;

import app.nif.FunctionDispatcher;

import m5.y_2;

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

    public PaymentMethodsService(Retrofit retrofit, ResourcesProvider resourcesProvider, n4.m_2 gson) {
        super(resourcesProvider, gson);
        this.paymentMethodsApi = retrofit.create(PaymentMethodsApi.class);
    }

    /**
     * Lazy like the device token update: the request runs only on subscription, and the response
     * passes through the same error mapping and wrapping.
     */
    public final y_2 createPaymentMethod(PaymentRequest body) {
        y_2<Response<PaymentMethodRemote>> createCall = this.paymentMethodsApi.create(body);
        // Mode 0 with this handler maps the Response to a result or an error from the base class.
        y_2 mappedCall = createCall.b(new MappingFunction(0, this));
        FunctionDispatcher functionDispatcher = new FunctionDispatcher(12);
        return new B5.h_2(mappedCall, functionDispatcher, 1);
    }
}
