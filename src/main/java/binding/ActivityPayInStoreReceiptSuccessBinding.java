/*
 * Passes the inflated root straight to RootOnlyBinding, so a rebind of this binding only resets
 * the inherited dirty flag.
 */
package binding;

import android.view.View;

/** Binding of activity_pay_in_store_receipt_success as the root alone; unused: the mapper binds that layout with app.ui.binding.SummaryBinding2 (the date, the tax number and the two buttons). */
public final class ActivityPayInStoreReceiptSuccessBinding extends RootOnlyBinding {
    public ActivityPayInStoreReceiptSuccessBinding(View root) {
        super(root);
    }
}
