/*
 * Click handler for the email confirmation screen, with the action chosen by the index given at
 * construction. Index 0 resends the validation email when the address is non-empty. Index 1 opens
 * LOGIN with the current email as payload, and any other value opens EMAIL_CONFIRMATION_APP. The
 * resend maps the API response through the authentication service and converts it to a
 * Completable. It wraps that with a StateMapper hook on subscribe and HideProgressTask at the end,
 * and reports on the main thread to NifActionRunnable or ErrorCallback case 1.
 */
package app.auth;

import android.text.TextUtils;
import android.view.View;

import app.error.MappingFunction;
import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import app.map.HideProgressTask;
import app.map.StateMapper;
import mappers.Mapper;
import app.nif.FunctionDispatcher;
import app.nif.NifActionRunnable;
import app.payment2.LoginManager;
import io.reactivex.Scheduler;
import services.AuthenticationService;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import retrofit2.Response;

public final class LoginClickListener implements View.OnClickListener {
    public final int byteField;
    public final EmailConfirmationViewModel booleanField;

    public LoginClickListener(EmailConfirmationViewModel emailConfirmationViewModel, int i) {
        this.byteField = i;
        this.booleanField = emailConfirmationViewModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.byteField;
        EmailConfirmationViewModel emailConfirmationViewModel = this.booleanField;
        switch (i) {
            case 0:
                // A null or empty email skips the request entirely, so the click then has no
                // effect.
                if (!TextUtils.isEmpty(emailConfirmationViewModel.email)) {
                    String str = emailConfirmationViewModel.email;
                    LoginManager loginManager = emailConfirmationViewModel.repository;
                    loginManager.getClass();
                    Intrinsics.checkNotNullParameter(str, "email");
                    AuthenticationService authenticationService = loginManager.service;
                    authenticationService.getClass();
                    Single<Response<Boolean>> rxApiCall = authenticationService.authenticationApi.sendValidationEmail(str);
                    rxApiCall.getClass();
                    Single result = rxApiCall.map(new MappingFunction(0, authenticationService));
                    // Completable.fromSingle keeps only success or failure and drops the mapped
                    // value.
                    io.reactivex.Completable source = io.reactivex.Completable.fromSingle(new io.reactivex.internal.operators.single.SingleMap(result, new FunctionDispatcher(12)));
                    Mapper stateMapper = new Mapper(24, new StateMapper(emailConfirmationViewModel, 0));
                    io.reactivex.functions.Action defaultScheduler = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                    io.reactivex.Completable peek = source.doOnSubscribe(stateMapper);
                    // HideProgressTask runs through doFinally on success, error or disposal;
                    // observeOn then delivers the callbacks on the main thread.
                    io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableDoFinally(peek, new HideProgressTask(emailConfirmationViewModel, 2)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    NifActionRunnable onComplete = new NifActionRunnable(6, emailConfirmationViewModel);
                    ErrorCallback onError = new ErrorCallback(emailConfirmationViewModel, 1);
                    completable.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete));
                }
                break;
            case 1:
                String str2 = emailConfirmationViewModel.email;
                // The email is passed as payload unchecked, so it may be null or empty here.
                emailConfirmationViewModel.uiObservables.progressRelay.accept(new ScreenEvent(NavigationTarget.LOGIN, str2));
                break;
            default:
                emailConfirmationViewModel.getClass();
                NavigationTarget navigationTarget = NavigationTarget.EMAIL_CONFIRMATION_APP;
                emailConfirmationViewModel.uiObservables.progressRelay.accept(new ScreenEvent(navigationTarget, null));
                break;
        }
    }
}
