package app.logging;

/**
 * The app's log under the names the payment and fleet screens call; each call goes to logging.Logger.
 */
public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        logging.Logger.log(message);
    }

    public static void info(String message) {
        logging.Logger.log(message);
    }

    public static void warn(String message) {
        logging.Logger.logMessage(message);
    }

    public static void logError(Throwable throwable) {
        logging.Logger.error(throwable);
    }

    public static void logException(Throwable throwable) {
        logging.Logger.error(throwable);
    }
}
