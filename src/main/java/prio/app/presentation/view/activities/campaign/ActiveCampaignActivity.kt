package prio.app.presentation.view.activities.campaign

import app.ui.binding.CampaignBinding
import app.campaigns.LoyaltyViewModel
import app.presentation.tour2.BaseToolbarActivity
import prio.app.R

/**
 * Campaign screen driven entirely by data binding; this activity only relays view-model events.
 */
class ActiveCampaignActivity : BaseToolbarActivity<CampaignBinding, LoyaltyViewModel>() {

    override fun bindViewModel(binding: CampaignBinding, viewModel: LoyaltyViewModel) {
        binding.campaign = viewModel
    }

    override fun setupViews(binding: CampaignBinding) {
    }

    override fun getLayoutRes(): Int{
        return R.layout.activity_campaign
    }

    override fun onSubscribe() {
        (viewModel as LoyaltyViewModel).navigationEvents.observe(this) { navigate(it) }
        (viewModel as LoyaltyViewModel).errorEvents.observe(this) { showSnackBar(it) }
        (viewModel as LoyaltyViewModel).loadingEvents.observe(this) { setRefreshing(it) }
        (viewModel as LoyaltyViewModel).campaignRetry.observe(this) { it.run() }
    }

    companion object {
        const val LAYOUT_DEFAULT = 0
    }

}
