/*
 * Callback pair for PasswordFormViewModel. As a consumer, type 0 takes a Boolean and opens SPLASH
 * only when it is true, and other types pass a Throwable to handleError. As a function, apply
 * takes session handshake data and encrypts the form's password with its symmetric key. It then
 * flat-maps the ciphertext into a RecyclerDecoration step built with the form and the same
 * handshake data.
 */
package app.consumption;

import io.reactivex.Single;

import prio.app.domain.models.SessionHandshakeData;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import promotion.view.RecyclerDecoration;


import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class SplashResultHandler implements Consumer, Function {

    public final int type;

    public final PasswordFormViewModel viewModel;

    public SplashResultHandler(PasswordFormViewModel passwordFormViewModel, int i) {
        this.type = i;
        this.viewModel = passwordFormViewModel;
    }

    @Override // functional.ActionConsumer
    public void accept(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                PasswordFormViewModel passwordFormViewModel = this.viewModel;
                if (bool.booleanValue()) {
                    ScreenEvent screenEvent = new ScreenEvent(NavigationTarget.SPLASH, null);
                    passwordFormViewModel.uiObservables.progressRelay.accept(screenEvent);
                    return;
                }
                // A false result is ignored: there is no navigation and no message.
                return;
            default:
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error);
                return;
        }
    }

    @Override // functional.Function
    public Object apply(Object obj) {
        SessionHandshakeData sessionHandshakeData = (SessionHandshakeData) obj;
        PasswordFormViewModel passwordFormViewModel = this.viewModel;
        // Reads password when apply runs, so the form field must be set before the chain reaches
        // this step.
        Single<String> single = sessionHandshakeData.cipherTextWithSymmetricKey(passwordFormViewModel.password);
        RecyclerDecoration recyclerDecoration = new RecyclerDecoration(1, passwordFormViewModel, sessionHandshakeData);
        return new io.reactivex.internal.operators.single.SingleFlatMap(single, recyclerDecoration);
    }
}
