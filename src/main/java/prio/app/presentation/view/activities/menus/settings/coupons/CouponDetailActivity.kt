/*
 * Coupon detail screen. The coupon is resolved lazily, bound to the layout with three action
 * listeners, and its terms link shows only when the coupon has a valid URL. onSubscribe starts two
 * coroutines in the view model's scope, one for the large barcode loader and one for the small,
 * then observes the view model's liveData.
 */
package prio.app.presentation.view.activities.menus.settings.coupons

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.URLUtil
import app.presentation.tour2.BaseToolbarActivity
import app.coupon.barcode.CouponActionListener
import app.coupon.barcode.CouponBarcodeLargeLoader
import app.coupon.barcode.CouponBarcodeSmallLoader
import app.coupon.barcode.CouponObserver
import app.coupon.barcode.CouponObserverLambda
import app.coupon.barcode.CouponViewModel
import coupon.HtmlParser
import app.coupon.barcode.SwitchFunction
import app.ui.binding.CouponBinding
import app.geometry.Bounds
import kotlinx.coroutines.launch
import style.DefaultPresenterFactory
import prio.app.R
import prio.app.domain.models.Coupon

class CouponDetailActivity : BaseToolbarActivity<CouponBinding, CouponViewModel>() {

    /**
     * lazy runs the initializer on first access (in bindViewModel) and caches the result,
     * including null. Every use below therefore handles a null coupon.
     */
    val coupon: Coupon? by lazy(SwitchFunction(0, this))

    override fun defaultNavigation(): Bounds = DefaultPresenterFactory(3)

    override fun getLayoutRes(): Int = R.layout.widget_coupon

    override fun getTitleRes(): Int = R.string.text_coupon_detail

    override fun bindViewModel(binding: CouponBinding, viewModel: CouponViewModel) {
        binding.coupon = coupon
        binding.canBeApplied = false
        binding.clickListener1 = CouponActionListener(this, 0)
        // URLUtil.isValidUrl returns false for null, so a missing coupon or missing terms hides
        // the label.
        binding.txtSeeTermsConditions.visibility =
            if (URLUtil.isValidUrl(coupon?.termsAndConditions)) View.VISIBLE else View.GONE
        binding.clickListener3 = CouponActionListener(this, 1)
        binding.clickListener2 = CouponActionListener(this, 2)
    }

    override fun setupViews(binding: CouponBinding) {
        // The single-argument Html.fromHtml was deprecated from API 24. Newer devices use
        // HtmlParser, while older ones keep the deprecated form.
        val message: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            HtmlParser.fromHtml(contextHolder.ctx.getString(R.string.html_label_terms_and_conditions))
        } else {
            (Html.fromHtml(contextHolder.ctx.getString(R.string.html_label_terms_and_conditions)))
        }

        binding.txtSeeTermsConditions.run {
            text = message
            // Without LinkMovementMethod, links in the Spanned text would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(Color.BLACK)
        }
    }

    override fun onSubscribe() {
        // Both loaders receive the same possibly-null coupon and run as separate coroutines in the
        // view model's scope.
        viewModel.scope.launch(block = CouponBarcodeLargeLoader(coupon, viewModel, null))
        viewModel.scope.launch(block = CouponBarcodeSmallLoader(coupon, viewModel, null))

        // The observer is tied to this activity's lifecycle, so it receives updates only while the
        // activity is active.
        viewModel.liveData.observe(this, CouponObserver(
                CouponObserverLambda(0, this), 0
        ))
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
