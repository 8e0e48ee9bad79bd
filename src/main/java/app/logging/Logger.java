/*
 * Routes the payment and fleet screens' log calls to logging.Logger. Plain messages, debug and
 * info go to log, warn goes to logMessage, and both error variants go to error, so any of these
 * names can be called without touching the underlying logger.
 */
package app.logging;

/**
 * The app's log under the names the payment and fleet screens call; each call goes to logging.Logger.
 */
public final class Logger {
    /** The log tree the payment functions write info lines to. */
    public static final Tree tree = new Tree();

    private Logger() {
    }

    /** A log tree: formats its message with the arguments, then writes it to logging.Logger. */
    public static final class Tree {
        public void i(String message, Object... args) {
            // With no arguments the message is written unchanged, so a lone percent sign in it
            // never reaches String.format. With arguments it is formatted first: i("%d stations",
            // 3) writes "3 stations".
            logging.Logger.log(args.length == 0 ? message : String.format(message, args));
        }
    }

    public static void log(String message) {
        logging.Logger.log(message);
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
