/*
 * Kotlin one-argument function that logs a Throwable through Timber at error level and returns
 * Unit, so it can be used as an error callback. Two shared instances exist, with ids 0 and 1, and
 * both take the same logging path.
 */
package app.telladex;

public final class ErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorLogger DEFAULT_LOGGER = new ErrorLogger(1, 0);
    public static final ErrorLogger ALT_LOGGER = new ErrorLogger(1, 1);
    public final int $r8$classId;

    public ErrorLogger(int i10, int i11) {
        super(i10);
        this.$r8$classId = i11;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The argument is cast to Throwable, so passing any other type throws
                // ClassCastException.
                timber.log.Timber.e((Throwable) obj);
                return kotlin.Unit.INSTANCE;
            default:
                timber.log.Timber.e((Throwable) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
