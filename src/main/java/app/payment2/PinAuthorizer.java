/*
 * Runs a Frota authorization in two chained steps, held in one Function1 whose caseIndex is set by
 * the constructor used. The second constructor makes step 1: given session handshake data, it
 * encrypts the input PIN with the session's symmetric key. It then flat-maps the cipher text into
 * a step 0 instance built with the first constructor. Step 0 receives the encrypted PIN, builds
 * the authorize request from the stored values and the handshake session data, and returns the
 * mapped API call as a Single.
 */
package app.payment2;

import app.nif.FunctionDispatcher;
import services.FenroTorService;
import app.error.MappingFunction;
import app.payment.request.PrioServiceFrotaAuthorizeRequest;
import app.service.status.FenroTorServiceStatusRemote;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.SessionHandshakeData;

import retrofit2.Response;

public final class PinAuthorizer
extends Lambda
implements Function1 {
    public final int caseIndex;
    public final FenroTorTransactionRepository repository;
    /**
     * In step 1 this is the text that gets encrypted; in step 0 it is the first argument of
     * authorizeFrota.
     */
    public final String input;
    public final int number;
    public final PaymentMethod paymentMethod;
    /**
     * In step 0 this is the reference inside the authorize request; in step 1 it is what becomes
     * step 0's input.
     */
    public final String reference;
    /**
     * SessionHandshakeData in step 0 and a String in step 1; invoke casts it according to
     * caseIndex.
     */
    public final Object payload;

    public PinAuthorizer(FenroTorTransactionRepository fenroTorTransactionRepository, String string2, int n, PaymentMethod paymentMethod, String string3, SessionHandshakeData sessionHandshakeData) {
        super(1);
        this.caseIndex = 0;
        this.repository = fenroTorTransactionRepository;
        this.input = string2;
        this.number = n;
        this.paymentMethod = paymentMethod;
        this.reference = string3;
        this.payload = sessionHandshakeData;
    }

    public PinAuthorizer(String string2, FenroTorTransactionRepository fenroTorTransactionRepository, String string3, int n, PaymentMethod paymentMethod, String string4) {
        super(1);
        this.caseIndex = 1;
        this.input = string2;
        this.repository = fenroTorTransactionRepository;
        this.reference = string3;
        this.number = n;
        this.paymentMethod = paymentMethod;
        this.payload = string4;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                String encryptedPin = (String) object;
                Intrinsics.checkNotNullParameter(encryptedPin, "encryptedPin");
                FenroTorService fenroTorService = this.repository.service;
                int id = this.paymentMethod.getId();
                SessionHandshakeData handshakeData = (SessionHandshakeData) this.payload;
                String sessionId = handshakeData.getSessionId();
                String encryptedCode = handshakeData.getEncryptedCode();
                String reference = this.reference;
                int number = this.number;
                // Argument order is number, payment method id, encrypted PIN, reference, session
                // id and encrypted code.
                PrioServiceFrotaAuthorizeRequest prioServiceFrotaAuthorizeRequest = new PrioServiceFrotaAuthorizeRequest(number, id, encryptedPin, reference, sessionId, encryptedCode);
                // getClass() only forces a NullPointerException if the service is null.
                fenroTorService.getClass();
                String input = this.input;
                io.reactivex.Single<Response<FenroTorServiceStatusRemote>> authorizeRequest = fenroTorService.fenroTorApi.authorizeFrota(input, prioServiceFrotaAuthorizeRequest);
                io.reactivex.Single mapped = authorizeRequest.map(new MappingFunction(0, fenroTorService));
                FunctionDispatcher responseCallback = new FunctionDispatcher(12);
                return new io.reactivex.internal.operators.single.SingleMap(mapped, responseCallback);
            }
            default: {
                SessionHandshakeData data = (SessionHandshakeData) object;
                Intrinsics.checkNotNullParameter(data, "it");
                io.reactivex.Single<String> cipherText = data.cipherTextWithSymmetricKey(this.input);
                // The values shift between steps: this.reference becomes step 0's input, the
                // payload string becomes its reference, and data becomes its payload.
                String reference = this.reference;
                PaymentMethod paymentMethod = this.paymentMethod;
                String payload = (String) this.payload;
                FenroTorTransactionRepository fenroTorTransactionRepository = this.repository;
                int number = this.number;
                // The next step receives the encrypted pin and sends the authorization.
                PinAuthorizer pinAuthorizer = new PinAuthorizer(fenroTorTransactionRepository, reference, number, paymentMethod, payload, data);
                io.reactivex.functions.Function authorizeStep = pinAuthorizer::invoke;
                // The authorization request is sent only after encryption succeeds. An encryption
                // error ends the chain with no request made.
                return new io.reactivex.internal.operators.single.SingleFlatMap(cipherText, authorizeStep);
            }
        }
    }
}
