/*
 * Handles RegisterFormViewModel's registration result, chosen by caseIndex. Case 0 logs
 * REGISTER_LOCAL. For true it opens consent settings; for false it opens the email confirmation
 * screen with the model's current email as payload. Any other index sends the Throwable to
 * handleError.
 */
package app.auth;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import prio.app.presentation.model.auth.AccountModel;
import io.reactivex.functions.Consumer;

public final class RegisterCallback implements Consumer {
    public final RegisterFormViewModel viewModel;
    public final int caseIndex;

    public RegisterCallback(RegisterFormViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
        RegisterFormViewModel registerFormViewModel = this.viewModel;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                registerFormViewModel.consentRepository.tracker.logEvent("REGISTER_LOCAL");
                if (!bool.booleanValue()) {
                    AccountModel accountModel = registerFormViewModel.model;
                    // The email is read from the model when the result arrives, not when
                    // registration was sent.
                    registerFormViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.EMAIL_CONFIRMATION, accountModel.getStringProperty(accountModel.email)));
                    break;
                } else {
                    registerFormViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.SETTINGS_FOR_CONSENTS, null));
                    break;
                }
            default:
                registerFormViewModel.handleError((Throwable) obj);
                break;
        }
    }
}
