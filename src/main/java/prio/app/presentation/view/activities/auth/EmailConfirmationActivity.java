/*
 * Confirms an e-mail address from a link carrying a token: the token goes to the validation API
 * through the view model's LoginManager, passes through two mapping steps and the loading
 * transformer, and the outcome reaches a success callback holding the link's e-mail or an
 * ErrorCallback. Without a token it only shows a status message. The launch intent and any later
 * intent take the same route, and onSubscribe wires the view model's status events and the UI
 * events to EmailConfirmationConsumer.
 */
package prio.app.presentation.view.activities.auth;

import app.nif.FunctionDispatcher;

import io.reactivex.disposables.Disposable;

import promotion.view.RecyclerDecoration;

import app.payment.request.ValidateRequest;

import services.AuthenticationService;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import app.auth.EmailConfirmationViewModel;

import app.map.BaseObservableViewModel;

import io.reactivex.Single;

import presenters.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.BaseToolbarActivity;

import retrofit2.Response;

import app.ui.binding.LottieBinding;

import androidx.databinding.ViewDataBinding;

import app.payment2.LoginManager;

import io.reactivex.Single;

import app.error.MappingFunction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.auth.ErrorCallback;

import consumers.EmailConfirmationConsumer;

public class EmailConfirmationActivity extends BaseToolbarActivity {

    public static final int DEFAULT_FLAG = 0x0;

    public String email;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final void onBackPressed() {
        // user can't leave this page
    }

    @Override
    public final void onPreCreate() {
        // Read before binding so bindViewModel can copy it into the view model; null when the
        // extra is absent.
        email = getIntent().getStringExtra("EXTRA_FOR_EMAIL");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent goes through onNewIntent too, so a first launch from a link and a
        // later link delivered to the running screen are handled the same way.
        if(getIntent() != null) onNewIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // All three checks are needed: no intent, no URI or no token query parameter each fall to
        // the status-message branch.
        if (intent != null && intent.getData() != null && intent.getData().getQueryParameter("token") != null) {

            EmailConfirmationViewModel model = (EmailConfirmationViewModel) this.viewModel;
            // The email parameter can be null when it is absent from the link.
            String validationCode = intent.getData().getQueryParameter("token");
            String validationEmail = intent.getData().getQueryParameter("email");

            // validate the token and show the result on the main thread
            LoginManager loginManager = model.loginManager;
            // The token is already known non-null from the check above, so this does not throw
            // here.
            Intrinsics.checkNotNullParameter(validationCode, "token");
            AuthenticationService authenticationService = loginManager.authenticationService;
            ValidateRequest request = new ValidateRequest(validationCode);
            Single<Response<Boolean>> validation = authenticationService.api.validate(request);
            Single mapped = validation.map(new MappingFunction(0, authenticationService));
            FunctionDispatcher dispatcher = new FunctionDispatcher(12);
            Single chained = new io.reactivex.internal.operators.single.SingleMap(mapped, dispatcher);
            // The loading transformer is applied and the result is moved to the scheduler from
            // AndroidSchedulers.mainThread() before subscribing.
            Single scheduled = ((Single) model.loadingTransformer().apply(chained)).observeOn(AndroidSchedulers.mainThread());
            // The success callback receives the model and the link's e-mail parameter, which may
            // be null; failures go to ErrorCallback.
            RecyclerDecoration onSuccess = new RecyclerDecoration(6, model, validationEmail);
            ErrorCallback onError = new ErrorCallback(model, 0);
            scheduled.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));

        } else {
            // With no link data or no token, only a status message is shown.
            uiObservables.showStatus(getString(2131886280), getString(2131886282));
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        LottieBinding dataBinding = (LottieBinding) binding;
        EmailConfirmationViewModel model = (EmailConfirmationViewModel) viewModel;
        // The e-mail from the launch extra replaces whatever the view model held before the
        // binding receives it.
        model.email = this.email;
        dataBinding.setAnimationData(model);
    }

    @Override
    public final void setupViews(ViewDataBinding viewBinding) {
    }

    @Override
    public final int getLayoutRes() {
        return 2131558429;
    }

    @Override
    public final void onSubscribe() {

        ((EmailConfirmationViewModel) viewModel).statusEvents.doOnSubscribe(new EmailConfirmationConsumer(this, 0))
                .subscribe(new EmailConfirmationConsumer(this, 1));
        // Status events of the view model and the shared UI events each get one consumer at
        // subscription and another for items.
        uiObservables.events.doOnSubscribe(new EmailConfirmationConsumer(this, 2))
                .subscribe(new EmailConfirmationConsumer(this, 3));

    }
}
