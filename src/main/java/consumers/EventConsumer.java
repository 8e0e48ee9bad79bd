/*
 * Logs each event it is given and returns Unit. One stateless INSTANCE serves every caller that
 * needs a Kotlin one-argument function.
 */
package consumers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger;

/**
 * Shared arity-1 instance that writes each event it receives to the log.
 */
public final class EventConsumer extends Lambda<Object> implements Function1<Object, Object> {
    public static final EventConsumer INSTANCE = new EventConsumer();

    public EventConsumer() {
        // Arity 1 tells the Lambda base how many arguments invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        Logger.log("Event: " + event);
        return Unit.INSTANCE;
    }
}
