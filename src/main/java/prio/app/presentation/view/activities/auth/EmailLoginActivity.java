/*
 * Shows the e-mail login form, prefilling the e-mail that AuthenticationActivity passes under
 * EXTRA_FOR_EMAIL, and calls login on the view model when request 1 returns RESULT_OK; UI events
 * go to EmailLoginConsumer.
 */
package prio.app.presentation.view.activities.auth;

import app.ui.binding.LoginFormBinding3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import app.auth.LoginFormViewModel;

import app.map.BaseObservableViewModel;

import presenters.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.auth.EmailLoginConsumer;

public class EmailLoginActivity extends BaseToolbarActivity {

    public static final int DEFAULT_FLAG = 0x0;

    public String email;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(4);
    }

    @Override
    public final void onPreCreate() {
        // Null when absent, and AuthenticationActivity passes an empty string when its own result
        // carried no data.
        email = getIntent().getStringExtra("EXTRA_FOR_EMAIL");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and non-OK results do nothing here beyond the base handling.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ((LoginFormViewModel) viewModel).login();
        }
    }

    @Override
    public final int getNavigationIconRes() {
        return 2131231146;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        LoginFormBinding3 dataBinding = (LoginFormBinding3) binding;
        dataBinding.setLoginModel((LoginFormViewModel) viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding viewBinding) {

        // Null and empty both skip prefilling, so the form keeps the e-mail value it already had.
        if(!TextUtils.isEmpty(email)) {
            LoginFormViewModel formViewModel = (LoginFormViewModel) viewModel;
            formViewModel.loginModel.email = email;
            // Three property changes are raised after the e-mail is written into the view model's
            // login model.
            formViewModel.notifyPropertyChanged(44);
            formViewModel.notifyPropertyChanged(45);
            formViewModel.notifyPropertyChanged(46);
        }

    }

    @Override
    public final int getLayoutRes() {
        return 2131558431;
    }

    @Override
    public final void onSubscribe() {
        // One consumer runs at subscription and another for each UI event.
        uiObservables.events.doOnSubscribe(new EmailLoginConsumer(this, 0))
                .subscribe(new EmailLoginConsumer(this, 1));
    }
}
