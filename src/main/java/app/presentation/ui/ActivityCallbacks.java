/*
 * Adapts Kotlin one-argument lambdas into one class, choosing behaviour by the kind code given at
 * construction and casting target to the type that kind expects. Kinds 0 and 1 pass a clicked
 * Banner to the banner handler of a StationsActivity or FenroTorActivity. Kind 2 works out from a
 * MapViewModel's preferences and session whether the campaign alert is shown. Every other kind
 * dismisses a dialog on FenroTorServiceStep2Activity. Kind and target must match, since a mismatch
 * only fails at the cast inside invoke.
 */
package app.presentation.ui;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import app.map2.MapViewModel;

import prio.app.domain.models.Banner;
import prio.app.domain.models.PaymentMethod;
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity;
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceStep2Activity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import storage.CampaignStore;
import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;

public final class ActivityCallbacks implements Function1 {
    /**
     * Picks the branch in invoke; 0, 1 and 2 have their own cases, and any other value takes the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public ActivityCallbacks(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                Banner banner = (Banner) p0;
                StationsActivity activity = (StationsActivity) this.target;
                activity.cardAnimator.onBannerClick(activity, banner);
                return Unit.INSTANCE;
            case 1:
                Banner fenroTorBanner = (Banner) p0;
                FenroTorActivity fenroTorActivity = (FenroTorActivity) this.target;
                fenroTorActivity.bannerClickHandler.onBannerClick(fenroTorActivity, fenroTorBanner);
                return Unit.INSTANCE;
            case 2:
                // Decides whether the active campaign alert should be shown
                Boolean hasCoupon = (Boolean) p0;
                MapViewModel mapViewModel = (MapViewModel) this.target;
                // The alert needs an active campaign whose active flag is set, an alert time at or
                // below zero, and the tour welcome already marked shown; if any of these fails,
                // the result is FALSE.
                if (CampaignStore.getActiveCampaign() != null) {
                    boolean isCampaignActive = CampaignStore.getActiveCampaign().isCampaignActive();
                    boolean showAlert = false;
                    if (isCampaignActive && CampaignStore.getActiveCampaign().getAlertTime() <= 0L) {
                        SharedPrefs sharedPrefs = mapViewModel.tourSettings.prefs;
                        if (((Boolean) PreferenceUtils.get((SharedPreferences) sharedPrefs.preferences, sharedPrefs.tourWelcomeShownKey, Reflection.getOrCreateKotlinClass(Boolean.TYPE), Boolean.FALSE)).booleanValue()) {
                            // A signed-out user gets TRUE. A signed-in user gets the stations
                            // coachmark flag, but only when hasCoupon is true; otherwise FALSE.
                            // Example: signed in, hasCoupon true, coachmark key never stored, so
                            // the FALSE default is read and no alert shows.
                            if (mapViewModel.sessionManager.getUser() != null) {
                                if (hasCoupon.booleanValue()) {
                                    SharedPrefs coachmarkPrefs = mapViewModel.coachmarkSettings.prefs;
                                    String str = coachmarkPrefs.stationsCoachmarkShownKey;
                                    Boolean bool = Boolean.FALSE;
                                    showAlert = ((Boolean) PreferenceUtils.get((SharedPreferences) coachmarkPrefs.preferences, str, Reflection.getOrCreateKotlinClass(Boolean.TYPE), bool)).booleanValue();
                                }
                                return Boolean.valueOf(showAlert);
                            }
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            default:
                // Any kind other than 0, 1 or 2 lands here; the PaymentMethod argument is only
                // cast, and the dialog is dismissed.
                PaymentMethod paymentMethod = (PaymentMethod) p0;
                FenroTorServiceStep2Activity serviceActivity = (FenroTorServiceStep2Activity) this.target;
                serviceActivity.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
