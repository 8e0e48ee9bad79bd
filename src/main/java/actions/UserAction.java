package actions;

import app.campaigns.LoyaltyViewModel;
import app.payment2.UserRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 8: puts the signed-in user into the loyalty view model's user data again (it is seeded only
 * once, at construction).
 */
public final class UserAction implements Function0, android.view.View.OnClickListener {
    public final int kind;
    public final UserRepository userManager;
    public final LoyaltyViewModel viewModel;

    public UserAction(int kind, UserRepository userManager, LoyaltyViewModel viewModel) {
        this.kind = kind;
        this.userManager = userManager;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.userData.setValue(this.userManager.getCurrentUser());
        return Unit.INSTANCE;
    }

    /** As the campaign banner's action button listener, a click runs the same action. */
    @Override
    public void onClick(android.view.View view) {
        invoke();
    }
}
