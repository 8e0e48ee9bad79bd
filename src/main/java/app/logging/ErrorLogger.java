/*
 * Sends a handled Throwable to logging.Logger.error through one static method; the private
 * constructor keeps the class from being instantiated.
 */
package app.logging;

/**
 * Writes an error that was caught and handled to the app's log (logging.Logger).
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        logging.Logger.error(error);
    }
}
