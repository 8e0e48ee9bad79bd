/*
 * Immutable Gson request body that pairs a code with a list of consent entries, sent under the
 * keys "code" and "consents".
 */
package app.payment.request;

import java.util.List;

import app.remote.model.ConsentRemote;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentRequest {

    @com.google.gson.annotations.SerializedName("code")
    private final String mCode;

    @com.google.gson.annotations.SerializedName("consents")
    private final List<ConsentRemote> mConsentRemotesList;

    public ConsentRequest(String mCode, List<ConsentRemote> mConsentRemotesList) {
        // A null code or list throws here, before any field is set; the list reference is stored
        // as given, so later caller changes show in the body.
        Intrinsics.checkNotNullParameter(mCode, "mCode");
        Intrinsics.checkNotNullParameter(mConsentRemotesList, "mConsentRemotesList");
        this.mCode = mCode;
        this.mConsentRemotesList = mConsentRemotesList;
    }

}
