package app.data.response;

import o4.b_2;

/**
 * The AuthTokens data type contains the access token and the refresh token of an
 * authentication.
 */
public class AuthTokens {

	/**
	 * All fields start non-null, so a value the deserializer leaves unset reads as empty text and
	 * no consent needed.
	 */
	public AuthTokens() {
		accessToken = "";
		refreshToken = "";
		authType = "";
		needsConsent = Boolean.FALSE;
	}

	@b_2("accessToken")
	private final String accessToken;

	@b_2("refreshToken")
	private final String refreshToken;

	@b_2("authType")
	private final String authType;

	@b_2("needsConsent")
	private final Boolean needsConsent;

	public final String getAccessToken() {
		return accessToken;
	}

	public final String getAuthType() {
		return authType;
	}

	public final Boolean getNeedsConsent() {
		return needsConsent;
	}

	public final String getRefreshToken() {
		return refreshToken;
	}

	/**
	 * Treats a null flag as false, so callers get a plain boolean without a null check.
	 */
	public final boolean needsConsent() {
		return needsConsent != null && needsConsent;
	}
}
