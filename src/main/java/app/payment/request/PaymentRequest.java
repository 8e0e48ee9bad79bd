package app.payment.request;

public final class PaymentRequest {

    /**
     * Copies only method and number; the other fields stay null.
     */
    public PaymentRequest(PaymentRequestBuilder builder) {
        method = builder.getMethod();
        number = builder.getNumber();
    }

    public PaymentRequest(FrotaRequestBuilder builder) {
        method = builder.getMethod();
        number = builder.getNumber();
        // The same builder number fills both the phone and card number fields.
        cardNumber = builder.getNumber();
        pin = builder.getPin();
        sessionId = builder.getSessionId();
        code = builder.getCode();
    }

    @o4.b_2("method")
    private String method;

    @o4.b_2("phone")
    private String number;

    @o4.b_2("cardNumber")
    private String cardNumber;

    @o4.b_2("pin")
    private String pin;

    @o4.b_2("sessionId")
    private String sessionId;

    @o4.b_2("code")
    private String code;

}
