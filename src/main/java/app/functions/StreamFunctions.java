package app.functions;

import handlers.IndexedHandler;

import io.reactivex.functions.Consumer;

/**
 * Logs an error that a polling stream then swallows, as IndexedHandler does; kind 5 is the fleet
 * authorization's status polling.
 */
public final class StreamFunctions implements Consumer {
    public final int kind;

    public StreamFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object error) {
        new IndexedHandler(this.kind).accept(error);
    }
}
