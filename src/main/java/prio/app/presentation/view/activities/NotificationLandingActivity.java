/*
 * Opens the screen named by a notification's goto extra and then closes itself, keeping no screen
 * of its own; without extras it restarts the app from the splash screen in a fresh task.
 */
package prio.app.presentation.view.activities;

import android.content.Intent;
import android.os.Bundle;

import menu.MenuSection;

import androidx.appcompat.app.AppCompatActivity;

import app.presentation.navigation.BaseMenuActivity;

import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

public class NotificationLandingActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        if (getIntent() != null && getIntent().getExtras() != null) {

            // The value is compared case-insensitively with MenuSection names, so stations and
            // STATIONS both match; null or an unknown value launches nothing before finish.
            String goto_extra = getIntent().getExtras().getString("goto");

            if (goto_extra != null) {

                if (goto_extra.toLowerCase().equals(MenuSection.STATIONS.name().toLowerCase())) {
                    BaseMenuActivity.launchActivity(this, StationsActivity.class, true);

                } else if (goto_extra.toLowerCase().equals(MenuSection.PRIO_GO.name().toLowerCase())) {
                    FenroTorActivity.mapHelper(this, null);

                } else if (goto_extra.toLowerCase().equals(MenuSection.CONSUMPTIONS.name().toLowerCase())) {
                    // Both intents start together with Settings underneath Consumptions, so
                    // leaving Consumptions lands on Settings.
                    startActivities(new Intent[]{
                            BaseMenuActivity.buildIntent(this, SettingsActivity.class, true),
                            new Intent(this, ConsumptionsActivity.class)
                    });
                } else if (goto_extra.toLowerCase().equals(MenuSection.SETTINGS.name().toLowerCase())) {
                    BaseMenuActivity.launchActivity(this, SettingsActivity.class, true);
                }
            }

        } else {
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK discards the existing task, so the splash screen becomes
            // the only screen on the stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Finishing in every branch keeps this routing screen out of the back stack.
        finish();
    }
}
