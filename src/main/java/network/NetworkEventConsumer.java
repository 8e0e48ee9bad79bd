/*
 * This is a stateless function object. invoke logs the event's string form and returns Unit, so
 * the one INSTANCE can be shared by every caller.
 */
package network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

/**
 * Shared arity-1 instance that writes each network event it receives to the log.
 */
public final class NetworkEventConsumer extends Lambda<Object> implements Function1<Object, Object> {
    public static final NetworkEventConsumer INSTANCE = new NetworkEventConsumer();

    public NetworkEventConsumer() {
        // An arity of 1 matches Function1's single argument.
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        Logger.log("Network event: " + event);
        return Unit.INSTANCE;
    }
}
