/*
 * Checks the fleet driver-data form on its own, opened with a transaction that holds only a fleet
 * card requiring both a driver id and an odometer. The card already carries the holder's driver
 * id, so the odometer is the field to fill. The test checks that the continue button stays
 * disabled until the odometer is typed, then reads the transaction the form passes to the PIN
 * screen.
 */
package prio.app.presentation.view.activities.menus.talleVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prio.app.AppRun;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.PaymentMethodState;
import prio.app.domain.models.PaymentMethodType;
import prio.app.domain.models.TalleViaFrotaTransaction;

@RunWith(RobolectricTestRunner.class)
public class TalleViaFrotaDriverDataActivityTest {
    /**
     * The rule's callback keeps no reference to the server it starts, because this test makes no
     * server calls of its own.
     */
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> { });

    /** A fleet card that asks the odometer: the kms typed enable continue and go to the PIN screen with the transaction. */
    @Test
    public void typedOdometerGoesToThePin() throws Exception {
        // holderDriverId D7 must come back on the transaction without being typed, while
        // requiresOdometer makes the odometer field required.
        PaymentMethod card = new PaymentMethod.ProfessionalCardBuilder().id(21).type(PaymentMethodType.FROTA)
                .state(PaymentMethodState.ACCEPTED).holderDriverId("D7").requiresDriverId(true).requiresOdometer(true).build();
        // As the basket's summary opens it (BasketResumeEventHandler).
        Intent intent = new Intent(AppRun.app(), TalleViaFrotaDriverDataActivity.class)
                .putExtra(TalleViaFrotaTransaction.EXTRA_FOR_TRANSACTION, new TalleViaFrotaTransaction(null, card, null, null));
        TalleViaFrotaDriverDataActivity form = Robolectric.buildActivity(TalleViaFrotaDriverDataActivity.class, intent).setup().get();
        AppRun.idle(100, 0);
        // While the odometer is empty, the button stays disabled.
        assertFalse(form.binding.actionButton.isEnabled());
        // Its button goes on to the PIN.
        assertEquals(form.getString(0x7f1201bc), form.binding.actionButton.getText().toString());

        // Its field says what it takes: the odometer, which this card requires.
        assertEquals("Odometer (required)", AppRun.hint(form.binding.suffixInput));
        // "12.345 km" must reach the transaction as "12345", with the dot and the unit dropped.
        form.binding.suffixInput.setText("12.345 km");
        AppRun.idle(100, 0);
        assertTrue(form.binding.actionButton.isEnabled());
        form.binding.actionButton.performClick();

        // Only the intent and its extra are checked; the PIN screen itself is never built.
        Intent pin = AppRun.awaitStartedAmong(TalleViaFrotaPinActivity.class, 100, 0);
        assertNotNull("no PIN screen", pin);
        TalleViaFrotaTransaction transaction = pin.getParcelableExtra(TalleViaFrotaTransaction.EXTRA_FOR_TRANSACTION);
        assertEquals("12345", transaction.getOdometer());
        assertEquals("D7", transaction.getDriverId());
    }
}
