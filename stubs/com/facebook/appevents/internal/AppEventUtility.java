// Stand-in for com.facebook.appevents.internal.AppEventUtility (Facebook app events, a host these machines lack):
// reads a price written with a currency sign and thousands separators.
package com.facebook.appevents.internal;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppEventUtility {
    private static final Pattern PRICE = Pattern.compile("[-+]*\\d+([,.]\\d+)*([.,]\\d+)?");

    private AppEventUtility() {
    }

    /** The first number in the text, "," and "." read by the default locale; 0 when there is none. */
    public static double normalizePrice(String value) {
        if (value == null) {
            return 0.0;
        }
        Matcher matcher = PRICE.matcher(value);
        if (!matcher.find()) {
            return 0.0;
        }
        try {
            return NumberFormat.getNumberInstance(Locale.getDefault()).parse(matcher.group(0)).doubleValue();
        } catch (ParseException e) {
            return 0.0;
        }
    }
}
