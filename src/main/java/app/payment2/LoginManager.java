/*
 * Coordinates saving a login, signing out, password recovery and session refresh around one
 * authentication service. saveLoginResponse always stores the tokens from a login response. When
 * no consent is pending, it also stores the mapped user, notifies session listeners and sets the
 * analytics user id. logout and recoverPassword wrap API calls in reactive chains that map each
 * response through MappingFunction and FunctionDispatcher and end as a Completable. logout then
 * clears the stored session through LoginResponseHandler after success. refreshAuth hands off to
 * the handshake manager.
 */
package app.payment2;

import com.google.firebase.analytics.FirebaseAnalytics;

import prio.app.domain.models.AuthTrio;
import prio.app.domain.models.User;

import app.analytics.AnalyticsManager;
import app.data.cache.SharedPrefs;
import app.nif.FunctionDispatcher;
import app.mapper.UserMapper;
import app.remote.model.LoginRemote;
import services.AuthenticationService;
import services.DeviceService;
import app.error.MappingFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class LoginManager {
    public final CouponRepository loyaltyManager;
    public final AuthenticationService service;
    /** The same service, under the name the email confirmation screen reads. */
    public final AuthenticationService authenticationService;
    /** The same service, under the name the sign-in and sign-up steps read. */
    public final AuthenticationService authService;
    public final DeviceService deviceService;
    public final UserRepository userManager;
    public final LatestValueHolder consentManager;
    public final SharedPrefs sharedPrefs;
    public final UserMapper loginMapper;
    public final HandshakeManager handshakeManager;
    public final AnalyticsManager analyticsManager;

    /**
     * All nine dependencies are null-checked before they are stored. service is stored under three
     * field names, and all three refer to one instance.
     */
    public LoginManager(
            AuthenticationService service,
            DeviceService deviceService,
            final UserRepository userManager,
            LatestValueHolder consentManager,
            SharedPrefs sharedPrefs,
            UserMapper loginMapper,
            HandshakeManager handshakeManager,
            AnalyticsManager analyticsManager,
            CouponRepository loyaltyManager) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(deviceService, "deviceService");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(consentManager, "consentManager");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(loginMapper, "loginMapper");
        Intrinsics.checkNotNullParameter(handshakeManager, "handshakeManager");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(loyaltyManager, "loyaltyManager");
        this.service = service;
        this.authenticationService = service;
        this.authService = service;
        this.deviceService = deviceService;
        this.userManager = userManager;
        this.consentManager = consentManager;
        this.sharedPrefs = sharedPrefs;
        this.loginMapper = loginMapper;
        this.handshakeManager = handshakeManager;
        this.analyticsManager = analyticsManager;
        this.loyaltyManager = loyaltyManager;
    }

    /**
     * Both branches build an AuthTrio with null parts replaced by empty strings; for example, a
     * null refresh token is stored as "". Only the branch with no consent pending maps and saves
     * the user, notifies listeners and sets the analytics id. A consent-pending login therefore
     * never calls saveUser here.
     */
    public static final void saveLoginResponse(
            LoginManager loginManager,
            LoginRemote response
    ) {
        if (response.needsConsent()) {
            String accessToken = response.getAccessToken();
            String refreshToken = response.getRefreshToken();
            String authType = response.getAuthType();
            final AuthTrio userAuthTokens = new AuthTrio(
                    accessToken == null ? "" : accessToken,
                    refreshToken == null ? "" : refreshToken,
                    authType != null ? authType : ""
            );
            UserRepository userManagerTemp = loginManager.userManager;
            userManagerTemp.saveAuthTrio(userAuthTokens);
        } else {
            String accessToken = response.getAccessToken();
            String refreshToken = response.getRefreshToken();
            String authType = response.getAuthType();
            final AuthTrio userAuthTokens = new AuthTrio(
                    accessToken == null ? "" : accessToken,
                    refreshToken == null ? "" : refreshToken,
                    authType != null ? authType : ""
            );
            loginManager.userManager.saveAuthTrio(userAuthTokens);
            // The user is saved even when the mapper returns null; the check below then sends a
            // null analytics user id.
            final User currentUser = loginManager.loginMapper.toUser(response);
            loginManager.userManager.saveUser(currentUser);
            // The screens showing the user's accounts reload on each sign-in.
            prio.app.presentation.view.activities.profile.SessionEvents.notifyChanged();
            FirebaseAnalytics firebaseAnalytics = loginManager.analyticsManager.analytics;
            // Passes the user's name (or null) to the analytics measurement client.
            if (currentUser != null) {
                String name = currentUser.getName();
                firebaseAnalytics.setUserId(name);
            } else {
                firebaseAnalytics.setUserId(null);
            }
        }
    }

    public final io.reactivex.Completable logout() {
        // This deletion runs when logout() is called, not when the returned Completable is
        // subscribed, and only when a user is stored. The server call is made either way.
        if (this.userManager.getCurrentUser() != null) {
            // getClass() only forces a NullPointerException if loyaltyStorage is null.
            this.loyaltyManager.loyaltyStorage.getClass();
            com.orhanobut.hawk.Hawk.deleteAll();
        }
        AuthenticationService authenticationService = this.service;
        io.reactivex.Single<Response<Boolean>> logoutRequest = authenticationService.authenticationApi.logout();
        io.reactivex.Single loginResponseToUser = logoutRequest.map(new MappingFunction(0, authenticationService));
        io.reactivex.Single logoutResult = new io.reactivex.internal.operators.single.SingleMap(loginResponseToUser, new FunctionDispatcher(12));
        // Index 3 reaches LoginResponseHandler's default branch, which clears the saved user,
        // tokens and preferences.
        MappingFunction clearSession = new MappingFunction(6, new LoginResponseHandler(this, 3));
        // The session is cleared after a success has been passed downstream. An API error skips
        // the clearing and leaves local session data in place.
        io.reactivex.Single handleLoginResponse = new io.reactivex.internal.operators.single.SingleDoAfterSuccess(logoutResult, clearSession);
        // fromSingle drops the Boolean result and completes, or fails, along with the Single.
        return io.reactivex.Completable.fromSingle(handleLoginResponse);
    }

    public final io.reactivex.Completable recoverPassword(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        AuthenticationService authenticationService = this.service;
        io.reactivex.Single<Response<Unit>> recoverRequest = authenticationService.authenticationApi.recoverPassword(email);
        io.reactivex.Single loginResponseToUser = recoverRequest.map(new MappingFunction(0, authenticationService));
        // Same response mapping as logout, with no local side effects before or after the call.
        io.reactivex.Single handleLoginResponse = new io.reactivex.internal.operators.single.SingleMap(loginResponseToUser, new FunctionDispatcher(12));
        return io.reactivex.Completable.fromSingle(handleLoginResponse);
    }

    /** Refreshes the session: a new handshake with the server, completing once it is done. */
    public final io.reactivex.Completable refreshAuth() {
        return io.reactivex.Completable.fromSingle(this.handshakeManager.handshake());
    }
}
