/*
 * Builds Lottie animatable values by parsing keyframes with a scale and value parser chosen per
 * builder, and rebuilds a Facebook AccessToken from its stored JSON form. The three Lottie
 * builders call the same keyframe parser and differ only in scale, parser, the flag passed last
 * and the number given to the result. The token reader rejects unknown format versions before
 * reading any other field.
 */
package app.facebook

import com.facebook.AccessToken
import com.facebook.FacebookException
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * The parts of ViewBindingAdapter that copy library internals, which nothing in the app calls,
 * kept out of the build: Lottie's animatable value parsing (its keyframes parser under short
 * names) and Facebook's AccessToken JSON reading (Utility.jsonArrayToStringList under F1.G_2).
 */
object ViewBindingAdapterLibraryCases {
    @Throws(java.io.IOException::class)
    fun buildSource(reader: com.airbnb.lottie.parser.moshi.JsonReader?, composition: t0.f_2): z0.a_2 {
        // A scale of 1.0 leaves the parsed values as they are.
        val bounds = D0.o.a(reader, composition, 1.0f, D0.e_2.q, false)
        return z0.a_2(2, bounds)
    }

    @Throws(java.io.IOException::class)
    fun buildAnimatedSource(reader: com.airbnb.lottie.parser.moshi.JsonReader?, composition: t0.f_2): z0.a_2 {
        // Values are multiplied by Utils.dpScale(), and true is passed where the other builders
        // pass false.
        val bounds = D0.o.a(reader, composition, com.airbnb.lottie.utils.Utils.dpScale(), D0.e_2.s, true)
        return z0.a_2(3, bounds)
    }

    @Throws(java.io.IOException::class)
    fun buildBitmapSource(reader: com.airbnb.lottie.parser.moshi.JsonReader?, composition: t0.f_2, isApp: Boolean): z0.b_2 {
        // isApp picks the scale: dpScale() when true, 1.0 otherwise.
        val r = if (isApp) com.airbnb.lottie.utils.Utils.dpScale() else 1.0f
        val bounds = D0.o.a(reader, composition, r, D0.e_2.p, false)
        return z0.b_2(10, bounds)
    }

    @Throws(JSONException::class)
    fun accessTokenFromJson(jsonObject: JSONObject): AccessToken {
        // getInt throws JSONException when version is missing, so such a token fails before the
        // version check.
        val version = jsonObject.getInt("version")
        // Only versions up to 1 are understood, and anything newer is rejected.
        if (version > 1) {
            throw FacebookException("Unknown AccessToken serialization format.")
        }
        val token = jsonObject.getString("token")
        // Times are epoch milliseconds and are wrapped in Date below.
        val expiresMilliseconds = jsonObject.getLong("expires_at")
        val permissionsArray = jsonObject.getJSONArray("permissions")
        val declinedPermissionsArray = jsonObject.getJSONArray(
            "declined_permissions"
        )
        val expiredPermissionsArray = jsonObject.optJSONArray(
            "expired_permissions"
        )
        val lastRefreshMilliseconds = jsonObject.getLong("last_refresh")
        // valueOf throws IllegalArgumentException for an unknown source name.
        val source = com.facebook.AccessTokenSource.valueOf(jsonObject.getString("source"))
        val applicationId = jsonObject.getString("application_id")
        val userId = jsonObject.getString("user_id")
        // The get calls throw JSONException when a key is missing. The opt calls let an absent
        // expired_permissions become an empty list, an absent data access expiry become
        // Date(0), and an absent graph_domain become null.
        val dataAccessExpirationMilliseconds = jsonObject.optLong(
            "data_access_expiration_time",  /*default*/0
        )
        val graphDomain = jsonObject.optString("graph_domain", null)
        // The arguments follow the constructor's order: token, application id, user id, the
        // granted, declined and expired lists, source, expiry, last refresh, data access expiry
        // and graph domain.
        return AccessToken(
            token, applicationId, userId,
            F1.G_2.C(permissionsArray),
            F1.G_2.C(declinedPermissionsArray),
            expiredPermissionsArray?.let { F1.G_2.C(it) } ?: ArrayList(),
            source,
            Date(expiresMilliseconds),
            Date(lastRefreshMilliseconds),
            Date(dataAccessExpirationMilliseconds),
            graphDomain
        )
    }
}
