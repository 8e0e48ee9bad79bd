/*
 * Validation state of a payment method, converted to and from numeric ids where 1 is accepted, 2
 * is declined and any other value, including 0, reads as not validated.
 */
package prio.app.domain.models;

public enum PaymentMethodState {
    NOT_VALIDATED,
    ACCEPTED,
    DECLINED;

    public static PaymentMethodState from(int value) {

        switch (value) {
            case 1:
                return ACCEPTED;
            case 2:
                return DECLINED;
            default:
                return NOT_VALIDATED;
        }
    }

    public int toId() {

        if (this == ACCEPTED) {
            return 1;
        }

        if (this == DECLINED) {
            return 2;
        }

        return 0;
    }
}
