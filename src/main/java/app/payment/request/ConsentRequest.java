package app.payment.request;

import java.util.List;

import app.remote.model.ConsentRemote;

import e6.Intrinsics;

/**
 * Body pairing a code with its consent list; both are required non-null at construction.
 */
public final class ConsentRequest {

    @o4.b_2("code")
    private final String mCode;

    @o4.b_2("consents")
    private final List<ConsentRemote> mConsentRemotesList;

    public ConsentRequest(String mCode, List<ConsentRemote> mConsentRemotesList) {
        Intrinsics.checkNotNullParameter(mCode, "mCode");
        Intrinsics.checkNotNullParameter(mConsentRemotesList, "mConsentRemotesList");
        this.mCode = mCode;
        this.mConsentRemotesList = mConsentRemotesList;
    }

}
