/*
 * Singleton ISO chronology, and readResolve returns INSTANCE so deserializing never yields a
 * second copy.
 */
package time.chrono;

import java.io.Serializable;

public final class IsoChronology
        extends AbstractChronology
        implements Serializable {

    public static final IsoChronology INSTANCE = new IsoChronology();

    private Object readResolve() {
        return INSTANCE;
    }

    public static boolean isLeapYear(long prolepticYear) {
        // 1900 is divisible by 100 but not by 400, so false; 2000 gives true.
        return ((prolepticYear & 3) == 0) && ((prolepticYear % 100) != 0 || (prolepticYear % 400) == 0);
    }

}
