/*
 * Immutable Gson body that carries a timestamp string, an alias and an amount under the keys
 * "timeStamp", "alias" and "amount".
 */
package app.payment.request;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionRequest {

    @com.google.gson.annotations.SerializedName("timeStamp")
    private final String mTimeStamp;

    @com.google.gson.annotations.SerializedName("alias")
    private final String mAlias;

    @com.google.gson.annotations.SerializedName("amount")
    private final double mAmount;

    public TransactionRequest(String mTimeStamp, String mAlias, double mAmount) {
        // A null timestamp or alias throws before assignment; the amount is a primitive double
        // with no check, so zero or negative values pass through.
        Intrinsics.checkNotNullParameter(mTimeStamp, "mTimeStamp");
        Intrinsics.checkNotNullParameter(mAlias, "mAlias");
        this.mTimeStamp = mTimeStamp;
        this.mAlias = mAlias;
        this.mAmount = mAmount;
    }
}
