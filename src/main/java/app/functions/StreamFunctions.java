/*
 * Only forwards kind to IndexedHandler; all behaviour comes from that base class.
 */
package app.functions;

/**
 * Logs an error that a polling stream then swallows, as IndexedHandler does; kind 5 is the fleet
 * authorization's status polling.
 */
public final class StreamFunctions extends handlers.IndexedHandler {
    public StreamFunctions(int kind) {
        super(kind);
    }
}
