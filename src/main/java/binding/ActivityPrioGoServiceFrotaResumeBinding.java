/*
 * Reuses HomeFragmentBinding for this layout by passing the root up unchanged; the list, the
 * buttons and the pumps panel are fields of that parent.
 */
package binding;

import android.view.View;

import app.ui.binding.HomeFragmentBinding;

/**
 * Binding of activity_prio_go_service_frota_resume, the fleet supply's summary: its steps list,
 * the buttons that start the supply, confirm or cancel, and the pumps panel.
 */
public final class ActivityPrioGoServiceFrotaResumeBinding extends HomeFragmentBinding {
    public ActivityPrioGoServiceFrotaResumeBinding(View root) {
        super(root);
    }
}
