/*
 * One Lambda class serves six mappings: the kind given at construction picks the branch in invoke,
 * and the static constants are the shared instances, one per kind. The input is a payment method,
 * a label or a flag, depending on the kind.
 */
package app.items;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.PaymentMethod;

/**
 * Mappers behind a payment-card row (CardViewModel, ImageTextItemViewModel) of the pump payment
 * steps, chosen by kind: the selected method's label, its icon and alias, whether the chooser arrow
 * shows, and whether the row takes clicks while a request is running.
 */
public final class ItemMappers extends Lambda implements Function1 {
    /** The selected method's masked number or phone; "" with no method. */
    public static final ItemMappers STATUS_MAPPER = new ItemMappers(0);
    /** The row title: the method label, or "" while there is none. */
    public static final ItemMappers ERROR_MAPPER = new ItemMappers(1);
    /** The chooser arrow is visible (0) only when another method can be chosen, else gone (8). */
    public static final ItemMappers ITEMS_MAPPER = new ItemMappers(2);
    /** Clicks are taken only while nothing is being submitted. */
    public static final ItemMappers ENABLED_MAPPER = new ItemMappers(3);
    /** The selected method's icon resource; null with no method or no icon. */
    public static final ItemMappers LOADING_MAPPER = new ItemMappers(4);
    /** The selected method's alias; null with no method. */
    public static final ItemMappers METHOD_LABEL = new ItemMappers(5);

    public final int kind;

    public ItemMappers(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // Kinds 0 and 4 and the default branch cast to PaymentMethod, so they accept only
                // a method or null.
                PaymentMethod method = (PaymentMethod) obj;
                String number = method != null ? method.getMaskedNumberOrPhone() : null;
                return number == null ? "" : number;
            }
            case 1:
                // Any non-null value is returned as is; only null turns into "".
                return obj == null ? "" : obj;
            case 2:
                // For example, true gives 0 (View.VISIBLE), while false or null gives 8
                // (View.GONE).
                return Boolean.TRUE.equals(obj) ? 0 : 8;
            case 3:
                // Null counts as not submitting, so it yields true.
                return !Boolean.TRUE.equals(obj);
            case 4: {
                PaymentMethod method = (PaymentMethod) obj;
                int iconResId = method != null ? method.getIconResId() : 0;
                // Icon id 0 means no icon and maps to null.
                return iconResId == 0 ? null : Integer.valueOf(iconResId);
            }
            // Every kind other than 0 to 4 lands here, not only 5.
            default: {
                PaymentMethod method = (PaymentMethod) obj;
                return method != null ? method.getAlias() : null;
            }
        }
    }
}
