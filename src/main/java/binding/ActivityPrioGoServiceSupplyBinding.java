/*
 * Binds this layout through PromotionLoadingBinding and passes it only the root; the title, the
 * animation and the three buttons belong to that parent.
 */
package binding;

import android.view.View;

import app.ui.binding.PromotionLoadingBinding;

/**
 * Binding of activity_prio_go_service_supply, the personal fuelling under way: its title with the
 * user's name, the animation and the help, cancel and retry buttons.
 */
public final class ActivityPrioGoServiceSupplyBinding extends PromotionLoadingBinding {
    public ActivityPrioGoServiceSupplyBinding(View root) {
        super(root);
    }
}
