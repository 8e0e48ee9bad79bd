// Stand-in for com.facebook.AccessToken (Facebook SDK, a host these machines lack): a sign-in token. There is
// no Facebook sign-in here, so there is no current token until one is set.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {
    /**
     * The current token lives only in this static field, so it is lost when the process ends and
     * nobody is told of a change, whereas the SDK keeps it through AccessTokenManager, caches it
     * in shared preferences and broadcasts each change.
     */
    private static AccessToken currentAccessToken;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;
    private final Set<String> declinedPermissions;
    private final Set<String> expiredPermissions;
    private final AccessTokenSource source;
    private final Date expires;
    private final Date lastRefresh;
    private final Date dataAccessExpirationTime;
    private final String graphDomain;

    public AccessToken(String accessToken, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declinedPermissions, Collection<String> expiredPermissions, AccessTokenSource source,
            Date expirationTime, Date lastRefreshTime, Date dataAccessExpirationTime, String graphDomain) {
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("Argument 'accessToken' cannot be null or empty");
        }
        if (applicationId == null || applicationId.isEmpty()) {
            throw new IllegalArgumentException("Argument 'applicationId' cannot be null or empty");
        }
        if (userId == null || userId.isEmpty()) {
            throw new IllegalArgumentException("Argument 'userId' cannot be null or empty");
        }
        this.token = accessToken;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = unmodifiable(permissions);
        this.declinedPermissions = unmodifiable(declinedPermissions);
        this.expiredPermissions = unmodifiable(expiredPermissions);
        this.source = source != null ? source : AccessTokenSource.FACEBOOK_APPLICATION_WEB;
        this.expires = expirationTime != null ? expirationTime : new Date(Long.MAX_VALUE);
        this.lastRefresh = lastRefreshTime != null ? lastRefreshTime : new Date();
        this.dataAccessExpirationTime = dataAccessExpirationTime != null && dataAccessExpirationTime.getTime() != 0
                ? dataAccessExpirationTime : new Date(Long.MAX_VALUE);
        this.graphDomain = graphDomain != null ? graphDomain : "facebook";
    }

    private static Set<String> unmodifiable(Collection<String> values) {
        return Collections.unmodifiableSet(values != null ? new HashSet<>(values) : new HashSet<>());
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    public Set<String> getDeclinedPermissions() {
        return declinedPermissions;
    }

    public Set<String> getExpiredPermissions() {
        return expiredPermissions;
    }

    public AccessTokenSource getSource() {
        return source;
    }

    public Date getExpires() {
        return expires;
    }

    public Date getLastRefresh() {
        return lastRefresh;
    }

    public Date getDataAccessExpirationTime() {
        return dataAccessExpirationTime;
    }

    public String getGraphDomain() {
        return graphDomain;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
