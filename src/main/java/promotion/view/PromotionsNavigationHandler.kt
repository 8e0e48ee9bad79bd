/*
 * Function objects that each hold the promotions activity and answer one kind of input. A screen
 * event opens the station list, the promo code screen or the profile. A selected coupon page
 * reloads the view model of its state helper. A menu section opens another menu screen and
 * finishes this one. A Disposable is kept in the activity's collection.
 */
package promotion.view

import android.content.Intent
import app.coupon2.AllCouponsTab
import app.coupon2.CouponTab
import app.coupon2.ExpiredCouponsTab
import app.event.ScreenEvent
import app.events2.NavigationTarget
import menu.MenuSection
import app.presentation.navigation.BaseMenuActivity
import app.util.PromocodeIntents
import promotions.BannersViewModel
import promotions.OnboardingViewModel
import io.reactivex.disposables.Disposable
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity
import prio.app.presentation.view.activities.menus.fenrotor.FenroTorActivity
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity
import prio.app.presentation.view.activities.menus.settings.SettingsActivity
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity
import prio.app.presentation.view.activities.menus.stations.StationsActivity
import prio.app.presentation.view.activities.profile.ProfileActivity

class PromotionsNavigationHandler(data: PromotionsActivity) : (ScreenEvent) -> Unit {

    private val activity: PromotionsActivity = data

    override fun invoke(event: ScreenEvent) {
        val target = event.target
        // A station-list event whose payload is not an Int falls through to the later checks and,
        // matching none of them, does nothing.
        if (target == NavigationTarget.PROMOTION_STATION_LIST) {
            val payload = event.payload
            if (payload is Int) {
                val intent = Intent(activity, PromotionStationListActivity::class.java)
                // The Int payload is passed under the "EXTRA_FOR_ID" key.
                intent.putExtra("EXTRA_FOR_ID", payload)
                activity.startActivity(intent)
                return
            }
        }
        // A page's add-code button: the promo code screen, answered with request 45 (an added
        // coupon).
        if (target == NavigationTarget.COUPONS) {
            activity.startActivityForResult(PromocodeIntents.create(activity), 45)
            return
        }
        // Any target other than these three is ignored.
        if (target == NavigationTarget.PROFILE) {
            activity.startActivity(Intent(activity, ProfileActivity::class.java))
        }
    }
}

class PromotionsPageHandler(data: PromotionsActivity) : (CouponTab) -> Unit {

    private val activity: PromotionsActivity = data

    override fun invoke(page: CouponTab) {
        val adapter = activity.promotionsAdapter
        // Only these two tab types are handled: all coupons reloads banners, and expired coupons
        // reloads through the expired state helper. Any other CouponTab throws
        // IllegalArgumentException.
        when (page) {
            is AllCouponsTab -> (adapter.stateHelper.viewModel as BannersViewModel).loadBanners()
            is ExpiredCouponsTab -> (adapter.expiredStateHelper.viewModel as OnboardingViewModel).reload()
            else -> throw IllegalArgumentException("Invalid page")
        }
    }
}

class PromotionsMenuHandler(data: PromotionsActivity) : (MenuSection) -> Unit {

    private val activity: PromotionsActivity = data

    override fun invoke(item: MenuSection) {
        val activity = activity
        // Picking the section already shown does nothing, so this screen is neither restarted nor
        // finished.
        if (item != MenuSection.PROMOTIONS) {
            when (item) {
                MenuSection.STATIONS -> StationsActivity.start(activity)
                MenuSection.PRIO_GO -> BaseMenuActivity.launchActivity(activity, FenroTorActivity::class.java, false)
                MenuSection.PROMOTIONS -> {
                    val intent = Intent(activity, PromotionsActivity::class.java)
                    intent.putExtra("EXTRA_FROM_MENU", true)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                }
                MenuSection.CONSUMPTIONS -> activity.startActivity(Intent(activity, ConsumptionsActivity::class.java))
                MenuSection.SETTINGS -> BaseMenuActivity.launchActivity(activity, SettingsActivity::class.java, false)
                else -> return
            }
            // Each handled section finishes this activity after starting the next screen, so the
            // new screen takes its place.
            activity.finish()
        }
    }
}

class PromotionsDisposableHandler(data: PromotionsActivity) : (Disposable) -> Unit {

    private val activity: PromotionsActivity = data

    override fun invoke(disposable: Disposable) {
        // The disposable is only stored here; it is disposed wherever the activity clears this
        // collection.
        activity.disposables.add(disposable)
    }
}
