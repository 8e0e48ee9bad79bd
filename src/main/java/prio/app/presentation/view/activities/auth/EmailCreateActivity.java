/*
 * Shows the registration form prefilled with a name from the launch intent, submits the
 * registration when request 1 returns RESULT_OK, and subscribes EmailCreateConsumer to the UI
 * event stream twice, once from onSubscribe and once from observeErrors.
 */
package prio.app.presentation.view.activities.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.auth.RegisterFormViewModel;

import app.map.BaseObservableViewModel;

import presenters.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.auth.EmailCreateConsumer;

import app.ui.binding.AccountBindingBase;

public class EmailCreateActivity extends BaseToolbarActivity {

    public static final int DEFAULT_FLAG = 0x0;

    public String name;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(4);

    }

    @Override
    public final void onPreCreate() {
        // The key is lower-case, unlike the upper-case extra names read by the other auth screens;
        // null when absent.
        name = getIntent().getStringExtra("extra_for_name");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a non-OK result leaves the form untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ((RegisterFormViewModel) viewModel).submitRegistration();
        }
    }


    @Override
    public final int getNavigationIconRes() {
        return 2131231146;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        AccountBindingBase dataBinding = (AccountBindingBase) binding;
        RegisterFormViewModel formViewModel = (RegisterFormViewModel) viewModel;
        // The name is written into the form model and a property change raised before the binding
        // receives the view model.
        formViewModel.model.name = name;
        formViewModel.notifyPropertyChanged(35);
        dataBinding.setViewModel(formViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding viewBinding) {
    }

    @Override
    public final int getLayoutRes() {
        return 2131558430;
    }

    @Override
    public final void onSubscribe() {
        uiObservables.events.doOnSubscribe(new EmailCreateConsumer(this, 0))
                .subscribe(new EmailCreateConsumer(this, 1));


    }

    @Override
    public final void observeErrors() {
        // The base error observation runs first; the added subscription uses consumers 2 and 3 on
        // the same UI stream that onSubscribe uses with 0 and 1.
        super.observeErrors();
        uiObservables.events.doOnSubscribe(new EmailCreateConsumer(this, 2))
                .subscribe(new EmailCreateConsumer(this, 3));

    }
}
