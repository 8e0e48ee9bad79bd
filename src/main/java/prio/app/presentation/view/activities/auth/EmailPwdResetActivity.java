/*
 * Shows the password-reset input with the e-mail from the launch intent placed in the view model,
 * subscribes EmailPwdResetConsumer to the progress relay, and names three views for a
 * shared-element transition.
 */
package prio.app.presentation.view.activities.auth;

import androidx.core.view.ViewCompat;

import app.ui.binding.InputDialogBinding;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.auth.EmailLoginViewModel;

import app.map.BaseObservableViewModel;

import java.util.WeakHashMap;

import presenters.DefaultPresenterFactory;

import app.geometry.Bounds;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.auth.EmailPwdResetConsumer;

public class EmailPwdResetActivity extends BaseToolbarActivity {

    public static final int DEFAULT_FLAG = 0x0;

    public String email;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(0);
    }

    @Override
    public final void onPreCreate() {
        // Read before binding; the lower-case key differs from the EXTRA_FOR_EMAIL key used by the
        // login screens, and the value is null when absent.
        email = getIntent().getStringExtra("extra_for_email");
    }

    @Override
    public final int getNavigationIconRes() {
        return 2131231140;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        InputDialogBinding dataBinding = (InputDialogBinding) binding;
        EmailLoginViewModel resetViewModel = (EmailLoginViewModel) viewModel;
        // The e-mail, possibly null, is written and a property change raised before setModel hands
        // the view model to the binding.
        resetViewModel.email = email;
        resetViewModel.notifyPropertyChanged(174);
        dataBinding.setModel(resetViewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding viewBinding) {
    }

    @Override
    public final int getLayoutRes() {
        return 2131558432;
    }

    @Override
    public final void onSubscribe() {
        // Progress values from the relay reach one consumer at subscription and another for each
        // value.
        uiObservables.progressRelay.doOnSubscribe(new EmailPwdResetConsumer(this, 0))
                .subscribe(new EmailPwdResetConsumer(this, 1));
    }

    @Override
    public final void onCompatAnimationSetup(ViewDataBinding binding) {
        InputDialogBinding dataBinding = (InputDialogBinding) binding;
        // Setup shared element animation
        ImageView iconView = dataBinding.iconView;
        // Shared-element transitions pair views across screens by transition name, so these three
        // strings must match the names on the screen that starts this one.
        ViewCompat.setTransitionName(iconView, "extra_for_view_logo");
        ViewCompat.setTransitionName(dataBinding.inputLayout, "extra_for_view_input");
        ViewCompat.setTransitionName(dataBinding.confirmButton, "extra_for_view_button");
    }
}
