/*
 * Adapts PaymentEventRouter to RxJava's Consumer. The router is built once from the case number
 * and handler, and every accepted value is passed straight to it.
 */
package app.nif;

import io.reactivex.functions.Consumer;

/**
 * An error or result consumer by PaymentEventRouter case (e.g. 22: a profile refresh error to the
 * campaign result handler, 25: to the profile function).
 */
public final class ConsumerPair implements Consumer {
    public final PaymentEventRouter target;

    public ConsumerPair(int kind, Object handler) {
        this.target = new PaymentEventRouter(kind, handler);
    }

    @Override
    public void accept(Object value) {
        this.target.accept(value);
    }
}
