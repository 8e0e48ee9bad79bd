package binding;

import android.view.View;

/** Binding of activity_prio_go_service_frota_step3: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityPrioGoServiceFrotaStep3Binding extends RootOnlyBinding {
    public ActivityPrioGoServiceFrotaStep3Binding(View root) {
        super(root);
    }
}
