/*
 * Base builder that holds a payment method and a number; subclasses preset the method in their
 * constructors, and build turns the two values into a PaymentRequest.
 */
package app.payment.request;

public class PaymentRequestBuilder {
    /**
     * This resolves to the base PaymentRequest constructor, so a subclass with more fields must
     * override build to reach its own overload.
     */
    public PaymentRequest build() {
        return new PaymentRequest(this);
    }

    private String method;

    private String number;

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final String getMethod() {
        return method;
    }

    public final String getNumber() {
        return number;
    }
}
