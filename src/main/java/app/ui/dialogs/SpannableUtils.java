/*
 * Holds a number regex that is built lazily on first access, and a helper that applies spans over
 * a whole string.
 */
package app.ui.dialogs;

import android.text.SpannableString;

import kotlin.Lazy;

public abstract class SpannableUtils {
    public static final Lazy<kotlin.text.Regex> numberRegex;

    static {
        numberRegex = kotlin.LazyKt.lazy(NumberRegexFactory.regexFactory);
    }

    public static final void applySpans(SpannableString string, Object... spans) {
        for (Object span : spans) {
            // Each span covers the text from 0 to its length; passing no spans leaves the string
            // unchanged.
            string.setSpan(span, 0, string.length(), 17);
        }
    }

}
