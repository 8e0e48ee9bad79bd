/*
 * An RxJava consumer that writes each error it receives to the app log at error level.
 */
package handlers;

import io.reactivex.functions.Consumer;

/**
 * Logs an error that a polling stream then swallows; kind 18 is the personal payment's status
 * polling. The handlers built under other names extend it.
 */
public class IndexedHandler implements Consumer {
    public final int kind;

    public IndexedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        // The value must be a Throwable; anything else fails the cast.
        logging.Logger.error((Throwable) error);
    }
}
