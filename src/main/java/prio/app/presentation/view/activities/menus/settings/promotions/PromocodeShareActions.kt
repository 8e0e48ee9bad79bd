/*
 * Extension members for the share screen. shareImageView names the title row's icon, and each of
 * the two share actions forwards to PromocodeShareListener with its own integer branch, passing
 * Unit or the given text.
 */
package prio.app.presentation.view.activities.menus.settings.promotions

import android.widget.ImageView
import app.ui.binding.TitleRowBinding
import promotion.view.PromocodeShareListener

/** The share screen's share icon: the icon of its title row. */
val TitleRowBinding.shareImageView: ImageView
    get() = iconImage

/**
 * Builds the referral text from the user's code and award; it reaches the screen through the view
 * model's promotionsState, which showPromotion receives.
 */
fun PromocodeShareActivity.onShareClicked() {
    PromocodeShareListener(this, 0).invoke(Unit)
}

/** Opens the share chooser with the referral text. */
fun PromocodeShareActivity.showPromotion(text: Any?) {
    PromocodeShareListener(this, 1).invoke(text)
}
