package binding;

import android.view.View;

/** Binding of activity_prio_go_service_supply: no code reads its views or sets a variable on it, so it binds the root alone. */
public final class ActivityPrioGoServiceSupplyBinding extends RootOnlyBinding {
    public ActivityPrioGoServiceSupplyBinding(View root) {
        super(root);
    }
}
