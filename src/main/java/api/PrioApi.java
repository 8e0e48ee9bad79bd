/*
 * Passes each PaymentRequest body unchanged to a PaymentMethodsService method and returns that
 * method's Single. Note that registerCard calls createPaymentMethod, not a method of the same
 * name. The Singles are raw, so their element type is not checked here. The only state is the
 * service reference, which is final.
 */
package api;

import app.payment.request.PaymentRequest;

import io.reactivex.Single;

import services.PaymentMethodsService;

/**
 * The payment method calls as the card registration step makes them, over PaymentMethodsService.
 */
public final class PrioApi {
    public final PaymentMethodsService service;

    public PrioApi(PaymentMethodsService service) {
        this.service = service;
    }

    /** Registers a fleet card: the created method as the server gives it back. */
    public Single registerCard(PaymentRequest body) {
        return this.service.createPaymentMethod(body);
    }

    /** Adds a payment method (e.g. MB WAY by the holder's phone): the created method as the server gives it back. */
    public Single addPaymentMethod(PaymentRequest body) {
        return this.service.addPaymentMethod(body);
    }

    /** Submits a card payment method; the created method carries its activation and validation addresses. */
    public Single submitPayment(PaymentRequest body) {
        return this.service.submitPayment(body);
    }
}
