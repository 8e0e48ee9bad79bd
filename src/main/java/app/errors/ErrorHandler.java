package app.errors;

import io.reactivex.functions.Consumer;

/**
 * Logs an error that a stream then swallows; kind 17 is the fleet authorization's status reload.
 */
public final class ErrorHandler implements Consumer {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        logging.Logger.error((Throwable) error);
    }
}
