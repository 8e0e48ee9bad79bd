/*
 * Holds the six values of a service authorization as final fields. toRequest turns them into the
 * PrioServiceAuthorizeRequest body, passing them in constructor order.
 */
package requests;

import app.payment.request.PrioServiceAuthorizeRequest;

/**
 * The body of a personal supply's authorize request: amount, payment method id, billing (NIF)
 * profile id, purchase token, PIN and terminal id, sent as PrioServiceAuthorizeRequest.
 */
public final class ServiceAuthorizeRequest {
    public final double amount;
    public final int paymentMethodId;
    public final int billingProfileId;
    public final String purchaseToken;
    public final String pin;
    public final String terminalId;

    public ServiceAuthorizeRequest(double amount, int paymentMethodId, int billingProfileId, String purchaseToken, String pin, String terminalId) {
        this.amount = amount;
        this.paymentMethodId = paymentMethodId;
        this.billingProfileId = billingProfileId;
        this.purchaseToken = purchaseToken;
        this.pin = pin;
        this.terminalId = terminalId;
    }

    public PrioServiceAuthorizeRequest toRequest() {
        // The argument order must match PrioServiceAuthorizeRequest's constructor. The two int ids
        // sit side by side, so swapping them would still compile.
        return new PrioServiceAuthorizeRequest(this.amount, this.paymentMethodId, this.billingProfileId, this.purchaseToken, this.pin, this.terminalId);
    }
}
