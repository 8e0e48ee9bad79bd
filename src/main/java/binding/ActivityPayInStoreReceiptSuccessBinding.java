package binding;

import android.view.View;

/** Binding of activity_pay_in_store_receipt_success: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityPayInStoreReceiptSuccessBinding extends RootOnlyBinding {
    public ActivityPayInStoreReceiptSuccessBinding(View root) {
        super(root);
    }
}
