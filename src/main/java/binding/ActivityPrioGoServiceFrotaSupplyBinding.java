/*
 * Binds this layout through DetailsBinding by handing it the root; the title, the animation and
 * the buttons are fields of the parent.
 */
package binding;

import android.view.View;

import app.ui.binding.DetailsBinding;

/**
 * Binding of activity_prio_go_service_frota_supply, the fleet supply under way: its title with the
 * user's name, the animation and the help and cancel buttons.
 */
public final class ActivityPrioGoServiceFrotaSupplyBinding extends DetailsBinding {
    public ActivityPrioGoServiceFrotaSupplyBinding(View root) {
        super(root);
    }
}
