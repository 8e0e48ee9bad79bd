package prio.app.domain.models;

import java.util.Objects;

import logging.Logger;

import com.google.gson.annotations.SerializedName;

import prio.app.common.models.BaseModel;

/**
 * The type Auth trio.
 */
public class AuthTrio extends BaseModel {

    /**
     * The JSON keys keep the "m" prefix while the field names drop it, so renaming a field leaves
     * the serialized form unchanged but editing a key breaks stored data.
     */
    @SerializedName("mAccessToken")
    private String accessToken;
    @SerializedName("mRefreshToken")
    private String refreshToken;
    @SerializedName("mAuthType")
    private String authType;

    /**
     * Instantiates a new Auth trio.
     *
     * @param accessToken  the access token
     * @param refreshToken the refresh token
     * @param authType     the auth type
     */
    public AuthTrio(String accessToken, String refreshToken, String authType) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.authType = authType;
    }

    /**
     * All three fields take part, so two trios with the same tokens but a different auth type are
     * not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        AuthTrio trio = (AuthTrio) o;

        return Objects.equals(accessToken, trio.accessToken) &&
                Objects.equals(refreshToken, trio.refreshToken) &&
                Objects.equals(authType, trio.authType);
    }

    /**
     * Gets access token.
     *
     * @return the access token
     */
    public String getAccessToken() {
        return getStringProperty(accessToken);
    }

    /**
     * Gets auth type.
     *
     * @return the auth type
     */
    public String getAuthType() {
        return getStringProperty(authType);
    }

    /**
     * Gets refresh token.
     *
     * @return the refresh token
     */
    public String getRefreshToken() {
        return getStringProperty(refreshToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, refreshToken, authType);
    }

    /**
     * Is local account.
     *
     * @return the boolean
     */
    public boolean isLocalAccount() {
        // Reads the raw field rather than the getter so a missing type is logged before the
        // comparison runs, and a null type never counts as local.
        if (authType == null) {
            Logger.d("authType is null");
            return false;
        }
        // The match ignores case, so "LOCAL" and "Local" also count as local accounts.
        return "local".equalsIgnoreCase(getAuthType());
    }
}
