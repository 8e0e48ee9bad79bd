/*
 * One class fills four listener roles. The kind value fixed at construction picks, in each
 * callback, what target is cast to and which action runs. Accepted Rx values go to a lambda, a
 * presenter's error handler, a coupon repository or a coupon picker callback. List clicks are
 * routed to the contacts (kind 11), settings (kind 13) or support screen (any other kind), and
 * dismissal finishes one of two supply screens. Menu clicks ignore kind and always act on a
 * configurations screen. A kind paired with a target or value of another type fails with
 * ClassCastException.
 */
package app.fenrotor.frota

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.MenuItem
import app.events.DismissListener
import app.events2.ContactType
import io.reactivex.functions.Consumer
import app.listeners.ItemClickListener
import logging.Logger
import app.map2.StationDetailPresenter
import app.menu.CampaignMenuViewModel
import app.menu.FuelFilterViewModel
import contacts.ContactItem
import app.settings.SettingsMenuType
import app.payment2.CouponRepository
import app.presentation.adapter.SettingsMenuItem
import app.presentation.ui.FilteredArrayList
import app.fenrotor.step2.FenroTorCouponPickerCallback
import app.util.CommonUtils
import app.widget.ActivityFactory
import prio.app.R
import prio.app.domain.models.ActiveCampaign
import prio.app.domain.models.Banner
import prio.app.presentation.view.activities.auth.AuthenticationActivity
import prio.app.presentation.view.activities.menus.fenrotor.frota.FenroTorServiceFrotaSupplyActivity
import prio.app.presentation.view.activities.menus.fenrotor.personal.FenroTorServiceSupplyActivity
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity
import prio.app.presentation.view.activities.menus.settings.ContactsActivity
import prio.app.presentation.view.activities.menus.settings.RoutePlannerActivity
import prio.app.presentation.view.activities.menus.settings.SettingsActivity
import prio.app.presentation.view.activities.menus.settings.SupportActivity
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity
import prio.app.presentation.view.activities.payments.PaymentMethodsActivity

// Shared listener; kind selects which screen action runs on target
class ActionDispatcher(val kind: Int, val target: Any?) :
    Consumer<Any?>,
    DismissListener,
    ItemClickListener,
    ActivityFactory {

    /**
     * Apart from kinds 3 and 4, which cast the value to Throwable and ActiveCampaign, the value is
     * passed on unchanged.
     */
    override fun accept(value: Any?) { // forwards accepted values to the target
        when (kind) {
            // Kinds 0, 2, 7 and 9, and any kind not listed, take target as a one-argument
            // function.
            0 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            2 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            // For kind 3 the value must be a Throwable, and it reaches the presenter as an error.
            3 -> {
                (target as StationDetailPresenter).handleError(value as Throwable)
            }
            // For kind 4 each emitted ActiveCampaign is stored through the repository.
            4 -> (target as CouponRepository).saveActiveCampaign(value as ActiveCampaign)
            // Kinds 5 and 6 both hand the raw value to the coupon picker callback.
            5 -> {
                (target as FenroTorCouponPickerCallback).invoke(value)
            }
            6 -> {
                (target as FenroTorCouponPickerCallback).invoke(value)
            }
            7 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            9 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {
                (target as (Any?) -> Unit).invoke(value)
            }
        }
    }

    /**
     * The settings and support menus' adapter reports a row's click as the row's type and payload;
     * it is handled as the click of that row (kind 13 settings, any other support).
     */
    operator fun invoke(type: SettingsMenuType, payload: Any?) {
        // The wrapper's other fields are left null and 0, since the click path reads only type and
        // payload.
        onItemClick(SettingsMenuItem(type, null, null, payload, 0))
    }

    /**
     * For kind 11 the value must be a ContactItem; for every other kind it must be a
     * SettingsMenuItem.
     */
    override fun onItemClick(value: Any?) { // handles list item clicks on the contacts, settings and support screens
        when (kind) {
            11 -> {
                val a = target as ContactsActivity
                val item = value as ContactItem
                // Phone contacts first go through a CALL_PHONE permission picker. The contact is
                // opened only when the picker runs the trailing lambda.
                if (item.type == ContactType.PHONE) {
                    val permissions = FilteredArrayList(8)
                    permissions.add("android.permission.CALL_PHONE")
                    a.messagePresenter.showPicker(permissions, a.resourceProvider.ctx.getString(R.string.do_you_liked_to_make_call), a.resourceProvider.ctx.getString(R.string.this_app_requires_permission_to_make_call_from_device)) { openContactsActivityForItem(a, item) }
                } else {
                    // Builds a mailto: URI for the contact's address and opens the mail app
                    val to = LinkedHashSet<String>()
                    val cc = LinkedHashSet<String>()
                    val bcc = LinkedHashSet<String>()
                    // A missing or malformed address throws IllegalArgumentException out of the
                    // click handler before any intent is built.
                    val email = item.email ?: throw IllegalArgumentException("Argument must not be null")
                    if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        throw IllegalArgumentException("Argument is not a valid email address (according to Patterns.EMAIL_ADDRESS)")
                    }
                    to.add(email)
                    val builder = StringBuilder(1024)
                    builder.append("mailto:")
                    CommonUtils.appendRecipients(builder, to)
                    // The cc header is written first and its result feeds the bcc call. A true
                    // result is read as "a query part has started", so the subject is joined with
                    // '&' rather than '?'.
                    val hasQuery = CommonUtils.appendHeader(builder, "bcc", bcc, CommonUtils.appendHeader(builder, "cc", cc, false))
                    val uri = Uri.parse(builder.append(if (hasQuery) '&' else '?').append("subject").append('=')
                        .append(Uri.encode("")).toString())
                    // SENDTO with a mailto URI asks for an email app. If none is installed, the
                    // exception is swallowed and the click does nothing.
                    val intent = Intent("android.intent.action.SENDTO", uri)
                    try {
                        a.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            13 -> {
                val a = target as SettingsActivity
                val item = value as SettingsMenuItem
                when (item.type) {
                    SettingsMenuType.PAYMENT_METHODS -> a.startActivity(Intent(a, PaymentMethodsActivity::class.java).apply { addFlags(131072) })
                    SettingsMenuType.ROUTE_PLANNER -> a.startActivity(Intent(a, RoutePlannerActivity::class.java))
                    // Banner rows must carry a Banner as payload. The helper is the activity's
                    // secondaryVM, set up at the end of this file.
                    SettingsMenuType.BANNER -> a.bannerClickHelper.handleBannerAction(a, item.payload as Banner)
                    // The promocode screen opens only when campaignChecked is true; otherwise the
                    // authentication screen starts instead.
                    SettingsMenuType.PROMOCODE -> if ((a.viewModel as CampaignMenuViewModel).campaignChecked) a.startActivity(Intent(a, PromocodeAddActivity::class.java)) else AuthenticationActivity.start(a)
                    // The Frota card and gas bottle rows log an analytics event before acting, and
                    // gas bottles only shows an "upcoming" toast.
                    SettingsMenuType.SUBSCRIBE_FROTA_CARD -> { (a.viewModel as CampaignMenuViewModel).analytics.analytics.logEvent("MENU_FAQS_FROTA"); a.openWebPage(R.string.title_activity_frota, R.string.link_frota_card_signup) }
                    SettingsMenuType.PROMOTIONS -> a.startActivity(Intent(a, PromotionsActivity::class.java).putExtra("EXTRA_FROM_MENU", false))
                    SettingsMenuType.GAS_BOTTLES -> { (a.viewModel as CampaignMenuViewModel).analytics.analytics.logEvent("MENU_GAS"); a.showToast(R.string.upcoming) }
                    SettingsMenuType.ONLINE_STORE -> a.openWebPage(R.string.online_store_title, R.string.online_store_link)
                    SettingsMenuType.ABOUT_US -> a.openWebPage(R.string.title_activity_about, R.string.link_about)
                    SettingsMenuType.CONFIGURATIONS -> a.startActivity(Intent(a, ConfigurationsActivity::class.java))
                    SettingsMenuType.SUPPORT -> a.startActivity(Intent(a, SupportActivity::class.java))
                    // The social rows show their URL strings as toasts and start no activity.
                    SettingsMenuType.SOCIAL_FACEBOOK -> a.showToast(R.string.facebook_url)
                    SettingsMenuType.SOCIAL_INSTAGRAM -> a.showToast(R.string.instagram_url)
                    SettingsMenuType.SOCIAL_YOUTUBE -> a.showToast(R.string.youtube_url)
                    SettingsMenuType.SOCIAL_LINKEDIN -> a.showToast(R.string.linkedin_url)
                    else -> Logger.log("Invalid SettingsMenuModel.Type for Settings.")
                }
            }
            else -> {
                // Any kind other than 11 and 13 is treated as the support screen.
                val a = target as SupportActivity
                val item = value as SettingsMenuItem
                when (item.type) {
                    SettingsMenuType.FAQ -> a.openWebPage(R.string.title_activity_faq, R.string.link_faq)
                    SettingsMenuType.CONTACTS -> a.startActivity(Intent(a, ContactsActivity::class.java))
                    SettingsMenuType.TERMS_AND_CONDITIONS -> a.openWebPage(R.string.title_activity_tnc, R.string.link_tnc)
                    SettingsMenuType.PRIVACY_NOTES -> a.openWebPage(R.string.title_activity_privacy, R.string.link_privacy)
                    else -> Logger.log("Invalid SettingsMenuModel.Type for Support.")
                }
            }
        }
    }

    /**
     * Kind 1 finishes the Frota supply activity; every other kind finishes the personal supply
     * activity.
     */
    override fun onDismiss() { // closes the supply screen
        when (kind) {
            1 -> { val a = target as FenroTorServiceFrotaSupplyActivity
                a.finish()
            }
            else -> { val a = target as FenroTorServiceSupplyActivity
                a.finish()
            }
        }
    }

    /**
     * Whatever kind was given, target is cast to ConfigurationsActivity.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean { // saves changed filter settings or delegates
        // Stays true for the fuel filter toggle, so that click is always reported as handled.
        var changed = true
        val a = target as ConfigurationsActivity
        if (item.itemId == R.id.toggle_fuel_filter) {
            val vm = a.viewModel as FuelFilterViewModel
            val p = vm.sharedPrefs
            // Each flag tells whether the screen value differs from the stored one
            val electronicInvoiceChanged = p.isElectronicInvoiceEnabled() != vm.isEnabled
            val isNearbyStationsMaxDistanceEnabled = vm.isVisible
            val nearbyStationsMaxDistanceEnabledChanged = p.isMaxDistanceEnabled() != isNearbyStationsMaxDistanceEnabled
            // Read with !! below, so a null here throws NullPointerException while the distance
            // filter is on.
            val nearbyStationsMaxDistance = vm.countData
            // The stored distance is the shown value times 1000
            val nearbyStationsMaxDistanceChanged = if (isNearbyStationsMaxDistanceEnabled) p.getMaxDistance() != nearbyStationsMaxDistance.value!!.toInt() * 1000 else false
            // The distance is compared only while the distance filter is enabled, so turning it
            // off never rewrites the stored distance.
            val updates = mapOf<String, Boolean>(
            "IS_ELECTRONIC_INVOICE_ENABLED" to electronicInvoiceChanged,
            "IS_NEARBY_STATIONS_MAX_DISTANCE_ENABLED" to nearbyStationsMaxDistanceEnabledChanged,
            "NEARBY_STATIONS_MAX_DISTANCE" to nearbyStationsMaxDistanceChanged,
            )
            // When no flag is true, nothing is written and no toast appears.
            if (updates.any { it.value }) {
                for (change in updates) { // persists only the changed settings
                    if (change.value) {
                        // Each changed key writes the current screen value. The distance is scaled
                        // again, so a shown 12 is stored as 12000.
                        when (change.key) {
                            "IS_ELECTRONIC_INVOICE_ENABLED" -> p.setElectronicInvoiceEnabled(vm.isEnabled)
                            "IS_NEARBY_STATIONS_MAX_DISTANCE_ENABLED" -> p.setMaxDistanceEnabled(vm.isVisible)
                            "NEARBY_STATIONS_MAX_DISTANCE" -> p.setMaxDistance(nearbyStationsMaxDistance.value!!.toInt() * 1000)
                        }
                    }
                }
                // The toast appears once, after all changed settings are written.
                a.messagePresenter.showToast(a.resourceProvider.ctx.getString(R.string.we_will_aply_filter_on_next_query))
            }
        } else {
            // Any other menu item is left to the activity's own handler, and its result is
            // returned.
            changed = a.onOptionsItemSelected(item)
        }
        return changed
    }
}

/** The settings screen's banner action handler, its injected secondaryVM. */
private val SettingsActivity.bannerClickHelper: app.presentation.util.BannerActionHandler
    get() = secondaryVM
