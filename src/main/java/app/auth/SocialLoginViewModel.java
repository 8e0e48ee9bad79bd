/*
 * Drives social sign-in in two steps over the authentication API. loginWithSocial requests a
 * social auth code for the given SocialType and maps the response into the Pair that LoginCallback
 * case 2 sends as the SOCIAL_LOGIN payload; errors go to case 3. loginWithCode then sends the code
 * with the consent manager's pending consents and passes the response through LoginResponseHandler
 * and a loginManager step. It hands the Boolean to LoginCallback case 0, or an error to case 1.
 * Construction subscribes to loginManager.logout() before either step can run.
 */
package app.auth;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import analytics.AnalyticsManager;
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
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import prio.app.domain.models.SocialType;
import retrofit2.Response;

public final class SocialLoginViewModel extends BaseObservableViewModel {
    public final AnalyticsManager consentRepository;
    public boolean isLoading;
    // The sign-in layout shows its action button by this flag (property 6), set together with isLoading.
    public boolean buttonVisible;
    public final LoginManager repository;
    public float scale = 1.0f;

    public SocialLoginViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter messagePresenter, ListenerDispatcher listenerDispatcher, LoginManager loginManager, AnalyticsManager analyticsManager) {
        super(resourcesProvider, schedulerProvider, messagePresenter, listenerDispatcher);
        this.repository = loginManager;
        this.consentRepository = analyticsManager;
        // logout is subscribed in the constructor, so it starts before any login call on this
        // instance; its disposable is kept through addDisposable.
        addDisposable(loginManager.logout().subscribe());
    }

    public final void loginWithCode(String code) {
        LoginManager loginManager = this.repository;
        loginManager.getClass();
        Intrinsics.checkNotNullParameter(code, "code");
        // Pending consents are read when loginWithCode is called, so consents stored after this
        // point are not sent with this request.
        Object value = loginManager.consentManager.pendingConsents;
        AuthenticationService authenticationService = loginManager.service;
        authenticationService.getClass();
        // ConsentRequest carries the auth code and the consents list together in one request
        // object.
        ConsentRequest consentRequest = new ConsentRequest(code, (List) value);
        Single<Response<LoginRemote>> apiResponse = authenticationService.authenticationApi.loginWithSocialAuthCode(consentRequest);
        apiResponse.getClass();
        Single singleMap = apiResponse.map(new MappingFunction(0, authenticationService));
        // This part of the chain is subscribed on io.reactivex.schedulers.Schedulers.io() before the login response is handled.
        Single mappedOnIo = new io.reactivex.internal.operators.single.SingleMap(singleMap, new FunctionDispatcher(12)).observeOn(io.reactivex.schedulers.Schedulers.io());
        // The mapped login response goes through LoginResponseHandler case 2. A flatMap with
        // loginManager then yields the Boolean that LoginCallback case 0 expects.
        Single chainedObservable = new io.reactivex.internal.operators.single.SingleFlatMap(new io.reactivex.internal.operators.single.SingleMap(mappedOnIo, new MappingFunction(7, new LoginResponseHandler(loginManager, 2))), new MappingFunction(8, loginManager));
        // Results are observed on io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), so the callbacks can post UI events.
        Single singleCompose = ((Single) createRefreshListener().apply(chainedObservable)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        singleCompose.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new LoginCallback(this, 0), new LoginCallback(this, 1)));
    }

    public final void loginWithSocial(SocialType type) {
        LoginManager loginManager = this.repository;
        loginManager.getClass();
        Intrinsics.checkNotNullParameter(type, "type");
        // The value is checked non-null and becomes the first argument of getSocialAuthCode,
        // beside the fixed "Query" string.
        String value = type.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        AuthenticationService authenticationService = loginManager.service;
        authenticationService.getClass();
        Single<Response<SocialAuthenticationCodeResponse>> apiResponse = authenticationService.authenticationApi.getSocialAuthCode(value, "Query");
        apiResponse.getClass();
        Single singleMap = apiResponse.map(new MappingFunction(0, authenticationService));
        // Both FunctionDispatcher maps must end in a Pair, since LoginCallback case 2 casts the
        // value to Pair.
        Single chainedObservable = new io.reactivex.internal.operators.single.SingleMap(new io.reactivex.internal.operators.single.SingleMap(singleMap, new FunctionDispatcher(12)), new FunctionDispatcher(21));
        Single singleCompose = ((Single) createRefreshListener().apply(chainedObservable)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Callback indices 2 and 3 handle this flow's success and error; 0 and 1 belong to
        // loginWithCode.
        singleCompose.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(new LoginCallback(this, 2), new LoginCallback(this, 3)));
    }
}
