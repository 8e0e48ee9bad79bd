package prio.app.domain.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The numeric codes the server sends and the enums' from() lookups must agree in both directions.
 */
public class DomainCodesTest {

    // A case in from() that names the wrong constant, or a constant with no case, breaks the trip.
    @Test
    public void everyTransactionStatusCodeMapsBackFromItsValue() {
        for (TransactionStatusCode code : TransactionStatusCode.values()) {
            assertEquals(code, TransactionStatusCode.from(code.getValue()));
        }
        assertEquals(TransactionStatusCode.ERROR, TransactionStatusCode.from(999));
    }

    // toId() and from() are written apart; FROTA's id is 1000, not its ordinal.
    @Test
    public void everyPaymentMethodTypeMapsBackFromItsId() {
        for (PaymentMethodType type : PaymentMethodType.values()) {
            assertEquals(type, PaymentMethodType.from(type.toId()));
        }
    }
}
