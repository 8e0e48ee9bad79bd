/*
 * Holds the tokens and flags of an authentication response, filled by Gson through the serialized
 * field names. The no-argument constructor sets every string to empty and the consent flag to
 * false, which Gson leaves in place for fields missing from the JSON.
 */
package app.data.response;

import com.google.gson.annotations.SerializedName;

/**
 * The AuthTokens data type contains the access token and the refresh token of an
 * authentication.
 */
public class AuthTokens {

	public AuthTokens() {
		accessToken = "";
		refreshToken = "";
		authType = "";
		needsConsent = Boolean.FALSE;
	}

	@SerializedName("accessToken")
	private final String accessToken;

	@SerializedName("refreshToken")
	private final String refreshToken;

	@SerializedName("authType")
	private final String authType;

	@SerializedName("needsConsent")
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
	 * Treats a null flag as false, so a JSON null for needsConsent reads as no consent needed.
	 */
	public final boolean needsConsent() {
		return needsConsent != null && needsConsent;
	}
}
