package balance;

import app.consumption.ProfileBaseViewModel;

import binding.FragmentProfileEmptyBinding;

import prio.app.R;

import ui.base.BaseFragment;

/**
 * The profile's only tab while the user has no personal or fleet account; its view model is
 * injected.
 */
public class EmptyAccountFragment extends BaseFragment<FragmentProfileEmptyBinding, ProfileBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_empty;
    }

    @Override
    public void bindData(FragmentProfileEmptyBinding binding, ProfileBaseViewModel viewModel) {
    }

    @Override
    public void setupViews(FragmentProfileEmptyBinding binding) {
    }
}
