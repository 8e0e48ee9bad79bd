package prio.app.presentation.view.activities.menus.settings.promotions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import prio.app.domain.models.Coupon
import android.view.View
import androidx.databinding.ViewDataBinding
import app.presentation.tour2.BaseViewModelActivity
import app.ui.binding.BannerFormBindingBase
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxbinding3.view.clicks
import app.geometry.Bounds
import style.DefaultPresenterFactory
import prio.app.R
import ui.attachDecorListeners
import promotions.LoyaltyViewModel
import promotion.view.PromocodeAddListener

/**
 * Screen for entering a promocode, with a banner built from the view model's campaign and any
 * error shown from the latest add result.
 */
class PromocodeAddActivity : BaseViewModelActivity<LoyaltyViewModel>(LoyaltyViewModel::class.java) {
    override fun getTitleRes(): Int = R.string.promocode_add_title
    override fun getLayoutRes(): Int = R.layout.activity_promocode_add
    override fun defaultNavigation(): Bounds = DefaultPresenterFactory(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachDecorListeners()
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: LoyaltyViewModel) = with(binding) {
        // Set the view model.
        this as BannerFormBindingBase
        setViewModel(viewModel)
    }

    override fun setupViews(binding: ViewDataBinding) {
        with(binding) {
            this as BannerFormBindingBase

            // The code is trimmed before it is sent, so surrounding whitespace never reaches
            // addPromocode.
            addCodeButton.clicks()
                .subscribe { this@PromocodeAddActivity.viewModel.addPromocode(codeEditText.text.toString().trim()) }
                .let(destroyDisposables::add)

            // Any event on the field clears a shown error, so a stale message does not stay after
            // the user edits the code.
            codeEditText.clicks()
                .subscribe { codeEditText.error = null }
                .let(destroyDisposables::add)

            bannerView.apply {
                // With no campaign the banner texts fall back to empty strings and the icon URL is
                // passed as null.
                val campaign = this@PromocodeAddActivity.viewModel.campaign
                setText(campaign?.mediumBannerTitle.orEmpty())
                setSubText(campaign?.mediumBannerDescription.orEmpty())
                setBannerIcon(campaign?.iconUrl)
                setBannerBackgroundColor(null)
                setImageBackground(R.drawable.background_card_filled)
                this.binding.iconView.visibility = View.GONE
            }
        }
    }

    override fun observeDebouncedEvents(disposables: CompositeDisposable) {
        super.observeDebouncedEvents(disposables)

        // Each new result passes the first error, or an empty string when there is no output, no
        // errors or only null entries.
        // Shows the error of each result as it arrives.
        viewModel.resultRelay
            .map { result ->
                result.getOutputOrNull()?.errors.orEmpty().filterNotNull().getOrElse(0) { "" }
            }
            .subscribe(::showGenericError)
            .let(disposables::add)

        viewModel.loyaltyState
            .subscribe { showLoyaltyState(it.successMessage) }
            .let(disposables::add)

        viewModel.couponState
            .subscribe { showCouponState(it) }
            .let(disposables::add)
    }

    /**
     * A refused code (its first message not empty) is marked under the field with the app's own
     * promo code message (PromocodeAddListener); an empty message clears it.
     */
    fun showGenericError(message: String) {
        if (message.isEmpty()) {
            (binding as BannerFormBindingBase).inputLayout.error = null
        } else {
            PromocodeAddListener(this, 2).invoke(message)
        }
    }

    /** The campaign's code was added: its text is shown, and the screen closes once it is read. */
    fun showLoyaltyState(message: String?) {
        uiMessages.showItem(getString(R.string.promocode_add_title), SpannableString(message.orEmpty())) {
            finish()
        }
    }

    /** A coupon was added: the screen closes and hands it back (EXTRA_RESULT_COUPON). */
    fun showCouponState(coupon: Any?) {
        setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT_COUPON", coupon as Coupon))
        finish()
    }

    companion object {
        // Read by the callbacks only to load the class.
        const val DEFAULT_VALUE = 0

        /** The request the promotions pages open this screen with; an added coupon answers it. */
        const val REQUEST_CODE = 45
    }
}
