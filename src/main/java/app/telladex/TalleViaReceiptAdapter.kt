/*
 * Renders a receipt as a RecyclerView list in one of two modes, chosen by the constructor's
 * viewType. getItemViewType reads a per-row code from each element of items. onCreateViewHolder
 * turns each pair of (adapter mode, row code) into one inflated layout and its holder.
 * onBindViewHolder then fills that holder's views, choosing the branch by the holder's class and
 * casting the item to match. The adapter never changes items itself, so whoever fills the public
 * list must keep each element's class in line with the mode.
 */
package app.telladex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.fenrotor.frota.EmptyViewHolder2
import app.fenrotor.frota.ItemEndAltViewHolder
import app.fenrotor.frota.ItemEndViewHolder
import app.fenrotor.frota.ListItem2
import app.fenrotor.frota.ReceiptEndItem
import app.fenrotor.frota.ReceiptFooterItem
import app.fenrotor.frota.ReceiptItemViewHolder
import app.fenrotor.frota.ReceiptStartItem
import app.fenrotor.frota.SpacerItem
import app.ui.binding.ItemEmpty2Binding
import app.ui.binding.ItemEmpty3Binding
import app.ui.binding.ItemEmptyBinding
import app.ui.binding.ItemHolderBinding
import app.ui.binding.ItemPaymentBinding
import app.ui.binding.ItemReceiptEndAltBinding
import app.ui.binding.ItemReceiptEndBinding
import app.ui.binding.ListOilItemBinding
import app.ui.binding.ListSimpleItemBinding
import app.ui.binding.ShoppingcartFooterBinding
import prio.app.R
import prio.app.domain.models.PaymentMethodType

// viewType 0 shows the pay-in-store receipt items (ListItem), any other value the fleet receipt items (ListItem2).
class TalleViaReceiptAdapter(val viewType:Int):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Declared as Any, but in mode 0 every element must be a ListItem and otherwise a ListItem2. A
     * mismatch fails with ClassCastException in getItemViewType or onBindViewHolder, not when the
     * element is added.
     */
    @JvmField val items=ArrayList<Any>()

    /**
     * The code returned here is the viewType passed to onCreateViewHolder. For example, in mode 0
     * an item whose type is 2 gets list_oil_item, and in mode 1 an item whose viewType is 3 gets
     * item_holder.
     */
    override fun getItemViewType(position:Int):Int {
        return when (viewType) {
            0->{
                val item=items[position] as ListItem
                item.type
            }
            else->{
                val item=items[position] as ListItem2
                item.viewType
            }
        }
    }

    /**
     * The parameter viewType is the row code and hides the property of the same name, so the
     * adapter mode is reached only through this.viewType.
     */
    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        // bind() fails with "Missing required view with ID" when the layout lacks a required view
        return when(this.viewType){
            0->{
                // Mode 0 accepts row codes 0 to 5. Any other code throws, so a ListItem type
                // outside that range crashes the list on first layout.
                when(viewType){
                    0->{
                        val view=inflater.inflate(R.layout.item_empty,parent,false)
                        EmptyViewHolder(ItemEmptyBinding.bind(view).root)
                    }
                    1->{
                        val view=inflater.inflate(R.layout.item_empty_2,parent,false)
                        ViewWrapperHolder(ItemEmpty2Binding.bind(view).root)
                    }
                    2->{
                        val view=inflater.inflate(R.layout.list_oil_item,parent,false)
                        val binding=ListOilItemBinding.bind(view)
                        BindingHolder(binding)
                    }
                    3->{
                        val view=inflater.inflate(R.layout.list_simple_item,parent,false)
                        SimpleViewHolder(ListSimpleItemBinding.bind(view).root)
                    }
                    4->{
                        val view=inflater.inflate(R.layout.item_payment,parent,false)
                        val binding=ItemPaymentBinding.bind(view)
                        PaymentBindingHolder(binding)
                    }
                    5->{
                        val view=inflater.inflate(R.layout.shoppingcart_footer,parent,false)
                        val binding=ShoppingcartFooterBinding.bind(view)
                        FooterBindingHolder(binding)
                    }
                    else->{
                        throw IllegalStateException("Unknown viewType: $viewType")
                    }
                }
            }
            else->{
                // Mode 1 accepts row codes 0 to 3 only. Anything else throws.
                when(viewType){
                    0->{
                        val view=inflater.inflate(R.layout.item_empty_3,parent,false)
                        EmptyViewHolder2(ItemEmpty3Binding.bind(view).root)
                    }
                    1->{
                        val view=inflater.inflate(R.layout.item_receipt_end_alt,parent,false)
                        val binding=ItemReceiptEndAltBinding.bind(view)
                        ItemEndAltViewHolder(binding)
                    }
                    2->{
                        val view=inflater.inflate(R.layout.item_receipt_end,parent,false)
                        val binding=ItemReceiptEndBinding.bind(view)
                        ItemEndViewHolder(binding)
                    }
                    3->{
                        val view=inflater.inflate(R.layout.item_holder,parent,false)
                        val binding=ItemHolderBinding.bind(view)
                        ReceiptItemViewHolder(binding)
                    }
                    else->{
                        throw IllegalStateException("Unknown viewType: $viewType")
                    }
                }
            }
        }

    }

    /**
     * No parameter shadows viewType here, so it is the adapter mode. Branches test the holder's
     * class rather than the row code, so they rely on onCreateViewHolder having paired each code
     * with the right holder.
     */
    override fun onBindViewHolder(viewHolder:RecyclerView.ViewHolder, position:Int) {
        when(viewType){
            0->{
                val item=items[position] as ListItem
                // Empty and wrapper holders get nothing bound, so their rows show only what their
                // layouts hold.
                if(viewHolder !is EmptyViewHolder && viewHolder !is ViewWrapperHolder){
                    if(viewHolder is BindingHolder){
                        // A type-2 item that is not an OilItem throws ClassCastException here.
                        val itm=item as OilItem
                        itm.product.apply {
                            viewHolder.binding.name.text=name
                            viewHolder.binding.quantity.text=quantityString
                            viewHolder.binding.unitPrice.text=unitPriceString
                        }
                    }else if(viewHolder !is SimpleViewHolder){
                        if(viewHolder is PaymentBindingHolder){
                            val itm=item as StoreItem
                            itm.product.apply {
                                // The quantity goes into brand, the name into brands and the unit
                                // price into volume.
                                viewHolder.binding.brand.text=quantityString
                                viewHolder.binding.brands.text=name
                                viewHolder.binding.volume.text=unitPriceString
                            }
                        }else if(viewHolder is FooterBindingHolder){
                            val itm=item as FooterItem
                            itm.apply{
                                itm.paymentMethod.apply {

                                    viewHolder.binding.total.text=totalPriceString

                                    viewHolder.binding.icon.setImageResource(iconResId)
                                    viewHolder.binding.typeLabel.setText(this.typeLabelResId)
                                    viewHolder.binding.maskedNumber.text=maskedNumberOrPhone
                                    // Visibility is set on both paths because holders are
                                    // recycled. A row reused after a FROTA payment would otherwise
                                    // keep typeLayout hidden.
                                    viewHolder.binding.typeLayout.visibility=when(this.type){
                                        PaymentMethodType.FROTA->View.GONE
                                        else->View.VISIBLE
                                        }
                                    val nifIc=viewHolder.binding.nifIcon
                                    val nifLay=viewHolder.binding.nifLayout
                                    val nifTxt=viewHolder.binding.nifText

                                    // A null nif hides the NIF layout and icon and resets the text
                                    // to "-". A non-null value shows both: "123" is shown as is,
                                    // while an empty string shows "-".
                                    itm.nif?.let {nfVal->
                                        val label = if (nfVal.isEmpty()) "-" else nfVal
                                        nifTxt.text = label
                                        nifLay.visibility=View.VISIBLE
                                        nifIc.visibility=View.VISIBLE
                                    } ?: run {
                                        nifTxt.text="-"
                                        nifLay.visibility=View.GONE
                                        nifIc.visibility=View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else->{
                val item=items[position] as ListItem2
                // A SpacerItem in an EmptyViewHolder2 skips binding. Every other row must match
                // one of the three holder and item pairs below. A spacer in any other holder, or a
                // non-spacer in an EmptyViewHolder2, reaches the throw.
                if(viewHolder !is EmptyViewHolder2 || item !is SpacerItem){
                    // The start and end rows bind the same title and value fields, but into
                    // different layouts.
                    if(viewHolder is ItemEndAltViewHolder && item is ReceiptStartItem){
                        item.apply {
                            viewHolder.binding.firstLabel.text=title
                            viewHolder.binding.secondLabel.text=value
                        }
                    }else if(viewHolder is ItemEndViewHolder && item is ReceiptEndItem){
                        item.apply {
                            viewHolder.binding.firstLabel.text=title
                            viewHolder.binding.secondLabel.text=value
                        }
                    }else if(viewHolder is ReceiptItemViewHolder && item is ReceiptFooterItem){
                        val itmm=item as ReceiptFooterItem
                        // The icon and label come from resource ids on the payment method, and the
                        // subtitle shows its masked number or phone.
                        itmm.paymentMethod.apply {
                            viewHolder.binding.image.setImageResource(this.iconResId)
                            viewHolder.binding.title.setText(this.typeLabelResId)
                            viewHolder.binding.subtitle.text=this.maskedNumberOrPhone
                        }
                    }else{
                        throw RuntimeException("Invalid viewType/item")
                    }
                }
            }
        }
    }

    /**
     * Both modes report the full size of items, so every element becomes a row.
     */
    override fun getItemCount():Int {
        return when(viewType){
            0->items.size
            else->items.size
        }
    }
}
