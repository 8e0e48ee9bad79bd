/*
 * Form view model for a password step, built on FilterViewModel. The screen writes the password
 * field. isValid, and so checkAvailable, accept the form when the user has no local account or
 * when the password is non-empty. Tapping the filter action shows a confirmation alert whose
 * answer goes to a BooleanResultHandler of type 4 that holds this model.
 */
package app.consumption;

import android.view.View;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.FilterViewModel;
import app.nif.BooleanResultHandler;
import app.payment2.HandshakeManager;
import app.payment2.UserRepository;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

import config.AppConfig;

public final class PasswordFormViewModel extends FilterViewModel {

    public final UserRepository userManager;

    /** The same repository, under the name the account deletion step reads. */
    public final UserRepository userRepository;

    public final HandshakeManager authManager;

    /**
     * Set from outside the class; isValid treats null and empty alike.
     */
    public String password;

    public PasswordFormViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher schedulerObservables, UserRepository userManager, AppConfig appConfig, HandshakeManager authManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, schedulerObservables, appConfig);
        this.userManager = userManager;
        this.userRepository = userManager;
        this.authManager = authManager;
    }

    // With a local account the password must not be empty.
    @Override
    public final boolean isValid() {
        String currentPassword;
        // For example, with no local account a null password gives true, and with a local account
        // "" gives false.
        if (!this.userManager.hasLocalAccount() || ((currentPassword = this.password) != null && !currentPassword.isEmpty())) {
            return true;
        }
        return false;
    }

    @Override
    public final void onFilterClick(View view) {
        String message = this.resourceProvider.getString(2131886284);
        BooleanResultHandler handler = new BooleanResultHandler(4, this);
        this.uiObservables.showAlert("", message, handler);
    }

    @Override
    public final boolean checkAvailable() {
        return isValid();
    }
}
