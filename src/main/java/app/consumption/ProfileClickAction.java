package app.consumption;

import android.view.View;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

/**
 * The two month-list buttons of the account tab (the label and the third button have their own
 * NavigationClickListener): 0 opens the personal account's months, 1 the Frota card's.
 */
public final class ProfileClickAction implements View.OnClickListener {
    public final int type;

    public final ProfileViewModel2 viewModel;

    public ProfileClickAction(ProfileViewModel2 profileViewModel2, int i) {
        type = i;
        viewModel = profileViewModel2;
    }

    @Override
    public final void onClick(View view) {
        NavigationTarget target = type == 0 ? NavigationTarget.CONSUMPTIONS_MONTH_LIST_PERSONAL : NavigationTarget.CONSUMPTIONS_MONTH_LIST_FROTA;
        viewModel.uiObservables.progressRelay.accept(new ScreenEvent(target, null));
    }
}
