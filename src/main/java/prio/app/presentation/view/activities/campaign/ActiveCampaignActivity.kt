package prio.app.presentation.view.activities.campaign

import app.ui.binding.CampaignBinding
import app.campaigns.LoyaltyViewModel
import app.presentation.tour2.BaseToolbarActivity
import prio.app.R
import app.campaign.CampaignActivityCallback
import com.google.android.material.snackbar.Snackbar
import prio.app.domain.models.ActiveCampaign

/**
 * Campaign screen driven entirely by data binding; this activity only relays view-model events.
 */
class ActiveCampaignActivity : BaseToolbarActivity<CampaignBinding, LoyaltyViewModel>() {

    override fun bindViewModel(binding: CampaignBinding, viewModel: LoyaltyViewModel) {
        binding.setDetail(viewModel)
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

    /**
     * A campaign event: a loaded campaign is shown (CampaignActivityCallback 0); 1 (coach mark) or
     * 2 (postponed) closes the screen with that result.
     */
    fun navigate(event: Any?) {
        when (event) {
            is ActiveCampaign -> CampaignActivityCallback(this, 0).invoke(event)
            1, 2 -> CampaignActivityCallback(this, event as Int).invoke(null)
        }
    }

    /** Shows an error message under the screen's content. */
    fun showSnackBar(message: Any?) {
        if (message != null) {
            Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * The campaign's action asked for while signed out (the view model posts Unit): sign-in opens
     * and this screen closes (CampaignActivityCallback's other case).
     */
    fun setRefreshing(event: Any?) {
        if (event == Unit) {
            CampaignActivityCallback(this, 3).invoke(null)
        }
    }

    companion object {
        const val LAYOUT_DEFAULT = 0
    }

}
