/*
 * fromValue hands the number to helpers.ViewTagHelper.toAmount and returns its Amount unchanged;
 * the conversion itself happens there.
 */
package u3;

import prio.app.domain.Amount;

/**
 * Euro amounts of plain numbers (helpers.ViewTagHelper) under the name the personal payment step
 * imports them by: the custom amount's label is fromValue(quantity).format().
 */
public final class ViewTagHelper {
    private ViewTagHelper() {
    }

    /** The value as an amount in euros. */
    public static Amount fromValue(double value) {
        return helpers.ViewTagHelper.toAmount(value);
    }
}
