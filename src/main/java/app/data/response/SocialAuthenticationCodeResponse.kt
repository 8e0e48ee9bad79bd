package app.data.response

import o4.b_2

/**
 * Carries the state, authorization URL and redirect URI for a social sign-in step.
 */
data class SocialAuthenticationCodeResponse(
        @b_2("state") val state: String,
        @b_2("url") val url: String,
        @b_2("redirectUri") val redirectUri: String) {
}
