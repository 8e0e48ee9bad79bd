/*
 * Static time helpers: a table of month initials built once when the class loads, from the default
 * locale's month names, and a clock string for the current time.
 */
package app.presentation.util;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.NoSuchElementException;

public abstract class TimeFormatter {
    /**
     * Upper-cased first letters of the month names in calendar order, such as "J", "F", "M" in
     * English; letters can repeat. The table is fixed to the locale in effect at class load.
     */
    public static final String[] monthInitials;

    static {
        String[] months = new DateFormatSymbols().getMonths();
        Intrinsics.checkNotNullExpressionValue(months, "getMonths(...)");
        String[] elements = months;
        ArrayList arrayList = new ArrayList(elements.length);
        for (String str : elements) {
            Intrinsics.checkNotNull(str);
            if (!(str.length() == 0)) {
                str = String.valueOf(Character.toUpperCase(str.charAt(0)));
            } else {
                continue; // the JVM's list ends with an empty thirteenth month, which has no initial
            }
            arrayList.add(str);
        }
        monthInitials = (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * Reads the hour-of-day, minute and second fields and pads each to two digits: 9:05:07 in the
     * morning gives "09:05:07", and 14:30:00 gives "14:30:00". Hours run from 00 to 23.
     */
    public static final String currentTime() {
        Calendar calendar = Calendar.getInstance();
        String hours = kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(11)), 2, '0');
        String minutes = kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(12)), 2, '0');
        String seconds = kotlin.text.StringsKt.padStart(String.valueOf(calendar.get(13)), 2, '0');
        return hours + ":" + minutes + ":" + seconds;
    }
}
