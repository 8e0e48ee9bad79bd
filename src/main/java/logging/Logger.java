/*
 * Writes the app's log lines to android.util.Log under the tag "Prio". Static methods choose a
 * level (debug, info, warning or error), and many of them are aliases of one another. The instance
 * methods always pass their text through String.format. shared, instance, root and logger all
 * refer to one object, so any of them reaches the same instance methods.
 */
package logging;

import android.util.Log;

/**
 * The app's log, written to the Android log under one tag.
 */
public final class Logger {
    public static final String TAG = "Prio";

    public static final Logger shared = new Logger();
    /** The same logger, under the name FunctionDispatcher reads. */
    public static final Logger instance = shared;

    public static final Logger root = shared;

    public static void d(String message, Object... args) {
        // Formatting runs only when args are given, so with no args a % in the message is logged
        // as written.
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
    }

    public static void e(Throwable throwable) {
        // getMessage can return null; String.valueOf turns that into "null" for the log line, and
        // the stack trace follows.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void error(Throwable throwable) {
        e(throwable);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logMessage(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void log(Throwable throwable) {
        // Logs the throwable's stack trace at warning level, with no message of its own.
        Log.w(TAG, throwable);
    }

    public static void debug(String message, Object... args) {
        d(message, args);
    }

    public static void logFormatted(String format, Object... args) {
        d(format, args);
    }

    // The same log under the name the FenroTor screen's callbacks use.
    public static final Logger logger = shared;

    public void warn(String format, Object... args) {
        // Always formats, even with no args, so a literal % must be written as %%.
        Log.w(TAG, String.format(format, args));
    }

    public void logFormat(String format, Object[] args) {
        // Takes an array rather than varargs, for callers that already hold one.
        Log.d(TAG, String.format(format, args));
    }

    /** Logs a caught exception with what was being done. */
    public void logException(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }

    public void info(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /** Logs a caught exception as a warning. */
    public static void warn(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    /** Reports a failure the app caught and went on from: it is written to the log. */
    public static void report(Throwable throwable) {
        // Unlike error, this logs at warning level.
        log(throwable);
    }

    /** Logs a caught exception (the name the coroutines call it by). */
    public static void logException(Throwable throwable) {
        e(throwable);
    }

    /** Logs a caught error (e). */
    public static void logError(Throwable throwable) {
        e(throwable);
    }
}

