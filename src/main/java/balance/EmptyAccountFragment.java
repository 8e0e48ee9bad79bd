/*
 * Fragment for the empty profile that only inflates its layout and binds the injected
 * ProfileBaseViewModel into it, so the buttons' actions reach the view model through the layout's
 * bindings.
 */
package balance;

import app.consumption.ProfileBaseViewModel;
import app.ui.binding.DualButtonBinding;

import prio.app.R;

import ui.base.BaseFragment;

/**
 * The profile's only tab while the user has no personal or fleet account; its view model is
 * injected. Its two buttons (DualButtonBinding) act on the account: the positive one asks for
 * confirmation first, the negative one opens the account's deletion.
 */
public class EmptyAccountFragment extends BaseFragment<DualButtonBinding, ProfileBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_empty;
    }

    @Override
    public void bindData(DualButtonBinding binding, ProfileBaseViewModel viewModel) {
        binding.setItem(viewModel);
    }

    @Override
    public void setupViews(DualButtonBinding binding) {
    }
}
