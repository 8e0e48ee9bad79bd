/*
 * Builder for the "FROTA" method that adds a code, a pin and a session id to the inherited method
 * and number. The chained setters return this builder. build hands the builder to the
 * PaymentRequest overload for this type, so the extra fields reach the body.
 */
package app.payment.request;

public final class FrotaRequestBuilder extends PaymentRequestBuilder {
    public FrotaRequestBuilder() {
        super();
        setMethod("FROTA");
    }

    private String code;

    private String pin;

    private String sessionId;

    /**
     * This override is required: here the static type of this is FrotaRequestBuilder, so the
     * overload that copies pin, session id and code is chosen, while the inherited build would
     * pick the base overload and drop them.
     */
    @Override
    public PaymentRequest build() {
        return new PaymentRequest(this);
    }

    public final FrotaRequestBuilder code(String code) {
        this.code = code;
        return this;
    }

    public final FrotaRequestBuilder pin(String pin) {
        this.pin = pin;
        return this;
    }

    public final FrotaRequestBuilder sessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    /**
     * Writes the inherited number, which PaymentRequest copies into both "phone" and "cardNumber".
     */
    public final FrotaRequestBuilder number(String number) {
        setNumber(number);
        return this;
    }

    public final String getCode() {
        return code;
    }

    public final String getPin() {
        return pin;
    }

    public final String getSessionId() {
        return sessionId;
    }

    /**
     * These plain setters write the same fields as the chained ones but cannot be chained.
     */
    public final void setCode(String code) {
        this.code = code;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
