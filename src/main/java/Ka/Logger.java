/*
 * A static passthrough with no instances: debug forwards the message and its format arguments to
 * logging.Logger.debug.
 */
package Ka;

/**
 * The app's log (logging.Logger) under the name the station map imports it by.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message, Object... args) {
        logging.Logger.debug(message, args);
    }
}
