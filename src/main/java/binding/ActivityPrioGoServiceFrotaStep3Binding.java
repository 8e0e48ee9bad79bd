/*
 * Passes the root to InputFormBinding, which holds the odometer and id fields and the two buttons;
 * this class adds no members.
 */
package binding;

import android.view.View;

import app.ui.binding.InputFormBinding;

/**
 * Binding of activity_prio_go_service_frota_step3, the fleet supply's driver data: odometer, driver
 * and vehicle ids, with the buttons that go on or cancel.
 */
public final class ActivityPrioGoServiceFrotaStep3Binding extends InputFormBinding {
    public ActivityPrioGoServiceFrotaStep3Binding(View root) {
        super(root);
    }
}
