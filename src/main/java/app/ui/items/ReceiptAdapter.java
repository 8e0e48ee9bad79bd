/*
 * RecyclerView adapter that shows receipts as detail_item rows through data binding. Each bind
 * sets the station name, an optional formatted invoice date, and a title and subtitle built from
 * either the supplied quantity or the amount. It also sets the oil-products flag and a brand icon,
 * and attaches a kind-0 ItemClickListener that forwards the row's Receipt to the listener.
 */
package app.ui.items;

import app.ui.binding.DetailItemBinding;

import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.OnItemClickListener;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import org.threeten.bp.format.DateTimeFormatter;

import prio.app.R;
import prio.app.domain.models.Receipt;
import prio.app.domain.models.ReceiptExtensionsKt;
import prio.app.domain.models.StationExtensionsKt;

public final class ReceiptAdapter extends BaseListAdapter {
    public final DateTimeFormatter dateFormatter;
    public final OnItemClickListener listener;
    /**
     * When true, rows show only the quantity. When false, they show an amount with the quantity as
     * the subtitle.
     */
    public final boolean showQuantity;

    public ReceiptAdapter(Boolean bool, ObservableArrayList list, DateTimeFormatter dateFormatter2, OnItemClickListener itemClickListener) {
        super(list);
        // The Boolean is unboxed, so passing null throws NullPointerException.
        this.showQuantity = bool.booleanValue();
        this.dateFormatter = dateFormatter2;
        this.listener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i4) {
        BindingViewHolder receiptViewHolder = (BindingViewHolder) viewHolder;
        Receipt receipt = (Receipt) this.items.get(i4);
        DetailItemBinding detailItemBinding = (DetailItemBinding) receiptViewHolder.binding;
        detailItemBinding.setValueText(receipt.getStationName());
        DateTimeFormatter dateFormatter2 = this.dateFormatter;
        // A null formatter or date sets an empty label, so a recycled row never keeps a stale
        // date.
        if (dateFormatter2 == null || receipt.getInvoiceDate() == null) {
            ((DetailItemBinding) receiptViewHolder.binding).setLabelText("");
        } else {
            ((DetailItemBinding) receiptViewHolder.binding).setLabelText(dateFormatter2.format(receipt.getInvoiceDate()));
        }
        if (this.showQuantity) {
            DetailItemBinding detailItemBinding2 = (DetailItemBinding) receiptViewHolder.binding;
            // The quantity is formatted as a Double through the receipt_total_quantity string
            // resource.
            detailItemBinding2.setTitleText(String.format(receiptViewHolder.getContext().getString(R.string.receipt_total_quantity), new Object[]{Double.valueOf(receipt.getSuppliedQuantity())}));
            detailItemBinding2.setSubtitleText("");
            // Quantity-only rows always hide the flag and clear the subtitle, whatever the receipt
            // holds.
            detailItemBinding2.setVisible(false);
        } else {
            // Discounted receipts show the supplied amount; other receipts show the total amount.
            if (ReceiptExtensionsKt.getHasDiscount(receipt)) {
                ((DetailItemBinding) receiptViewHolder.binding).setTitleText(String.format(receiptViewHolder.getContext().getString(R.string.receipt_total_amount), new Object[]{ReceiptExtensionsKt.getSuppliedAmountAmount(receipt)}));
            } else {
                ((DetailItemBinding) receiptViewHolder.binding).setTitleText(String.format(receiptViewHolder.getContext().getString(R.string.receipt_total_amount), new Object[]{ReceiptExtensionsKt.getTotalAmountAmount(receipt)}));
            }
            DetailItemBinding detailItemBinding3 = (DetailItemBinding) receiptViewHolder.binding;
            // The leading space separates the quantity from the text that comes before it.
            detailItemBinding3.setSubtitleText(" " + String.format(receiptViewHolder.getContext().getString(R.string.receipt_total_quantity), new Object[]{Double.valueOf(receipt.getSuppliedQuantity())}));
            // The flag is shown only for receipts that contain oil products.
            detailItemBinding3.setVisible(receipt.getHasOilProducts());
        }
        // Electronic receipts clear the title whichever branch set it, so this step must stay
        // after both branches.
        if (receipt.isElectronic()) {
            ((DetailItemBinding) receiptViewHolder.binding).setTitleText("");
        }
        ((DetailItemBinding) receiptViewHolder.binding).setIcon(ContextCompat.getDrawable(receiptViewHolder.getContext(), StationExtensionsKt.getIconAltResId(receipt.getStationBrand())));
        ((DetailItemBinding) receiptViewHolder.binding).q.setOnClickListener(new ItemClickListener(this, i4, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i4) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new ReceiptViewHolder((DetailItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.detail_item, viewGroup, false));
    }
}
