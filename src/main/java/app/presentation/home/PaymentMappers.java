/*
 * Maps payment-sheet values into the texts, visibilities and tints its binding shows, with one
 * shared instance per mapping in the TO_ constants. Each instance keeps only its variant, and
 * invoke switches on it, so the instances differ in nothing else.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.common.models.Optional;
import prio.app.domain.models.Coupon;
import prio.app.domain.models.NifEntry;

// The payment sheet's mappings (PaymentSheetBinding); the variant picks which one an instance performs.
public final class PaymentMappers extends Lambda implements Function1 {
    public static final PaymentMappers TO_FOOTER_TEXT = new PaymentMappers(0);
    public static final PaymentMappers TO_BANNER_VISIBILITY = new PaymentMappers(1);
    public static final PaymentMappers TO_LABEL_TEXT = new PaymentMappers(2);
    public static final PaymentMappers TO_FIRST_TEXT = new PaymentMappers(3);
    public static final PaymentMappers TO_SECOND_VISIBILITY = new PaymentMappers(4);
    public static final PaymentMappers TO_FIRST_VISIBILITY = new PaymentMappers(5);
    public static final PaymentMappers TO_SECOND_TINT = new PaymentMappers(6);

    public final int variant;

    public PaymentMappers(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // Chosen tax number entry -> its number.
                return nif(value) != null ? nif(value).getNumber() : null;
            case 1:
                // Active campaign flag -> banner shown (0) or gone (8).
                return Boolean.TRUE.equals(value) ? 0 : 8;
            case 2:
                // Chosen tax number entry -> its holder's name.
                return nif(value) != null ? nif(value).getHolderName() : null;
            case 3:
                // Any value is shown through its toString; null stays null.
                return value != null ? value.toString() : null;
            case 4:
                // The coupon badge shows only while a coupon is chosen.
                return value instanceof Coupon ? 0 : 8;
            case 5:
                // A null value, or one whose text has length 0, gives 8 (gone); any longer text
                // gives 0 (shown).
                return value != null && value.toString().length() > 0 ? 0 : 8;
            default:
                // The coupon badge keeps the tint its layout gives it.
                return null;
        }
    }

    private static NifEntry nif(Object value) {
        // Unwraps the Optional the sheet passes for the chosen entry; any other value, null
        // included, counts as no entry.
        return value instanceof Optional ? (NifEntry) ((Optional) value).getValue() : null;
    }
}
