/*
 * Hands the root to LoadingActionsBinding, which holds the receipt's rows and buttons; this
 * subclass adds no state or behaviour.
 */
package binding;

import android.view.View;

import app.ui.binding.LoadingActionsBinding;

/**
 * Binding of activity_prio_go_service_frota_receipt, the fleet supply's receipt: its rows and the
 * buttons to the consumptions and back to paying at the pump.
 */
public final class ActivityPrioGoServiceFrotaReceiptBinding extends LoadingActionsBinding {
    public ActivityPrioGoServiceFrotaReceiptBinding(View root) {
        super(root);
    }
}
