/*
 * Handles clicks for a HistoryViewModel, with the action code choosing the behaviour. Action 0
 * publishes a PRIO_GO screen event on the view model's progress relay and may then request the
 * rate-app dialog. Any other code publishes a CONSUMPTIONS event. The rate-app path shares state
 * with the view model through its rateAppShown flag and through the shared preferences held by its
 * UserRepository.
 */
package app.frota;

import android.content.SharedPreferences;
import android.view.View;

import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;
import app.events2.NavigationTarget;
import app.events.MessagePresenter;
import listeners.ClickListener;
import app.payment2.UserRepository;
import app.event.ScreenEvent;
import utils.NifLookup;

public final class ActionClickListener extends ClickListener {
    /**
     * 0 selects the PRIO_GO branch with the rate-app check; every other value selects the
     * CONSUMPTIONS branch.
     */
    public final int action;
    public final HistoryViewModel viewModel;

    public ActionClickListener(HistoryViewModel historyViewModel, int action) {
        this.action = action;
        this.viewModel = historyViewModel;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.action) {
            case 0: {
                // Throws if the clicked view is null, before any event is published.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                HistoryViewModel historyViewModel = this.viewModel;
                MessagePresenter messagePresenter = historyViewModel.uiObservables;
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PRIO_GO, null);
                // The PRIO_GO event is published before the prompt checks, so navigation happens
                // even when the prompt is skipped.
                messagePresenter.progressRelay.accept(screenEvent);
                // The rate-app prompt is offered at most once per view model.
                if (historyViewModel.rateAppShown) {
                    return;
                }
                UserRepository userManager = historyViewModel.userManager;
                // When shouldShowPrompt is false, rateAppShown stays false, so the next click on
                // this view model asks again.
                if (userManager.shouldShowPrompt()) {
                    // The flag is set before the dialog event is sent, so a second click on the
                    // same view model returns at the check above.
                    historyViewModel.rateAppShown = true;
                    SharedPrefs sharedPrefs = userManager.sharedPrefs;
                    sharedPrefs.getClass();
                    Class<Integer> valueClass = int.class;
                    kotlin.reflect.KClass valueType = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(valueClass);
                    Integer defaultValue = 0;
                    SharedPreferences preferences = (SharedPreferences) sharedPrefs.preferences;
                    // Reads the stored count under rateAppCountKey, using 0 when it is absent, and
                    // adds one; for example, a stored 2 becomes 3.
                    Integer count = ((Number) PreferenceUtils.getValue(preferences, sharedPrefs.rateAppCountKey, valueType, defaultValue)).intValue() + 1;
                    NifLookup.putValue(preferences, sharedPrefs.rateAppStoredCountKey, count);
                    ScreenEvent screenEvent2 = new ScreenEvent(NavigationTarget.SHOW_RATE_APP_DIALOG, null);
                    // The dialog event goes out only after the new count has been written.
                    historyViewModel.uiObservables.progressRelay.accept(screenEvent2);
                }
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                MessagePresenter messagePresenter2 = this.viewModel.uiObservables;
                ScreenEvent screenEvent3 = new ScreenEvent(NavigationTarget.CONSUMPTIONS, null);
                messagePresenter2.progressRelay.accept(screenEvent3);
                return;
            }
        }
    }
}
