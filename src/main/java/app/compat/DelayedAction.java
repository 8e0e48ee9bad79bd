/*
 * Runs one deferred UI step on a held object. The three-argument constructor can attach extra.
 * When extra is a CollapsingPagerBinding, run shows its action button and ignores kind. Otherwise
 * kind picks the step, and target is cast to the type that step needs. A wrong pairing of kind and
 * target fails with ClassCastException when run executes, not at construction.
 */
package app.compat;

import android.app.Activity;

import android.app.Dialog;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.auth.SocialLoginViewModel;

import app.coachmark.MultiAnimatorListener;

import app.presentation.ui.GlobalLayoutListener;

import app.presentation.tour2.TourActivity;

import app.ui.binding.BasePinBinding;

import app.ui.binding.PinBindingBase;

import app.ui.binding.PinBinding;

import views.ViewUtils;

import prio.app.presentation.view.activities.auth.AuthenticationActivity;

import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentPinStep1Activity;

import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity;

import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaPinActivity;

import prio.app.presentation.view.activities.menus.stations.StationFiltersActivity;

public final class DelayedAction implements Runnable {
    /**
     * Step selector: 0 recreate, 1 filters panel, 2 options menu, 3 dialog back, 6 tour animation,
     * 7 sign-in state, 8 and 9 PIN keyboards; 4, 5 and every other value take the default branch.
     */
    public final int kind;
    public final Object target;

    public DelayedAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
        // Because extra stays null here, an action built with this constructor always goes through
        // the kind switch.
        this.extra = null;
    }

    /** An action on a screen together with its binding (station detail: kind 0). */
    public DelayedAction(int i, Object obj, Object extra) {
        this.kind = i;
        this.target = obj;
        this.extra = extra;
    }

    public final Object extra;

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        if (this.extra instanceof app.ui.binding.CollapsingPagerBinding) {
            // Station detail: the action button comes in once the enter transition has settled.
            ((app.ui.binding.CollapsingPagerBinding) this.extra).fab.show();
            return;
        }
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone. ActivityCompat relaunches through the main
                // thread on API 26 and 27 and falls back to a plain recreate otherwise.
                if (!activity.isFinishing()) {
                    androidx.core.app.ActivityCompat.recreate(activity);
                }
                return;
            }
            case 1: {
                ((StationFiltersActivity) target).animateFiltersPanel(true);
                return;
            }
            case 2: {
                ((ComponentActivity) target).invalidateOptionsMenu();
                return;
            }
            case 3: {
                ((Dialog) target).onBackPressed();
                return;
            }
            // Target is the layout listener; its second field holds the tour activity whose
            // animation is started.
            case 6: {
                ((TourActivity) ((GlobalLayoutListener) target).second).lottieView.playAnimation();
                return;
            }
            case 7: {
                // The loading flag is set to the inverse of requestAuth, and the button flag
                // copies it. For example, requestAuth true gives isLoading false and buttonVisible
                // false. Property id 6 is then notified so bound views refresh.
                AuthenticationActivity authenticationActivity = (AuthenticationActivity) ((MultiAnimatorListener) target).target;
                SocialLoginViewModel socialLoginViewModel = (SocialLoginViewModel) authenticationActivity.viewModel;
                socialLoginViewModel.isLoading = !authenticationActivity.requestAuth;
                socialLoginViewModel.buttonVisible = socialLoginViewModel.isLoading;
                socialLoginViewModel.notifyPropertyChanged(6);
                return;
            }
            case 8: {
                int i2 = PrioFrotaPaymentPinStep1Activity.PIN_REQUEST_DEFAULT;
                BasePinBinding basePinBinding = (BasePinBinding) target;
                // A null binding throws here, naming $binding, before the keyboard is requested.
                Intrinsics.checkNotNullParameter(basePinBinding, "$binding");
                ViewUtils.showKeyboard(basePinBinding.pinView);
                return;
            }
            case 9: {
                int i3 = TalleViaFrotaPinActivity.REQUEST_CODE_NONE;
                PinBindingBase pinBindingBase = (PinBindingBase) target;
                Intrinsics.checkNotNullParameter(pinBindingBase, "$binding");
                ViewUtils.showKeyboard(pinBindingBase.pinView);
                return;
            }
            // Catches kinds 4, 5 and every value outside 0 to 9, so a new kind needs its own case
            // above this one.
            default: {
                int i4 = FenroTorServiceFrotaPinActivity.DEFAULT_FLAG;
                PinBinding pinBinding = (PinBinding) target;
                Intrinsics.checkNotNullParameter(pinBinding, "$binding");
                ViewUtils.showKeyboard(pinBinding.pinView);
                return;
            }
        }
    }
}
