/*
 * Payment method kinds with numeric ids 1, 2, 3 and 1000 for MasterCard, Visa, MB Way and FROTA;
 * any other id maps to UNKNOWN, whose id is 0, so from and toId round-trip for the known ids.
 */
package prio.app.domain.models;

import app.account.AccountType;

public enum PaymentMethodType {

    UNKNOWN,
    MASTER_CARD,
    VISA_CARD,
    MB_WAY,
    FROTA;

    public static PaymentMethodType from(int value) {

        switch (value) {
            case 1:
                return MASTER_CARD;
            case 2:
                return VISA_CARD;
            case 3:
                return MB_WAY;
            case 1000:
                return FROTA;
            default:
                return UNKNOWN;
        }
    }

    public int toId() {

        if (this == MASTER_CARD) {
            return 1;
        }

        if (this == VISA_CARD) {
            return 2;
        }

        if (this == MB_WAY) {
            return 3;
        }

        if (this == FROTA) {
            return 1000;
        }

        return 0;
    }

    public AccountType toPaymentProfile() {

        // Only FROTA maps to a fleet card account and UNKNOWN to an unknown one; both card brands
        // and MB Way map to a personal account.
        switch (this) {
            case UNKNOWN:
                return AccountType.UNKNOWN;
            case FROTA:
                return AccountType.FROTA_CARD;
            default:
                return AccountType.PERSONAL_ACCOUNT;
        }
    }
}
