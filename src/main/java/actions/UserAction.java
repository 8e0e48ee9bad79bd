/*
 * Serves as both a Kotlin Function0 and a click listener for one action. Each call builds a fresh
 * app.nif.ViewClickListener from the stored kind, user repository and view model, then runs its
 * onClick.
 */
package actions;

import app.campaigns.LoyaltyViewModel;
import app.payment2.UserRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 8: the campaign banner's action, joining the running campaign (ViewClickListener's kind 8):
 * a signed-in user redeems the campaign's promo code, then the campaign is fetched and stored and
 * campaignActivated posted; without a user, loadingEvents asks for the sign-in.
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
        // A new listener per call keeps no state between runs. The view argument is null because
        // no clicked view is involved on this path.
        new app.nif.ViewClickListener(this.kind, this.userManager, this.viewModel).onClick(null);
        // Function0 must return a value, so Unit stands for no result.
        return Unit.INSTANCE;
    }

    /** As the campaign banner's action button listener, a click runs the same action. */
    @Override
    public void onClick(android.view.View view) {
        invoke();
    }
}
