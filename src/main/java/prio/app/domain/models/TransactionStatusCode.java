/*
 * Maps the integer status codes of a transaction to named constants and back. getValue gives the
 * number a constant carries, and from turns a number back into its constant. The numbers are
 * banded by stage: 1xx authorization, 2xx reserve, pump and supply, 3xx capture and invoicing, 5xx
 * time-out and cancellation. Six static aliases give some of these constants the names of the
 * pay-in-store outcomes.
 */
package prio.app.domain.models;

public enum TransactionStatusCode {

    ERROR(-1),
    UNINITIALIZED(0),

    BAD_AUTHORIZATION_ARGUMENTS(90),
    AUTHORIZATION_PENDING_3DS(100),
    AUTHORIZATION_PENDING(101),
    AUTHORIZATION_DECLINED(102),
    AUTHORIZATION_ACCEPTED(103),

    BAD_RESERVE_ARGUMENTS(190),
    RESERVE_IN_USE(200),
    RESERVE_UNAUTHORIZED(201),
    RESERVE_AUTHORIZED(202),

    PUMP_IN_USE(210),
    PUMP_DECLINED(211),
    PUMP_AUTHORIZED(212),
    PUMP_CANCELED(213),

    SUPPLY_FAILED(221),
    SUPPLY_FINISHED(222),

    RETRY_VOID(230),

    RETRY_CAPTURE(300),
    CAPTURE_PENDING(301),
    CAPTURE_FAILED(302),
    PAID(303),

    RETRY_INVOICE(310),
    INVOICE_FAILED(311),
    INVOICE_REGISTERED(312),

    TRANSACTION_TIMED_OUT(501),
    RESERVE_CANCELED(502),

    PENDING_CANCEL(511),
    CANCEL_FAILED(512),
    CANCELED(513);

    // The outcomes of a pay-in-store payment under the names its view model reads them by.
    /** The payment was authorized. */
    public static final TransactionStatusCode APPROVED = AUTHORIZATION_ACCEPTED;
    /** The authorization is still awaited. */
    public static final TransactionStatusCode PENDING = AUTHORIZATION_PENDING;
    /** Authorized, the capture is under way. */
    public static final TransactionStatusCode PROCESSING = CAPTURE_PENDING;
    /** The method was declined. */
    public static final TransactionStatusCode UNAUTHORIZED = AUTHORIZATION_DECLINED;
    /** The transaction ran out of time. */
    public static final TransactionStatusCode EXPIRED = TRANSACTION_TIMED_OUT;
    /** The card's bank asks for a 3-D Secure check first. */
    public static final TransactionStatusCode AUTHENTICATION_REQUIRED = AUTHORIZATION_PENDING_3DS;

    /**
     * Every constant carries a distinct number, and from has a case for each of them apart from
     * ERROR, which the default reaches. So from(c.getValue()) returns c for every constant.
     */
    private final int val;

    /**
     * The aliases above are plain static fields, not enum constants. values() does not list them,
     * valueOf("APPROVED") throws IllegalArgumentException, and switch labels must use the constant
     * names instead.
     */
    TransactionStatusCode(int val) {
        this.val = val;
    }

    public int getValue() {
        return this.val;
    }

    // Unknown codes map to ERROR
    public static TransactionStatusCode from(final int val) {
        // A new constant needs its own case here, or its number decodes as ERROR. The aliases need
        // no case because they are the same instances, so from(103) already equals APPROVED, and
        // from(-1) reaches ERROR through the default.
        switch (val) {
            case 0:
                return UNINITIALIZED;
            case 90:
                return BAD_AUTHORIZATION_ARGUMENTS;

            case 100:
                return AUTHORIZATION_PENDING_3DS;
            case 101:
                return AUTHORIZATION_PENDING;
            case 102:
                return AUTHORIZATION_DECLINED;
            case 103:
                return AUTHORIZATION_ACCEPTED;

            case 190:
                return BAD_RESERVE_ARGUMENTS;

            case 200:
                return RESERVE_IN_USE;
            case 201:
                return RESERVE_UNAUTHORIZED;
            case 202:
                return RESERVE_AUTHORIZED;

            case 210:
                return PUMP_IN_USE;
            case 211:
                return PUMP_DECLINED;
            case 212:
                return PUMP_AUTHORIZED;
            case 213:
                return PUMP_CANCELED;

            case 221:
                return SUPPLY_FAILED;
            case 222:
                return SUPPLY_FINISHED;

            case 230:
                return RETRY_VOID;

            case 300:
                return RETRY_CAPTURE;
            case 301:
                return CAPTURE_PENDING;
            case 302:
                return CAPTURE_FAILED;
            case 303:
                return PAID;

            case 310:
                return RETRY_INVOICE;
            case 311:
                return INVOICE_FAILED;
            case 312:
                return INVOICE_REGISTERED;

            case 501:
                return TRANSACTION_TIMED_OUT;
            case 502:
                return RESERVE_CANCELED;
            case 511:
                return PENDING_CANCEL;
            case 512:
                return CANCEL_FAILED;
            case 513:
                return CANCELED;

            default:
                return ERROR;
        }
    }

}
