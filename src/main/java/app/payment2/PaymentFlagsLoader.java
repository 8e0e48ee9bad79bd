/*
 * Holds the in-store payments and credit card switches and refreshes them from the app features
 * API. loadPaymentFlags reads the stored user to decide whether beta mode applies. It then builds
 * a chain that fetches the feature list, maps the response, logs errors through FunctionDispatcher
 * case 20, and on success passes the list to ConsentFlagsUpdater, which writes both fields. Both
 * switches start false, and a failed fetch leaves them at their previous values.
 */
package app.payment2;

import android.content.SharedPreferences;

import java.util.List;

import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;
import app.nif.FunctionDispatcher;
import app.holder.AppFeature;
import services.AppFeaturesService;
import app.error.MappingFunction;
import kotlin.jvm.internal.Intrinsics;
import prio.app.data.cache.SharedPrefs$loadUser$1;
import prio.app.domain.models.User;

import retrofit2.Response;

public final class PaymentFlagsLoader {
    public boolean creditCardEnabled = false;
    public final AppFeaturesService apiService;
    public boolean inStorePaymentsEnabled = false;
    public final SharedPrefs sharedPrefs;
    /**
     * Whether the pay-at-the-pump (on demand) mode is offered, which the settings screen's maximum
     * distance row depends on; no server flag turns it off yet.
     */
    public boolean ondemandMode = true;

    public final boolean isOndemandMode() {
        return ondemandMode;
    }

    public PaymentFlagsLoader(AppFeaturesService service, SharedPrefs sharedPrefs) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.apiService = service;
        this.sharedPrefs = sharedPrefs;
    }

    public final io.reactivex.Completable loadPaymentFlags() {
        SharedPrefs sharedPrefs = this.sharedPrefs;
        sharedPrefs.getClass();
        SharedPrefs$loadUser$1 converter = new SharedPrefs$loadUser$1();
        User currentUser = (User) PreferenceUtils.readObject((SharedPreferences) sharedPrefs.preferences, sharedPrefs.userKey, converter);
        Boolean isBetaUser;
        // A missing stored user or a null beta flag counts as not beta, so only an explicit true
        // overrides the server values.
        if (currentUser == null || (isBetaUser = currentUser.isBetaUser()) == null) {
            isBetaUser = Boolean.FALSE;
        }
        // Read once, when the chain is built rather than when it runs, so a user change before
        // subscription is not picked up.
        boolean isBetaMode = isBetaUser;

        AppFeaturesService service = this.apiService;
        io.reactivex.Single<Response<List<AppFeature>>> flagsRequest = service.appFeaturesApi.appFlags();
        io.reactivex.Single flags = flagsRequest.map(new MappingFunction(0, service));
        FunctionDispatcher flagsLoadCallback = new FunctionDispatcher(12);
        io.reactivex.Single fetchingLoad = new io.reactivex.internal.operators.single.SingleMap(flags, flagsLoadCallback);
        FunctionDispatcher fetchErrorCallback = new FunctionDispatcher(20);
        // The error is logged and still passed on, so the returned Completable fails as well.
        io.reactivex.Single fetchStartAdapter = new io.reactivex.internal.operators.single.SingleDoOnError(fetchingLoad, fetchErrorCallback);
        ConsentFlagsUpdater flagUpdater = new ConsentFlagsUpdater(this, isBetaMode);
        MappingFunction onFlagsFetched = new MappingFunction(5, flagUpdater);
        // The switches are written as a side effect of success. The Completable then completes and
        // carries no flag values.
        io.reactivex.Single onUpdateCompleted = new io.reactivex.internal.operators.single.SingleDoOnSuccess(fetchStartAdapter, onFlagsFetched);
        return io.reactivex.Completable.fromSingle(onUpdateCompleted);
    }
}
