/*
 * One Robolectric test of the amount picker. It opens the picker with a starting quantity, types
 * 35, confirms, and checks that the picker finishes with RESULT_OK and returns the amount. The
 * class rule starts the server, and its callback keeps no reference.
 */
package prio.app.presentation.view.activities.menus.fenrotor.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.SuffixInputBinding;
import prio.app.AppRun;

@RunWith(RobolectricTestRunner.class)
public class FenroTorServiceValuePickerActivityTest {
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> { });

    /** Step 2's "other amount": the amount typed in the picker goes back to step 2. */
    @Test
    public void typedAmountGoesBackToStep2() throws Exception {
        // The starting quantity goes in as a double, but the result is read with getIntExtra.
        // Android gives back the default 0 for a key of another type, so the picker must return an
        // int.
        Intent intent = new Intent(AppRun.app(), FenroTorServiceValuePickerActivity.class).putExtra("extra_quantity", 20.0d);
        FenroTorServiceValuePickerActivity picker = Robolectric.buildActivity(FenroTorServiceValuePickerActivity.class, intent).setup().get();
        SuffixInputBinding binding = (SuffixInputBinding) picker.binding;
        // The field says what it takes, in euros.
        assertEquals("Amount", String.valueOf(binding.amountInput.getHint()));
        assertEquals(" \u20ac", binding.amountInput.getSuffix());
        binding.amountInput.setText("35");
        // The looper runs after typing so the field's posted work settles before the confirm tap
        // reads the amount.
        AppRun.idle(100, 0);
        binding.confirmButton.performClick();
        AppRun.idle(100, 0);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Compared against 35, the typed value, and not the 20.0 the picker was opened with.
        assertEquals(35, shadowOf(picker).getResultIntent().getIntExtra("extra_quantity", 0));
    }
}
