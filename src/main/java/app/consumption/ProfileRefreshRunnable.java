/*
 * Rx Action run against a ProfileViewModel after a request completes. Type 0 reloads both the
 * snapshot and the edited copy from the repository's current user, recomputes the changed flag,
 * shows a toast and notifies the bindings. Any other type emits a PWD_CHANGE screen event instead.
 */
package app.consumption;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.map.BaseObservableViewModel;
import app.payment2.UserRepository;

import io.reactivex.functions.Action;

import prio.app.domain.models.User;

import java.util.Objects;

public final class ProfileRefreshRunnable implements Action {

    public final int type;

    public final ProfileViewModel viewModel;

    public ProfileRefreshRunnable(ProfileViewModel profileViewModel, int i) {
        type = i;
        viewModel = profileViewModel;
    }

    @Override // functional.Action
    public final void run() {
        switch (this.type) {
            case 0:
                ProfileViewModel profileViewModel = this.viewModel;
                UserRepository userRepository = profileViewModel.userManager;
                User currentUser = userRepository.getCurrentUser();
                // A null current user throws here, before any field of the view model has changed.
                Objects.requireNonNull(currentUser);
                profileViewModel.originalUser = User.clone(currentUser);
                // getCurrentUser is read again here, so both copies come from the repository's
                // state at this moment.
                profileViewModel.user = User.clone(userRepository.getCurrentUser());
                // Must come after both assignments, so the comparison sees the reloaded copies
                // rather than the old ones.
                profileViewModel.updateChangedFlag();
                String message = profileViewModel.resourceProvider.getString(2131886848);
                profileViewModel.uiObservables.showToast(message);
                profileViewModel.notifyChange();
                return;
            default:
                BaseObservableViewModel baseObservableViewModel = this.viewModel;
                ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.PWD_CHANGE, null);
                baseObservableViewModel.uiObservables.progressRelay.accept(screenEvent);
                return;
        }
    }
}
