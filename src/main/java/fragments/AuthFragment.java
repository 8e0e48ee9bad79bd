/*
 * Supplies the layout id and hands the view model to the binding's viewModel variable in bind.
 * initBinding stays empty, so button behavior lives in the layout and ButtonBarViewModel.
 */
package fragments;

import ui.base.FilterPage;

import app.auth.ButtonBarViewModel;
import app.ui.binding.LoginFragmentBinding;

import prio.app.R;

/**
 * The sign-in page of the authentication screen: its buttons start the social and email sign-in
 * and the registration through the injected ButtonBarViewModel.
 */
public class AuthFragment extends FilterPage<LoginFragmentBinding, ButtonBarViewModel> {
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_auth_action;
    }

    @Override
    public final void bind(LoginFragmentBinding binding, ButtonBarViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public final void initBinding(LoginFragmentBinding binding) {
    }
}
