/*
 * Runs a two-step fleet authorization. The case 1 form receives a session handshake, encrypts a
 * code with it, and builds a case 0 form. The case 0 form sends the encrypted value and the
 * session data to the authorize call. The constructor used fixes the step: the first sets case 0
 * and stores a SessionHandshakeData, while the second sets case 1 and stores a String.
 */
package app.payment2;

import services.TalleViaService;
import app.error.MappingFunction;
import app.nif.FunctionDispatcher;
import app.payment.request.TalleViaFrotaAuthorizeRequest;
import app.remote2.PrioServiceStatusRemote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.SessionHandshakeData;

import retrofit2.Response;

public final class PinAuthorizeFunction extends Lambda<Object> implements Function1<Object, Object> {

    public final int caseIndex;
    /**
     * Holds a SessionHandshakeData for case 0 or a String for case 1; each case casts it without
     * checking.
     */
    public final Object handshakeData;
    public final PaymentMethod method;
    public final String primaryCode;
    public final PaymentRepository presenter;
    public final String secondaryCode;


    public PinAuthorizeFunction(PaymentRepository paymentPresenter, PaymentMethod paymentMethod, String primaryCode, String secondaryCode, SessionHandshakeData sessionHandshakeData) {
        super(1);
        this.caseIndex = 0;
        this.presenter = paymentPresenter;
        this.method = paymentMethod;
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.handshakeData = sessionHandshakeData;

    }

    public PinAuthorizeFunction(String primaryCode, PaymentRepository paymentPresenter, PaymentMethod paymentMethod, String secondaryCode, String handshakeData) {
        super(1);
        this.caseIndex = 1;

        this.primaryCode = primaryCode;
        this.presenter = paymentPresenter;
        this.method = paymentMethod;
        this.secondaryCode = secondaryCode;
        this.handshakeData = handshakeData;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.caseIndex) {
            case 0:
                String encryptedPin = (String) obj;
                Intrinsics.checkNotNullParameter(encryptedPin, "encryptedPin");
                TalleViaService service = this.presenter.service;
                SessionHandshakeData sessionHandshakeData = (SessionHandshakeData) this.handshakeData;
                // Null codes are sent as empty strings; the session id and encrypted code come
                // from the handshake stored by the constructor.
                TalleViaFrotaAuthorizeRequest request = new TalleViaFrotaAuthorizeRequest(this.method.getId(), encryptedPin, this.primaryCode == null ? "" : this.primaryCode, this.secondaryCode == null ? "" : this.secondaryCode, sessionHandshakeData.getSessionId(), sessionHandshakeData.getEncryptedCode());
                io.reactivex.Single<Response<PrioServiceStatusRemote>> authorization = service.talleViaApi.authorizeFrota(request);
                // The response goes through the service's MappingFunction and then
                // FunctionDispatcher(12), the same two steps the repository's calls use; the
                // result is returned unsubscribed.
                return new io.reactivex.internal.operators.single.SingleMap(authorization.map(new MappingFunction(0, service)), new FunctionDispatcher(12));

            default:
                // This function's primaryCode is the value encrypted. The inner function gets this
                // secondaryCode as its primaryCode and the String handshakeData as its
                // secondaryCode.
                SessionHandshakeData handshake = (SessionHandshakeData) obj;
                Intrinsics.checkNotNullParameter(handshake, "it");
                // Encrypt the code first, then authorize with the encrypted value
                return new io.reactivex.internal.operators.single.SingleFlatMap(handshake.cipherTextWithSymmetricKey(this.primaryCode), new ForwardingFunction(2, new PinAuthorizeFunction(this.presenter, this.method, this.secondaryCode, (String) this.handshakeData, handshake)));
        }
    }
}
