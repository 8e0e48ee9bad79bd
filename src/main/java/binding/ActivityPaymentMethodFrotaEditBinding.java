/*
 * Binds the given root through FormInputBinding2, which holds the field, error and button views;
 * this class adds nothing.
 */
package binding;

import android.view.View;

import app.ui.binding.FormInputBinding2;

/** Binding of activity_payment_method_frota_edit: the fleet card's driver id field, its error and the save button. */
public final class ActivityPaymentMethodFrotaEditBinding extends FormInputBinding2 {
    public ActivityPaymentMethodFrotaEditBinding(View root) {
        super(root);
    }
}
