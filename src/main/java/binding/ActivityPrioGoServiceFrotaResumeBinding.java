package binding;

import android.view.View;

/** Binding of activity_prio_go_service_frota_resume: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityPrioGoServiceFrotaResumeBinding extends RootOnlyBinding {
    public ActivityPrioGoServiceFrotaResumeBinding(View root) {
        super(root);
    }
}
