package app.auth;

import android.view.View;

import B5.h_2;
import B5.l_2;
import app.analytics.AnalyticsManager;
import app.config.AppConfig;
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
import e6.Intrinsics;
import m5.y_2;
import prio.app.presentation.model.auth.LoginModel;

public final class LoginFormViewModel extends FilterViewModel {
    public final CouponRepository couponRepository;
    public final AnalyticsManager consentRepository;
    public final PaymentFlagsLoader paymentFlagsLoader;
    public p5.c_2 subscription;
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
        // Enabled once both fields are non-empty; the email format is checked only on submit.
        return (loginModel.getStringProperty(loginModel.email).length() == 0 || loginModel.getStringProperty(loginModel.password).length() == 0) ? false : true;
    }

    @Override
    public final boolean isValid() {
        LoginModel loginModel = this.loginModel;
        // Needs a non-empty email and password, and the email must be well formed.
        if (loginModel == null || loginModel.getStringProperty(loginModel.email).isEmpty() || loginModel.getStringProperty(loginModel.password).isEmpty() || !FilterViewModel.isValidEmail(loginModel.getStringProperty(loginModel.email))) {
            return false;
        }
        return true;
    }

    @Override
    public final void onSubmit(View v) {
        notifyPropertyChanged(45);
        notifyPropertyChanged(46);
        if (isValid()) {
            login();
        }
    }

    /**
     * Handshake first, then credentials, then two response handling steps, observed on o5.b_2.a().
     */
    public final void login() {
        LoginManager loginManager = this.repository;
        loginManager.getClass();
        LoginModel loginModel = this.loginModel;
        Intrinsics.f(loginModel, "model");
        l_2 handshake = loginManager.handshakeManager.performHandshake();
        l_2 flowSourceSubscribeOn = new h_2(handshake, new MappingFunction(9, new FlowAction(10, loginModel, loginManager)), 0).e(M5.f_2.a);
        h_2 chainedObservable = new h_2(new h_2(flowSourceSubscribeOn, new MappingFunction(10, new LoginResponseHandler(loginManager, 0)), 1), new MappingFunction(11, new LoginResponseHandler(loginManager, 1)), 0);
        y_2 singleObserveOn = ((y_2) createRefreshListener().a(chainedObservable)).e(o5.b_2.a());
        singleObserveOn.h(new B5.f_2(5, new LoginLocalCallback(this, 0), new LoginLocalCallback(this, 1)));
    }
}
