package app.frota;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;

import kotlin.jvm.internal.Reflection;

/**
 * Lazily builds the supply screen's live data: kind 0 the last saved fleet transaction, which may be
 * null when none is saved; kind 1 the flag the supply switch stores, true until it is set.
 */
public final class FrotaLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FrotaSupplyViewModel2 viewModel;
    public final int kind;

    public FrotaLiveDataFactory(FrotaSupplyViewModel2 frotaSupplyViewModel2, int kind) {
        super(0);
        this.viewModel = frotaSupplyViewModel2;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            SharedPrefs prefs = this.viewModel.fenroTorManager.sharedPrefs;
            return new MutableLiveData(PreferenceUtils.getJsonOfClass((SharedPreferences) prefs.preferences, prefs.supplyHelpShownKey, Reflection.getOrCreateKotlinClass(Boolean.class), Boolean.TRUE));
        }
        return new MutableLiveData(this.viewModel.fenroTorManager.sharedPrefs.loadLastFrotaTransaction());
    }
}
