/*
 * One callback; the item arrives untyped, so receivers cast it.
 */
package app.ui;

/**
 * Told when the user picks a payment method in a list.
 */
public interface ItemClickListener {
    void onPaymentMethodSelected(Object item);
}
