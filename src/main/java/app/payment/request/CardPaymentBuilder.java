/*
 * Builder preset to the "CC" method, with no extra fields; it uses the inherited build.
 */
package app.payment.request;

public final class CardPaymentBuilder extends PaymentRequestBuilder {
    public CardPaymentBuilder() {
        super();
        setMethod("CC");
    }
}
