/*
 * Backs the sign-up form over an AccountModel. The button turns on once the model is not
 * incomplete. A click notifies four bound properties and calls register only when checkAvailable
 * also accepts the email format and passwordPattern matches the password. register runs a
 * handshake, then the account request built by FlowAction, and maps the outcome with a
 * FunctionDispatcher. It wraps that with the createRefreshListener transformer and delivers the
 * Boolean to RegisterCallback case 0, or an error to case 1, on the main thread.
 */
package app.auth;

import java.util.regex.Pattern;

import io.reactivex.Single;
import android.view.View;
import analytics.AnalyticsManager;
import config.AppConfig;
import app.error.MappingFunction;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import promotion.view.FlowAction;
import app.map.FilterViewModel;
import app.nif.FunctionDispatcher;
import app.payment2.LoginManager;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import prio.app.presentation.model.auth.AccountModel;

public final class RegisterFormViewModel extends FilterViewModel {
    public final AnalyticsManager consentRepository;
    public final AccountModel model;
    public final Pattern passwordPattern;
    public String passwordToVerify;
    public final LoginManager repository;

    public RegisterFormViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, AppConfig appConfig, LoginManager loginManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, appConfig);
        this.repository = loginManager;
        this.consentRepository = analyticsManager;
        this.model = new AccountModel();
        // The pattern requires at least one lowercase letter, one uppercase letter and one digit
        // among 8 or more non-whitespace characters. "Abcdefg1" passes, "abcdefg1" fails for lack
        // of an uppercase letter, and "Abc de12" fails on the space.
        this.passwordPattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z0-9\\S]{8,}$");
    }

    @Override
    public final boolean isButtonEnabled() {
        return !this.model.isIncomplete();
    }

    @Override
    public final boolean checkAvailable() {
        AccountModel accountModel = this.model;
        if (accountModel != null && !accountModel.isIncomplete() && FilterViewModel.isValidEmail(accountModel.getStringProperty(accountModel.email))) {
            AccountModel accountModel2 = this.model;
            String stringProperty = accountModel2.getStringProperty(accountModel2.password);
            if (this.passwordPattern.matcher(stringProperty).matches()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onFilterClick(View v) {
        // All four properties refresh before validation, so rejected input still updates the form.
        notifyPropertyChanged(45);
        notifyPropertyChanged(46);
        notifyPropertyChanged(129);
        notifyPropertyChanged(130);
        if (checkAvailable()) {
            register();
        }
    }

    public final void register() {
        LoginManager loginManager = this.repository;
        loginManager.getClass();
        AccountModel accountModel = this.model;
        Intrinsics.checkNotNullParameter(accountModel, "model");
        Single handshake = loginManager.handshakeManager.performHandshake();
        Single registered = new io.reactivex.internal.operators.single.SingleFlatMap(handshake, new MappingFunction(12, new FlowAction(11, accountModel, loginManager)));
        Single observableFlatMap = new io.reactivex.internal.operators.single.SingleMap(registered, new FunctionDispatcher(22));
        Single observableCompose = ((Single) createRefreshListener().apply(observableFlatMap)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        observableCompose.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new RegisterCallback(this, 0), new RegisterCallback(this, 1)));
    }

    /** Sends the registration (register), as the sign-up screen's button calls it. */
    public final void submitRegistration() {
        // Skips the notifications and checkAvailable that onFilterClick runs, so the caller must
        // validate first.
        register();
    }
}
