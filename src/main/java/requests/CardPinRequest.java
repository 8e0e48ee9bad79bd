/*
 * A fluent wrapper over FrotaRequestBuilder. Each setter hands its value to the wrapped builder
 * and returns this, so calls can be chained. build returns the builder's PaymentRequest.
 */
package requests;

import app.payment.request.FrotaRequestBuilder;
import app.payment.request.PaymentRequest;

/**
 * The body of a fleet card registration ("FROTA" method): card number, the PIN encrypted with the
 * session key, the session id and its encrypted code, built by FrotaRequestBuilder.
 */
public final class CardPinRequest {
    /**
     * One builder per wrapper: every setter called on this instance writes into the same builder
     * before build.
     */
    private final FrotaRequestBuilder builder = new FrotaRequestBuilder();

    public CardPinRequest number(String number) {
        this.builder.number(number);
        return this;
    }

    public CardPinRequest pin(String pin) {
        this.builder.pin(pin);
        return this;
    }

    public CardPinRequest sessionId(String sessionId) {
        this.builder.sessionId(sessionId);
        return this;
    }

    public CardPinRequest code(String code) {
        this.builder.code(code);
        return this;
    }

    public PaymentRequest build() {
        return this.builder.build();
    }
}
