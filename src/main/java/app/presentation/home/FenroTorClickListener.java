/*
 * Handles two home-screen clicks, chosen by kind. Kind 0 always sends a PRIO_GO navigation event.
 * After that, unless the view model is busy and if userManager says a prompt is due, it marks the
 * view model busy, raises a stored counter in shared preferences and sends a SHOW_RATE_APP_DIALOG
 * event. Any other kind sends a CONSUMPTIONS event. Every event goes through the view model's
 * progressRelay, so the screen sees them in the order they are accepted.
 */
package app.presentation.home;

import android.content.SharedPreferences;
import android.view.View;

import clicks.BaseClickListener;
import app.event.ScreenEvent;
import extensions.NifLookup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.payment2.UserRepository;
import app.events2.NavigationTarget;
import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;

public final class FenroTorClickListener extends BaseClickListener {
    /**
     * Selects the branch in onClick: 0 is the PRIO_GO click with the possible rate-app prompt, and
     * every other value is the consumptions click.
     */
    public final int kind;
    public final FenroTorViewModel viewModel;

    public FenroTorClickListener(FenroTorViewModel fenroTorViewModel, int i) {
        this.kind = i;
        this.viewModel = fenroTorViewModel;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                FenroTorViewModel fenroTorViewModel = this.viewModel;
                fenroTorViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PRIO_GO, null));
                // isBusy is shared with FenroTorViewModel. Once this branch sets it to true, this
                // listener skips the prompt check on later kind-0 clicks, although navigation
                // still happens.
                if (!fenroTorViewModel.isBusy) {
                    UserRepository userRepository = fenroTorViewModel.userManager;
                    if (userRepository.shouldShowPrompt()) {
                        // The flag is set before the counter is written and the dialog event is
                        // sent, so a second click arriving during this work cannot start the
                        // prompt again.
                        fenroTorViewModel.isBusy = true;
                        SharedPrefs sharedPrefs = userRepository.sharedPrefs;
                        KClass integerClass = Reflection.getOrCreateKotlinClass(Integer.TYPE);
                        SharedPreferences preferences = (SharedPreferences) sharedPrefs.preferences;
                        // Reads the value under rateAppCountKey, defaulting to 0, and stores that
                        // plus one under rateAppCountKey; a stored 2 becomes 3.
                        Integer numValueOf = ((Number) PreferenceUtils.get(preferences, sharedPrefs.rateAppCountKey, integerClass, 0)).intValue() + 1;
                        // The incremented value is written back under the same key it was read
                        // from, so each prompt shown adds exactly one to the stored count.
                        NifLookup.put(preferences, sharedPrefs.rateAppCountKey, numValueOf);
                        // This dialog event follows the PRIO_GO event sent at the start of the
                        // case, so observers receive navigation first and the dialog second.
                        fenroTorViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.SHOW_RATE_APP_DIALOG, null));
                        break;
                    }
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(v, "v");
                this.viewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.CONSUMPTIONS, null));
                break;
        }
    }
}
