package app.payment.request;

import e6.Intrinsics;

/**
 * Body for a transaction: timestamp and alias must be non-null, and the amount is sent as given.
 */
public final class TransactionRequest {

    @o4.b_2("timeStamp")
    private final String mTimeStamp;

    @o4.b_2("alias")
    private final String mAlias;

    @o4.b_2("amount")
    private final double mAmount;

    public TransactionRequest(String mTimeStamp, String mAlias, double mAmount) {
        Intrinsics.checkNotNullParameter(mTimeStamp, "mTimeStamp");
        Intrinsics.checkNotNullParameter(mAlias, "mAlias");
        this.mTimeStamp = mTimeStamp;
        this.mAlias = mAlias;
        this.mAmount = mAmount;
    }
}
