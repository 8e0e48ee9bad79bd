/*
 * Gson-mapped response carrying the state, url and redirectUri fields of a social authentication
 * code request.
 */
package app.data.response

import com.google.gson.annotations.SerializedName
data class SocialAuthenticationCodeResponse(
        @SerializedName("state") val state: String,
        @SerializedName("url") val url: String,
        @SerializedName("redirectUri") val redirectUri: String) {
}
