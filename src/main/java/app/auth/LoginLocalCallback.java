/*
 * Consumes the login result for LoginFormViewModel according to the index given at construction.
 * Case 0 takes the Boolean result, logs LOGIN_LOCAL, and fetches the active user campaign on the
 * main thread. It passes that campaign to CampaignCallback case 0 and routes failures to case 2.
 * Case 1 and any other index send the Throwable to handleError.
 */
package app.auth;

import app.payment2.CouponRepository;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public final class LoginLocalCallback implements Consumer {
    public final int byteField;
    public final LoginFormViewModel booleanField;

    public LoginLocalCallback(LoginFormViewModel loginFormViewModel, int i) {
        this.byteField = i;
        this.booleanField = loginFormViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.byteField;
        LoginFormViewModel loginFormViewModel = this.booleanField;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                loginFormViewModel.consentRepository.tracker.logEvent("LOGIN_LOCAL");
                // The Boolean becomes CampaignCallback's flag, which chooses consent settings
                // (true) or home (false) once the campaign is saved.
                boolean booleanValue = bool.booleanValue();
                CouponRepository couponRepository = loginFormViewModel.couponRepository;
                couponRepository.getClass();
                Single singleObserveOn = CouponRepository.fetchActiveUserCampaign(couponRepository).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                io.reactivex.internal.observers.ConsumerSingleObserver consumerSingleObserver = new io.reactivex.internal.observers.ConsumerSingleObserver(new CampaignCallback(loginFormViewModel, booleanValue, 0), new LoginLocalCallback(loginFormViewModel, 2));
                singleObserveOn.subscribe(consumerSingleObserver);
                // The observer is also handed to addDisposable, so the view model keeps it with
                // its other subscriptions.
                loginFormViewModel.addDisposable(consumerSingleObserver);
                break;
            case 1:
                loginFormViewModel.handleError((Throwable) obj);
                break;
            default:
                loginFormViewModel.handleError((Throwable) obj);
                break;
        }
    }
}
