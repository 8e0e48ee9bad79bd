/*
 * Each property or function here forwards to a single member of the type it extends and adds no
 * logic of its own. Reading one reads that member, and setting one calls the binding's setter.
 * talleViaBasket reads the kept basket from the preferences through PrefsReader, giving it a Gson
 * TypeToken of Basket to rebuild the object.
 */
package prio.app.presentation.view.activities.menus.talleVia

import app.data.cache.PrefsReader
import app.data.cache.SharedPrefs
import app.events.ListenerDispatcher
import com.google.gson.reflect.TypeToken
import prio.app.domain.models.Basket
import app.events2.TerminateScope
import app.presentation.tour2.BaseToolbarActivity
import app.tallevia.TalleViaAnalyticsViewModel
import app.tallevia.TalleViaBaseViewModel
import app.tallevia.TalleViaFormViewModel
import android.view.View
import app.ui.binding.ActionPanelBinding
import app.ui.binding.CampaignDetailBinding
import app.ui.binding.ItemRowBinding
import app.ui.binding.PinBindingBase
import app.ui.binding.TabPagerBinding

// What the pay-in-store screens call on their base and on the app's events, under their names.

/** The app-wide flow events (the screen's lifecycleObservables). */
val BaseToolbarActivity<*, *>.globalEvents: ListenerDispatcher
    get() = lifecycleObservables

/** Ends the steps of the flow the scope names (sendListener). */
fun ListenerDispatcher.post(scope: TerminateScope) {
    // The scope passes through unchanged, and sendListener decides what ends.
    sendListener(scope)
}

/** The PIN screen's view model on its binding (setViewModel). */
var PinBindingBase.model: TalleViaFormViewModel?
    get() = viewModel
    set(value) {
        // Going through setViewModel rather than the field lets the binding rebind its layout to
        // the new model.
        setViewModel(value)
    }

/** The tabs' view model on the main screen's binding (setTabModel). */
var TabPagerBinding.tabModel: TalleViaAnalyticsViewModel?
    get() = viewModel
    set(value) {
        // As with model, the setter is used rather than the field, so the layout sees the change.
        setTabModel(value)
    }

/** The QR page's view model on its binding. */
val CampaignDetailBinding.viewModel: TalleViaBaseViewModel?
    get() = mViewModel

/** The basket kept while an MB WAY payment is confirmed on the phone (null when none is kept). */
val SharedPrefs.talleViaBasket: Basket?
    get() = PrefsReader.readObject(preferences, mbwayTalleViaBasketKey, object : TypeToken<Basket>() {})

/** The basket summary's row of the selected payment method. */
val ActionPanelBinding.paymentMethodLayout: ItemRowBinding
    get() = itemBinding

/** The payment method row's button: the row itself, whose click opens the methods to pick from. */
val ItemRowBinding.buttonPm: View
    get() = rootLayout
