/*
 * Passes the root to PinScreenBinding3, which owns the PIN screen's views; nothing is added or
 * overridden here.
 */
package binding;

import android.view.View;

import app.ui.binding.PinScreenBinding3;

/** Binding of activity_prio_go_service_frota_pin, the fleet card's PIN at the pump: the PIN view, its texts and the loading view. */
public final class ActivityPrioGoServiceFrotaPinBinding extends PinScreenBinding3 {
    public ActivityPrioGoServiceFrotaPinBinding(View root) {
        super(root);
    }
}
