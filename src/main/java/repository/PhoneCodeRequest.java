/*
 * A Kotlin one-argument function object (arity 1, given to Lambda) that takes a session handshake
 * and returns a Single of the registration reply. It first encrypts the PIN with the handshake. It
 * then sends the number and the encrypted PIN through a FlowAction built on the same repository
 * and handshake. The send therefore waits for the encryption to finish.
 */
package repository;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.payment2.PaymentMethodRepository;
import prio.app.domain.models.SessionHandshakeData;
import promotion.view.FlowAction;

/**
 * The request step of a card registration (kind 3, the Frota card form): with the session
 * handshake, the card's PIN is encrypted with the session key and the card number and encrypted
 * PIN are sent (FlowAction kind 15), giving the registered method as the server returns it.
 */
public final class PhoneCodeRequest extends Lambda implements Function1 {
    public final String number;
    public final String pin;
    public final PaymentMethodRepository repository;
    public final int kind;

    public PhoneCodeRequest(String number, String pin, PaymentMethodRepository repository, int kind) {
        super(1);
        this.number = number;
        this.pin = pin;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionHandshakeData handshake = (SessionHandshakeData) obj;
        // A null handshake throws here, before any encryption starts.
        Intrinsics.checkNotNullParameter(handshake, "handshake");
        Single<String> encryptedPin = handshake.cipherTextWithSymmetricKey(this.pin);
        FlowAction register = new FlowAction(15, this.repository, handshake);
        // flatMap chains the two steps: when the encryption fails the registration is never sent,
        // and the error goes downstream instead.
        return encryptedPin.flatMap(encrypted -> (SingleSource) register.invoke(new Pair(this.number, encrypted)));
    }
}
