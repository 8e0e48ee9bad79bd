/*
 * Supplies the steps of the login and logout reactive chains as one Function1, with caseIndex
 * picking the step. Cases 0 and 2 persist a login response through LoginManager.saveLoginResponse
 * and emit whether consent is still needed. Case 1 takes that flag: when consent is pending it
 * emits true at once, and otherwise it first updates the stored device token. Any other index
 * clears the stored user, tokens and preferences and notifies session listeners; logout uses index
 * 3 for this.
 */
package app.payment2;

import android.content.SharedPreferences;

import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;
import app.nif.FunctionDispatcher;
import app.remote.model.LoginRemote;
import services.DeviceService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LoginResponseHandler
extends Lambda
implements Function1 {
    /**
     * 0 and 2 run the same save step, 1 the device-token step, and every other value the sign-out
     * cleanup.
     */
    public final int caseIndex;
    public final LoginManager loginManager;

    public LoginResponseHandler(LoginManager loginManager, int n) {
        super(1);
        this.caseIndex = n;
        this.loginManager = loginManager;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                LoginRemote response = (LoginRemote) object;
                Intrinsics.checkNotNullParameter(response, "response");
                LoginManager.saveLoginResponse(this.loginManager, response);
                return response.needsConsent();
            }
            case 1: {
                Boolean needsConsent = (Boolean) object;
                io.reactivex.Single result;
                // A null flag throws here on unboxing. When consent is pending, the device token
                // is not sent at all.
                if (needsConsent) {
                    result = io.reactivex.Single.just(Boolean.TRUE);
                } else {
                    LoginManager loginManager = this.loginManager;
                    DeviceService deviceService = loginManager.deviceService;
                    SharedPrefs sharedPrefs = loginManager.sharedPrefs;
                    // The token is read as a String stored under deviceTokenKey, with "" as the
                    // default when nothing is stored there.
                    KClass stringClass = Reflection.getOrCreateKotlinClass(String.class);
                    String deviceTokenKey = sharedPrefs.deviceTokenKey;
                    // Registers the stored device token, then passes on the consent flag.
                    result = io.reactivex.Single.zip(deviceService.updateDeviceToken((String) PreferenceUtils.getJsonOfClass((SharedPreferences) sharedPrefs.preferences, deviceTokenKey, stringClass, "")), io.reactivex.Single.just(needsConsent),
                            new FunctionDispatcher(23));
                }
                return result;
            }
            case 2: {
                LoginRemote response = (LoginRemote) object;
                Intrinsics.checkNotNullParameter(response, "response");
                LoginManager.saveLoginResponse(this.loginManager, response);
                return response.needsConsent();
            }
            default: {
                Boolean loggedOut = (Boolean) object;
                // The order is user, then tokens, then every stored preference.
                UserRepository userManager = this.loginManager.userManager;
                userManager.saveUser(null);
                userManager.saveAuthTrio(null);
                userManager.sharedPrefs.clearAll();
                // The screens showing the user's accounts reload on sign-out too.
                prio.app.presentation.view.activities.profile.SessionEvents.notifyChanged();
                return Unit.INSTANCE;
            }
        }
    }
}
