package balance;

import app.consumption.ProfileViewModel;

import binding.FragmentProfileNormalBinding;

import prio.app.R;

import ui.base.BaseFragment;

/**
 * The profile's tab of a personal or fleet account (argument EXTRA_IS_FROTA tells which); its view
 * model is injected.
 */
public class AccountBalanceFragment extends BaseFragment<FragmentProfileNormalBinding, ProfileViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_normal;
    }

    @Override
    public void bindData(FragmentProfileNormalBinding binding, ProfileViewModel viewModel) {
    }

    @Override
    public void setupViews(FragmentProfileNormalBinding binding) {
    }
}
