package app.auth;

import r5.f_2;

/**
 * Both cases route the throwable to handleError.
 */
public final class ErrorCallback implements f_2 {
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
