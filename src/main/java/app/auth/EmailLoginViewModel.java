/*
 * Backs the password-recovery form for a single email field. The button turns on for any non-empty
 * email. A click first refreshes two bound properties, then runs checkAvailable, which also
 * requires isValidEmail. Only a passing check calls repository.recoverPassword. That call is
 * wrapped with a StateMapper hook on subscribe and HideProgressTask when it ends. Its result is
 * delivered on the main thread, to NifActionRunnable on completion or to the Mapper on error.
 */
package app.auth;

import android.view.View;

import config.AppConfig;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.FilterViewModel;
import app.map.HideProgressTask;
import app.map.StateMapper;
import mappers.Mapper;
import app.nif.NifActionRunnable;
import app.payment2.LoginManager;
import resources.ResourcesProvider;
import io.reactivex.Scheduler;
import app.scheduler.SchedulerProvider;

public final class EmailLoginViewModel extends FilterViewModel {
    public String email;
    public final LoginManager repository;

    public EmailLoginViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, AppConfig appConfig, LoginManager loginManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, appConfig);
        this.repository = loginManager;
    }

    @Override
    public final boolean isButtonEnabled() {
        // A null or empty email disables the button. The format is not checked here, so "abc"
        // enables it but then fails checkAvailable.
        String str = this.email;
        return (str == null || str.isEmpty()) ? false : true;
    }

    @Override
    public final boolean checkAvailable() {
        String str = this.email;
        return (str == null || str.isEmpty() || !FilterViewModel.isValidEmail(this.email)) ? false : true;
    }

    @Override
    public final void onFilterClick(View view) {
        // These notifications come before checkAvailable, so the bound views refresh even when the
        // email is rejected and nothing is sent.
        notifyPropertyChanged(45);
        notifyPropertyChanged(46);
        if (checkAvailable()) {
            io.reactivex.Completable recoverPassword = this.repository.recoverPassword(this.email);
            Mapper stateMapper = new Mapper(24, new StateMapper(this, 0));
            io.reactivex.functions.Action defaultScheduler = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
            io.reactivex.Completable peek = recoverPassword.doOnSubscribe(stateMapper);
            // doFinally hides progress whichever way the request ends, and observeOn moves the
            // callbacks below it to the main thread.
            io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableDoFinally(peek, new HideProgressTask(this, 2)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            NifActionRunnable onComplete = new NifActionRunnable(7, this);
            Mapper onError = new Mapper(21, this);
            // CallbackCompletableObserver takes the error consumer first and the completion action
            // second.
            completable.subscribe(new io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete));
        }
    }

    // The email form reads its error text through stringProvider.
    public final ResourcesProvider stringProvider = resourceProvider;

    public final boolean isEmailValid() {
        return this.email != null && FilterViewModel.isValidEmail(this.email);
    }

    public final float getButtonAlpha() {
        return getAlpha();
    }
}
