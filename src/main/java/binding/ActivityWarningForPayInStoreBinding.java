package binding;

import android.view.View;

/** Binding of activity_warning_for_pay_in_store: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityWarningForPayInStoreBinding extends RootOnlyBinding {
    public ActivityWarningForPayInStoreBinding(View root) {
        super(root);
    }
}
