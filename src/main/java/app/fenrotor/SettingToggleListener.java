/*
 * Checked-change listener that stores the inverse of a toggle on one of three view models, chosen
 * by index. The shared BaseObservableViewModel owner is cast to the type that index expects, so an
 * owner of the wrong type throws ClassCastException. Index 0 only sets a field on the FenroTor
 * view model. The other indices write immediately to shared preferences through their manager's
 * SharedPrefs.
 */
package app.fenrotor;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.data.cache.SharedPrefs;

import app.frota.FrotaSupplyViewModel2;

import app.map.BaseObservableViewModel;

import app.presentation.home.FenroTorPersonalViewModel2;

import kotlin.jvm.internal.Intrinsics;

import prefs.NifLookup;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int caseIndex;
    public final BaseObservableViewModel owner;

    public SettingToggleListener(BaseObservableViewModel baseObservableViewModel, int i) {
        this.caseIndex = i;
        this.owner = baseObservableViewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BaseObservableViewModel baseObservableViewModel = this.owner;
        switch (this.caseIndex) {
            case 0:
                FenroTorViewModel fenroTorViewModel = (FenroTorViewModel) baseObservableViewModel;
                Intrinsics.checkNotNullParameter(fenroTorViewModel, "this$0");
                // Checked means false: ticking the box sets rememberedFlag to false, and unticking
                // sets it to true.
                fenroTorViewModel.rememberedFlag = !z;
                break;
            case 1:
                FrotaSupplyViewModel2 frotaSupplyViewModel2 = (FrotaSupplyViewModel2) baseObservableViewModel;
                Intrinsics.checkNotNullParameter(frotaSupplyViewModel2, "this$0");
                boolean z2 = !z;
                SharedPrefs sharedPrefs = frotaSupplyViewModel2.fenroTorManager.sharedPrefs;
                // The inverted value is written under supplyHelpShownKey, the same key the default
                // case uses, so both view models read and write one stored preference.
                NifLookup.put((SharedPreferences) sharedPrefs.preferences, sharedPrefs.supplyHelpShownKey, Boolean.valueOf(z2));
                break;
            default:
                FenroTorPersonalViewModel2 fenroTorPersonalViewModel2 = (FenroTorPersonalViewModel2) baseObservableViewModel;
                Intrinsics.checkNotNullParameter(fenroTorPersonalViewModel2, "this$0");
                boolean z3 = !z;
                SharedPrefs sharedPrefs2 = fenroTorPersonalViewModel2.fenroTorManager.sharedPrefs;
                // Same inversion as case 1: checked stores false, unchecked stores true.
                NifLookup.put((SharedPreferences) sharedPrefs2.preferences, sharedPrefs2.supplyHelpShownKey, Boolean.valueOf(z3));
                break;
        }
    }
}
