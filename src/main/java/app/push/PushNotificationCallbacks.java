/*
 * Gives push notification steps one shared handler, which logs each result through Logger and
 * returns Unit. String concatenation logs a null result as "null".
 */
package app.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logging.Logger;

/** What the app does with a push notification step's result: it is written to the log. */
public final class PushNotificationCallbacks {
    private PushNotificationCallbacks() {
    }

    public static final Function1<Object, Unit> HANDLER = result -> {
        Logger.log("Push notification: " + result);
        return Unit.INSTANCE;
    };
}
