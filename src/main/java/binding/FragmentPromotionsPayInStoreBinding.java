/*
 * Forwards the root to RootOnlyBinding, so the binding holds no views besides the root and no
 * variables.
 */
package binding;

import android.view.View;

/** Binding of fragment_promotions_pay_in_store: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class FragmentPromotionsPayInStoreBinding extends RootOnlyBinding {
    public FragmentPromotionsPayInStoreBinding(View root) {
        super(root);
    }
}
