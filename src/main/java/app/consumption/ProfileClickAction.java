/*
 * Click listener whose action is fixed by the type given at construction; both actions go through
 * the ProfileViewModel2's presenter.
 */
package app.consumption;

import android.view.View;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.nif.BooleanResultHandler;

import prio.app.R;

/**
 * The account tab's two buttons (the label and the third button have their own
 * NavigationClickListener), as the no-account page's AccountClickListener: 0 asks whether to refresh
 * the account (its answer runs BooleanResultHandler 6), 1 opens the account's deletion.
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
        // Any type other than 0 takes the deletion branch, not only 1.
        if (type == 0) {
            // Title and message are read from the provider's context at click time; the alert's
            // answer is handed to a BooleanResultHandler of kind 6 holding the view model.
            viewModel.uiObservables.showAlert(viewModel.resourceProvider.ctx.getString(R.string.string_cf),
                    viewModel.resourceProvider.ctx.getString(R.string.string_ce), new BooleanResultHandler(6, viewModel));
        } else {
            // Navigation is requested by pushing a ScreenEvent onto the presenter's progressRelay,
            // with null as its second argument.
            viewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.PROFILE_DELETE, null));
        }
    }
}
