/*
 * A DismissListener that, when the prompt closes, treats its owner as an
 * EmailConfirmationViewModel and may send that view model a navigation event.
 */
package app.payment2;

import app.auth.EmailConfirmationViewModel;
import app.event.ScreenEvent;
import app.events.DismissListener;
import app.events2.NavigationTarget;

/**
 * Answer of a prompt shown by a view model; kind picks what closing it does. Kind 1 is the email
 * confirmation's result: once the user closes it, a confirmed email goes on to sign-in with that
 * email (the confirmation screen opens the login for a LOGIN event); an unconfirmed one leaves the
 * user on the screen.
 */
public final class PromptCallback implements DismissListener {
    public final Object owner;
    public final Boolean confirmed;
    public final String email;
    public final int kind;

    /**
     * owner must be an EmailConfirmationViewModel, or onDismiss fails with ClassCastException;
     * confirmed may be null.
     */
    public PromptCallback(Object owner, Boolean confirmed, String email, int kind) {
        this.owner = owner;
        this.confirmed = confirmed;
        this.email = email;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        EmailConfirmationViewModel viewModel = (EmailConfirmationViewModel) this.owner;
        // Boolean.TRUE.equals treats null the same as false, so only an explicit true sends an
        // event, and in every other case nothing is sent.
        if (Boolean.TRUE.equals(this.confirmed)) {
            // The event pairs the LOGIN target with the email, so the email reaches the screen
            // that opens.
            viewModel.uiObservables.events.accept(new ScreenEvent(NavigationTarget.LOGIN, this.email));
        }
    }
}
