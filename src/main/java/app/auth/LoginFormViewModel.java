/*
 * Drives the email and password login form held in loginModel. The button needs both fields
 * non-empty, and a click runs login only after checkAvailable also accepts the email format. login
 * chains a handshake, the credentials request built by FlowAction, and two LoginResponseHandler
 * steps. It then hands the Boolean result to LoginLocalCallback case 0, or an error to case 1. The
 * subscription field is written later by CampaignCallback, which disposes the previous
 * payment-flags load before storing the next one.
 */
package app.auth;

import android.view.View;

import io.reactivex.Single;
import analytics.AnalyticsManager;
import config.AppConfig;
import app.error.MappingFunction;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import promotion.view.FlowAction;
import app.map.FilterViewModel;
import app.payment2.CouponRepository;
import app.payment2.LoginManager;
import app.payment2.LoginResponseHandler;
import app.payment2.PaymentFlagsLoader;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import prio.app.presentation.model.auth.LoginModel;

public final class LoginFormViewModel extends FilterViewModel {
    public final CouponRepository couponRepository;
    public final AnalyticsManager consentRepository;
    public final PaymentFlagsLoader paymentFlagsLoader;
    /**
     * Null until CampaignCallback stores the payment-flags load started after a login.
     */
    public io.reactivex.disposables.Disposable subscription;
    public final LoginModel loginModel = new LoginModel();
    public final LoginManager repository;

    public LoginFormViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, AppConfig appConfig, LoginManager loginManager, AnalyticsManager analyticsManager, PaymentFlagsLoader paymentFlagsLoader, CouponRepository couponRepository) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher, appConfig);
        this.repository = loginManager;
        this.consentRepository = analyticsManager;
        this.paymentFlagsLoader = paymentFlagsLoader;
        this.couponRepository = couponRepository;
        this.subscription = null;
    }

    @Override
    public final boolean isButtonEnabled() {
        // This is a length check only. For example, email "a" with password "x" enables the
        // button, yet checkAvailable then rejects the email format and login does not run.
        return (loginModel.getStringProperty(loginModel.email).length() == 0 || loginModel.getStringProperty(loginModel.password).length() == 0) ? false : true;
    }

    @Override
    public final boolean checkAvailable() {
        LoginModel loginModel = this.loginModel;
        if (loginModel == null || loginModel.getStringProperty(loginModel.email).isEmpty() || loginModel.getStringProperty(loginModel.password).isEmpty() || !FilterViewModel.isValidEmail(loginModel.getStringProperty(loginModel.email))) {
            return false;
        }
        return true;
    }

    @Override
    public final void onFilterClick(View v) {
        // Properties are notified before validation, so the form's bound state refreshes even when
        // login is skipped.
        notifyPropertyChanged(45);
        notifyPropertyChanged(46);
        if (checkAvailable()) {
            login();
        }
    }

    /**
     * Handshake first, then credentials, then two response handling steps, observed on io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
     */
    public final void login() {
        LoginManager loginManager = this.repository;
        loginManager.getClass();
        LoginModel loginModel = this.loginModel;
        Intrinsics.checkNotNullParameter(loginModel, "model");
        Single handshake = loginManager.handshakeManager.performHandshake();
        // observeOn(Schedulers.io()) moves both response-handling steps below onto an io thread.
        Single flowSourceSubscribeOn = new io.reactivex.internal.operators.single.SingleFlatMap(handshake, new MappingFunction(9, new FlowAction(10, loginModel, loginManager))).observeOn(io.reactivex.schedulers.Schedulers.io());
        Single chainedObservable = new io.reactivex.internal.operators.single.SingleFlatMap(new io.reactivex.internal.operators.single.SingleMap(flowSourceSubscribeOn, new MappingFunction(10, new LoginResponseHandler(loginManager, 0))), new MappingFunction(11, new LoginResponseHandler(loginManager, 1)));
        // The createRefreshListener transformer wraps the whole chain before the switch to the
        // main thread, where LoginLocalCallback runs.
        Single singleObserveOn = ((Single) createRefreshListener().apply(chainedObservable)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        singleObserveOn.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new LoginLocalCallback(this, 0), new LoginLocalCallback(this, 1)));
    }
}
