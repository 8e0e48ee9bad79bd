/*
 * Chains Singles. It generates an RSA key pair and derives its public key text through
 * BannerStateProvider. It sends that text with the stored device token to start the handshake,
 * decrypts the returned key with the private key, encrypts the returned code with that key, then
 * sends the encrypted code for validation. Each step starts only after the one before it emits,
 * and any failure ends the whole chain with that error. Every public entry point starts a fresh
 * handshake, and no session is kept between calls.
 */
package app.payment2;

import android.util.Base64;

import app.crypto.BannerStateProvider;
import app.crypto.CipherManager;
import app.crypto.RsaKeyPair;
import app.data.cache.SharedPrefs;
import app.error.MappingFunction;
import app.nif.FunctionDispatcher;
import app.payment.request.StartSessionHandshakeRequest;
import app.payment.request.StartSessionValidationRequest;

import io.reactivex.Single;

import prio.app.domain.models.SessionHandshakeData;

import services.UtilityService;

import session.StartSessionHandshakeResponse;

/**
 * Opens a session with the server before credentials or a payment PIN are sent: the server answers
 * a new RSA public key with the session's id, a code and the symmetric key encrypted with that
 * public key; the code goes back encrypted with the symmetric key to validate the session.
 */
public final class HandshakeManager {
    public final UtilityService service;
    public final SharedPrefs sharedPrefs;
    /**
     * One CipherManager per instance, which is also put into each SessionHandshakeData.
     */
    public final CipherManager cipherManager = new CipherManager();

    public HandshakeManager(UtilityService service, SharedPrefs sharedPrefs) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.service = service;
        this.sharedPrefs = sharedPrefs;
    }

    /**
     * The Single is cold. Nothing runs until something subscribes, and each subscription makes a
     * new key pair and opens a new server session.
     */
    public final Single<SessionHandshakeData> performHandshake() {
        return Single.fromCallable(RsaKeyPair::new).flatMap(keyPair ->
                Single.fromCallable(new BannerStateProvider(0, keyPair)).flatMap(publicKey -> {
                    // The device token is read from preferences when the chain runs, not when the
                    // manager is built.
                    String deviceId = this.sharedPrefs.preferences.getString(this.sharedPrefs.deviceTokenKey, "");
                    // The start answer goes through MappingFunction with the service, then
                    // FunctionDispatcher case 12, before its key, code and session id are read.
                    Single<StartSessionHandshakeResponse> started = this.service.utilityApi
                            .startSessionHandshake(new StartSessionHandshakeRequest(deviceId, (String) publicKey))
                            .map(new MappingFunction(0, this.service))
                            .map(new FunctionDispatcher(12));
                    // The key arrives as Base64 text with no line breaks, so it is decoded with
                    // NO_WRAP before the private-key decryption.
                    return started.flatMap(response -> this.cipherManager
                            .decryptWithPrivateKey(keyPair, Base64.decode(response.getKey(), Base64.NO_WRAP))
                            .flatMap(sharedKey -> this.cipherManager.encryptText(response.getCode(), sharedKey)
                                    .flatMap(encryptedCode -> {
                                        // This object is built before validation so that the final
                                        // map can return it once the server accepts the encrypted
                                        // code.
                                        SessionHandshakeData data = new SessionHandshakeData(this.cipherManager, sharedKey, response.getSessionId(), response.getCode(), encryptedCode);
                                        // The validation answer's value is thrown away; only its
                                        // success decides whether the session data is emitted.
                                        return this.service.utilityApi
                                                .startSessionValidation(new StartSessionValidationRequest(data.getSessionId(), encryptedCode))
                                                .map(new MappingFunction(0, this.service))
                                                .map(valid -> data);
                                    })));
                }));
    }

    public final Single<SessionHandshakeData> handshake() {
        return performHandshake();
    }

    /** The session a request is sent in: a new validated one, as every request opens its own. */
    public final Single<SessionHandshakeData> current() {
        return performHandshake();
    }

    /** A new validated session, for the RxJava 3 payment flows. */
    public final io.reactivex.rxjava3.core.Single<SessionHandshakeData> obtainHandshakeToken() {
        // Bridges RxJava 2 to RxJava 3 through a Flowable. The handshake starts only when the
        // RxJava 3 Single is subscribed.
        return io.reactivex.rxjava3.core.Single.fromPublisher(performHandshake().toFlowable());
    }
}
