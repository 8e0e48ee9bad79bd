/*
 * Binding helpers that put a banner or a campaign onto a PrioBannerView: setBanner defers to
 * BindingAdapters.bindBanner, while setCampaign fills the view's fields itself.
 */
package banners

import app.listeners.BindingAdapters
import prio.app.domain.models.Banner
import prio.app.domain.models.Campaign
import prio.app.presentation.view.views.PrioBannerView

/** Shows the banner's title, description, colours and icon on the view. */
fun setBanner(view: PrioBannerView, banner: Banner) {
    BindingAdapters.bindBanner(view, banner)
}

/**
 * Shows the campaign's small banner (its title and description, and its icon); with no campaign
 * the banner is left empty.
 */
fun setCampaign(view: PrioBannerView, campaign: Campaign?) {
    // A null campaign, title or description gives an empty string here, and a null campaign gives
    // setBannerIcon a null URL.
    view.text = campaign?.smallBannerTitle.orEmpty()
    view.subText = campaign?.smallBannerDescription.orEmpty()
    view.setBannerIcon(campaign?.iconUrl)
}
