package prio.app.presentation.view.activities.menus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.cache.SharedPrefs;
import app.menu.FuelFilterViewModel;
import app.ui.binding.SettingsBinding2;
import prio.app.AppRun;
import prio.app.R;
import prio.server.PrioServer;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationsActivityTest {
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /**
     * The switches and the distance slider are kept in the preferences when the user saves, and the
     * screen opened again shows them so: the e-invoice switch off, the slider at 50 km.
     */
    @Test
    public void togglesAreKeptOnSave() {
        ConfigurationsActivity activity = open();
        SettingsBinding2 binding = (SettingsBinding2) activity.binding;
        SharedPrefs prefs = ((FuelFilterViewModel) activity.viewModel).sharedPrefs;
        assertTrue(binding.firstSwitch.isChecked());

        binding.firstSwitch.setChecked(false);
        binding.secondSwitch.setChecked(true);
        // the user drags the slider to 50 km
        shadowOf(binding.seekBar).getOnSeekBarChangeListener().onProgressChanged(binding.seekBar, 40, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.toggle_fuel_filter, 0));

        assertFalse(prefs.isElectronicInvoiceEnabled());
        assertTrue(prefs.isMaxDistanceEnabled());
        assertEquals(50000, prefs.getMaxDistance());

        SettingsBinding2 again = (SettingsBinding2) open().binding;
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.firstSwitch.isChecked());
        assertTrue(again.secondSwitch.isChecked());
        assertEquals("50 km", again.getConfigNearbyStationsMaxDistanceCurrent().getText().toString());
    }

    private static ConfigurationsActivity open() {
        return Robolectric.buildActivity(ConfigurationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfigurationsActivity.class)).setup().get();
    }
}
