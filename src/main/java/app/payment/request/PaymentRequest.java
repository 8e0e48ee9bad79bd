/*
 * Gson payment body filled from a builder. The base overload copies only method and number. The
 * FrotaRequestBuilder overload also copies card number, pin, session id and code. Fields a builder
 * does not supply stay null.
 */
package app.payment.request;

public final class PaymentRequest {

    public PaymentRequest(PaymentRequestBuilder builder) {
        method = builder.getMethod();
        number = builder.getNumber();
    }

    /**
     * Chosen at compile time by the argument's static type; the one builder number feeds both
     * number and cardNumber.
     */
    public PaymentRequest(FrotaRequestBuilder builder) {
        method = builder.getMethod();
        number = builder.getNumber();
        cardNumber = builder.getNumber();
        pin = builder.getPin();
        sessionId = builder.getSessionId();
        code = builder.getCode();
    }

    @com.google.gson.annotations.SerializedName("method")
    private String method;

    /**
     * The number is serialized under the key "phone", not "number".
     */
    @com.google.gson.annotations.SerializedName("phone")
    private String number;

    @com.google.gson.annotations.SerializedName("cardNumber")
    private String cardNumber;

    @com.google.gson.annotations.SerializedName("pin")
    private String pin;

    @com.google.gson.annotations.SerializedName("sessionId")
    private String sessionId;

    @com.google.gson.annotations.SerializedName("code")
    private String code;

}
