// Stand-in for com.google.android.gms.common.ConnectionResult (Play services, a host these machines lack): the
// outcome of connecting to Play services, as an error code.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int DEVELOPER_ERROR = 10;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionResult && ((ConnectionResult) other).errorCode == errorCode;
    }

    @Override
    public int hashCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // Only the bare number is printed here. The library's text names the code and adds the
        // resolution and message.
        return "ConnectionResult{statusCode=" + errorCode + "}";
    }
}
