package binding;

import android.view.View;

/** Binding of activity_prio_go_service_frota_receipt: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityPrioGoServiceFrotaReceiptBinding extends RootOnlyBinding {
    public ActivityPrioGoServiceFrotaReceiptBinding(View root) {
        super(root);
    }
}
