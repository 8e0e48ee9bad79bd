/*
 * Attaches request headers or captures a refreshed token on the response, depending on `variant`.
 * Variant 0 decorates each outgoing request with the stored bearer token and auth type, plus the
 * locale, app build, Android SDK level and screen density. Any other value passes the request
 * through unchanged. If a successful response carries `x-access-token`, it swaps that value into
 * the stored auth trio. Both paths read and write the same `SharedPrefs` session, so a token
 * captured by one instance is sent by the next request through a variant-0 instance.
 */
package app.network.interceptors;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;


import app.data.cache.SharedPrefs;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;

import prefs.NifLookup;

import java.util.Arrays;
import java.util.Locale;

import prio.app.domain.models.AuthTrio;

public final class AuthHeaderInterceptor implements Interceptor {
    public final SharedPrefs session;
    /**
     * Selects the behaviour: 0 adds request headers, and any other value inspects the response for
     * a new access token.
     */
    public final int variant;

    public AuthHeaderInterceptor(SharedPrefs sharedPrefs, int i3) {
        this.variant = i3;
        this.session = sharedPrefs;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        SharedPrefs sharedPrefs = this.session;
        switch (this.variant) {
            case 0:
                // Adds the auth, locale, app and device headers to the outgoing request
                Request.Builder builder = chain.request().newBuilder();
                AuthTrio authTrio = sharedPrefs.loadAuthTrio();
                if (authTrio != null) {
                    String accessToken = authTrio.getAccessToken();
                    Intrinsics.checkNotNullExpressionValue(accessToken, "getAccessToken(...)");
                    // An empty token adds neither `Authorization` nor `x-auth-type`, so the
                    // request goes out without credentials but still carries the locale and device
                    // headers below.
                    if (accessToken.length() != 0) {
                        builder.header("Authorization", "Bearer " + authTrio.getAccessToken());
                        String authType = authTrio.getAuthType();
                        Intrinsics.checkNotNullExpressionValue(authType, "getAuthType(...)");
                        builder.header("x-auth-type", authType);
                    }
                }
                String obj = Locale.getDefault().toString();
                Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
                builder.header("x-locale", obj);
                // With the constants here, the value is "v2.6.4_20000269 buildType-release
                // flavor-prod".
                builder.header("x-app-version", String.format("v%s_%s buildType-%s flavor-%s", Arrays.copyOf(new Object[]{"2.6.4", Integer.valueOf(20000269), "release", "prod"}, 4)));
                builder.header("x-device-version", String.format("Android-%s", Arrays.copyOf(new Object[]{Integer.valueOf(Build.VERSION.SDK_INT)}, 1)));
                // The density comes from the system resources, not an activity context; a density
                // of 2.0 is sent as "2.0".
                builder.header("x-screen-density", String.valueOf(Resources.getSystem().getDisplayMetrics().density));
                return chain.proceed(builder.build());
            default:
                // Stores a refreshed access token sent back by the server
                Response proceed = chain.proceed(chain.request());
                String header = proceed.header("x-access-token");
                // Both checks are needed: a failed response, or a successful one without the
                // header, leaves the stored trio untouched.
                if (proceed.isSuccessful() && header != null) {
                    AuthTrio authTrio2 = sharedPrefs.loadAuthTrio();
                    // When no trio is stored, the new token is dropped, because there is no
                    // refresh token or auth type to pair it with.
                    if (authTrio2 != null) {
                        // The trio is rebuilt with only the access token replaced; the refresh
                        // token and auth type are carried over from the stored copy.
                        NifLookup.saveTrio((SharedPreferences) sharedPrefs.preferences, sharedPrefs.authTrioKey, new AuthTrio(header, authTrio2.getRefreshToken(), authTrio2.getAuthType()));
                    }
                }
                return proceed;
        }
    }
}
