/*
 * Passes kind to IndexedHandler, which chooses the behaviour; this class adds nothing of its own.
 */
package app.errors;

/**
 * Logs an error that a stream then swallows; kind 17 is the fleet authorization's status reload.
 */
public final class ErrorHandler extends handlers.IndexedHandler {
    public ErrorHandler(int kind) {
        super(kind);
    }
}
