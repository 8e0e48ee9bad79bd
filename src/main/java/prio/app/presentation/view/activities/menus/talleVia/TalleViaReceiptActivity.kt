/*
 * Builds a receipt list from three intent values. The basket, NIF and payment method are read
 * lazily through ReceiptExtraProvider the first time setupViews touches them. They are then placed
 * in one TalleViaReceiptAdapter, whose items keep their insertion order.
 */
package prio.app.presentation.view.activities.menus.talleVia

import androidx.recyclerview.widget.LinearLayoutManager
import app.presentation.tour2.BaseToolbarActivity
import app.tallevia.TalleViaOverlayViewModel
import app.telladex.FooterItem
import app.telladex.OilItem
import app.telladex.ReceiptExtraProvider
import app.telladex.SectionType
import app.telladex.StoreItem
import app.telladex.TalleViaReceiptAdapter
import app.ui.binding.ActionListBindingBase
import prio.app.R
import prio.app.domain.models.Basket
import prio.app.domain.models.PaymentMethod

/**
 * The receipt of a paid basket: its fuel and shop products, the total, the payment method and the
 * NIF the invoice goes to, from the intent that MapsIntents.createTalleViaReceiptIntent builds.
 */
class TalleViaReceiptActivity : BaseToolbarActivity<ActionListBindingBase, TalleViaOverlayViewModel>() {

    /**
     * The non-null casts make the basket and the payment method required: a missing one throws
     * when it is first read. Only nif may be null.
     */
    val basket: Basket by lazy { ReceiptExtraProvider(this, 0).invoke() as Basket }
    val nif: String? by lazy { ReceiptExtraProvider(this, 1).invoke() as String? }
    val paymentMethod: PaymentMethod by lazy { ReceiptExtraProvider(this, 2).invoke() as PaymentMethod }

    override fun getLayoutRes(): Int = R.layout.activity_pay_in_store_receipt

    override fun getTitleRes(): Int = R.string.pay_in_store_title

    override fun setupViews(binding: ActionListBindingBase) {
        val adapter = TalleViaReceiptAdapter(0)
        adapter.items.add(SectionType.HEADER)
        basket.oilProducts.forEach { adapter.items.add(OilItem(it)) }
        basket.storeProducts.forEach { adapter.items.add(StoreItem(it)) }
        // The footer closes the list after every oil and store row. A basket with no products
        // still shows the header and the footer.
        adapter.items.add(FooterItem(basket.totalPriceString, paymentMethod, nif))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun bindViewModel(binding: ActionListBindingBase, viewModel: TalleViaOverlayViewModel) {
        binding.setViewModel(viewModel)
    }
}
