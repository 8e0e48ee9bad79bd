/*
 * Builder preset to the "MBW" method that adds only a chained number setter and uses the inherited
 * build.
 */
package app.payment.request;

public final class MbwRequestBuilder extends PaymentRequestBuilder {
    public MbwRequestBuilder() {
        super();
        setMethod("MBW");
    }

    /**
     * Returns the base type, so a chain after this reaches only base methods.
     */
    public final PaymentRequestBuilder number(String number) {
        setNumber(number);
        return this;
    }
}
