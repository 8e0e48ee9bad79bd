/*
 * Drives the configurations screen under Robolectric against a server that the class rule starts
 * once for the whole class. The first test flips both switches, moves the distance slider and
 * saves through the toolbar action. It then reads the shared preferences and opens a second screen
 * to see that the saved values come back. The second test lays out the consents row, taps it and
 * inspects the intent the activity started.
 */
package prio.app.presentation.view.activities.menus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.data.cache.SharedPrefs;
import app.menu.FuelFilterViewModel;
import app.ui.binding.SettingsBinding2;
import prio.app.AppRun;
import prio.app.R;
import prio.app.presentation.view.activities.auth.ConsentsActivity;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConfigurationsActivityTest {
    private static PrioServer server;
    /**
     * The rule's callback stores the started server in the static field before any test of the
     * class runs.
     */
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /**
     * The switches and the distance slider are kept in the preferences when the user saves, and the
     * screen opened again shows them so: the e-invoice switch off, the slider at 50 km; the screen
     * and its switches say what they are.
     */
    @Test
    public void togglesAreKeptOnSave() throws Exception {
        ConfigurationsActivity activity = open();
        SettingsBinding2 binding = (SettingsBinding2) activity.binding;
        SharedPrefs prefs = ((FuelFilterViewModel) activity.viewModel).sharedPrefs;
        // The first switch starts checked, so setting it to false below is a real change that the
        // save has to record.
        assertTrue(binding.firstSwitch.isChecked());

        binding.firstSwitch.setChecked(false);
        binding.secondSwitch.setChecked(true);
        // the user drags the slider to 50 km
        shadowOf(binding.seekBar).getOnSeekBarChangeListener().onProgressChanged(binding.seekBar, 40, true);
        // Idling the main looper runs any work the switches and the slider posted, before the save
        // is triggered.
        shadowOf(Looper.getMainLooper()).idle();
        // The toolbar menu item is the save. performIdentifierAction returns false when no item
        // with that id handles it, so this assertion also proves the action exists.
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.toggle_fuel_filter, 0));

        assertFalse(prefs.isElectronicInvoiceEnabled());
        assertTrue(prefs.isMaxDistanceEnabled());
        assertEquals(50000, prefs.getMaxDistance());

        // A fresh activity has only the preferences to go on, so its state shows that the save
        // persisted and is not the first screen's views.
        SettingsBinding2 again = (SettingsBinding2) open().binding;
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.firstSwitch.isChecked());
        assertTrue(again.secondSwitch.isChecked());
        assertEquals("50 km", again.getConfigNearbyStationsMaxDistanceCurrent().getText().toString());
        // The screen's title and each switch's label.
        assertTrue(AppRun.texts(again.getRoot().getRootView()).containsAll(
                List.of("Configurations", "Electronic invoices", "Limit nearby stations by distance")));
        // Writes a rendering of the reopened screen under the target directory for a person to
        // look at; nothing is asserted on it.
        AppRun.savePicture(again.getRoot().getRootView(), new File("target/pictures/configurations.png"));
    }

    /** The consents row shows its label, and a tap opens the consents to update them. */
    @Test
    public void consentsRowOpensTheConsents() throws Exception {
        ConfigurationsActivity activity = open();
        View row = ((SettingsBinding2) activity.binding).firstLayout;
        // Lays out the whole window first, because isShown and a nonzero height only hold after a
        // layout pass.
        AppRun.layout(row.getRootView());
        assertTrue(row.isShown() && row.getHeight() > 0);
        assertEquals(List.of("Consents"), AppRun.texts(row));
        row.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConsentsActivity.class.getName(), next.getComponent().getClassName());
        // The extra's default is false, so a missing extra fails here just as a false one would.
        assertTrue(next.getBooleanExtra("EXTRA_FOR_UPDATE_CONSENTS", false));
    }

    /**
     * Builds the activity with an explicit intent and runs it through setup; each call gives a new
     * instance.
     */
    private static ConfigurationsActivity open() {
        return Robolectric.buildActivity(ConfigurationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfigurationsActivity.class)).setup().get();
    }
}
