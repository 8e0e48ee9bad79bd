/*
 * Hands the root to RootOnlyBinding, giving the dialog layout a binding with no views beyond its
 * root.
 */
package binding;

import android.view.View;

/** Binding of view_dialog_promo_detail: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ViewDialogPromoDetailBinding extends RootOnlyBinding {
    public ViewDialogPromoDetailBinding(View root) {
        super(root);
    }
}
