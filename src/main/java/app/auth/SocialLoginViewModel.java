package app.auth;

import java.util.List;

import B5.f_2;
import B5.h_2;
import B5.l_2;
import app.analytics.AnalyticsManager;
import app.data.response.SocialAuthenticationCodeResponse;
import app.error.MappingFunction;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import app.nif.FunctionDispatcher;
import app.payment.request.ConsentRequest;
import app.payment2.LoginManager;
import app.payment2.LoginResponseHandler;
import app.remote.model.LoginRemote;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import services.AuthenticationService;
import e6.Intrinsics;
import m5.y_2;
import prio.app.domain.models.SocialType;
import retrofit2.Response;

/**
 * isLoading and scale are held as state but not used in the code here.
 */
public final class SocialLoginViewModel extends BaseObservableViewModel {
    public final AnalyticsManager consentRepository;
    public boolean isLoading;
    public final LoginManager repository;
    public float scale = 1.0f;

    public SocialLoginViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, LoginManager loginManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.repository = loginManager;
        this.consentRepository = analyticsManager;
        // Logs out on creation, so a social login always starts from a signed-out state.
        addDisposable(loginManager.logout().c());
    }

    /**
     * Sends the code together with the currently stored consents; code must not be null.
     */
    public final void loginWithCode(String code) {
        LoginManager loginManager = this.repository;
        loginManager.getClass();
        Intrinsics.f(code, "code");
        Object value = loginManager.consentManager.consents;
        AuthenticationService authenticationService = loginManager.authService;
        authenticationService.getClass();
        ConsentRequest consentRequest = new ConsentRequest(code, (List) value);
        y_2<Response<LoginRemote>> apiResponse = authenticationService.authenticationApi.loginWithSocialAuthCode(consentRequest);
        apiResponse.getClass();
        y_2 singleMap = apiResponse.b(new MappingFunction(0, authenticationService));
        // This part of the chain is subscribed on M5.f_2.a before the login response is handled.
        l_2 mappedOnIo = new h_2(singleMap, new FunctionDispatcher(12), 1).e(M5.f_2.a);
        h_2 chainedObservable = new h_2(new h_2(mappedOnIo, new MappingFunction(7, new LoginResponseHandler(loginManager, 2)), 1), new MappingFunction(8, loginManager), 0);
        // Results are observed on o5.b_2.a(), so the callbacks can post UI events.
        y_2 singleCompose = ((y_2) createRefreshListener().a(chainedObservable)).e(o5.b_2.a());
        singleCompose.h(new f_2(5, new LoginCallback(this, 0), new LoginCallback(this, 1)));
    }

    /**
     * Requests an auth code for the provider; type must not be null.
     */
    public final void loginWithSocial(SocialType type) {
        LoginManager loginManager = this.repository;
        loginManager.getClass();
        Intrinsics.f(type, "type");
        String value = type.getValue();
        Intrinsics.e(value, "getValue(...)");
        AuthenticationService authenticationService = loginManager.authService;
        authenticationService.getClass();
        y_2<Response<SocialAuthenticationCodeResponse>> apiResponse = authenticationService.authenticationApi.getSocialAuthCode(value, "Query");
        apiResponse.getClass();
        y_2 singleMap = apiResponse.b(new MappingFunction(0, authenticationService));
        h_2 chainedObservable = new h_2(new h_2(singleMap, new FunctionDispatcher(12), 1), new FunctionDispatcher(21), 1);
        y_2 singleCompose = ((y_2) createRefreshListener().a(chainedObservable)).e(o5.b_2.a());
        singleCompose.h(new f_2(5, new LoginCallback(this, 2), new LoginCallback(this, 3)));
    }
}
