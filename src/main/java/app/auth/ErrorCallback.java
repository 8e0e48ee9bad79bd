/*
 * Consumer that passes every received Throwable to the EmailConfirmationViewModel's handleError.
 * The index picks a switch case, but each case makes the same call, so behaviour does not depend
 * on it.
 */
package app.auth;

import io.reactivex.functions.Consumer;

public final class ErrorCallback implements Consumer {
    public final int byteField;
    public final EmailConfirmationViewModel booleanField;

    public ErrorCallback(EmailConfirmationViewModel emailConfirmationViewModel, int i) {
        this.byteField = i;
        this.booleanField = emailConfirmationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.byteField) {
            case 0:
                this.booleanField.handleError((Throwable) obj);
                break;
            default:
                this.booleanField.handleError((Throwable) obj);
                break;
        }
    }
}
