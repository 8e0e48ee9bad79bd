/*
 * Shows Fuel items in image_text_item rows through data binding, reading each item by position
 * from the base class's items. A row's checked state chooses the on or off icon and the accent or
 * black text color. showOverlay shows or hides the title, and a click goes to an ItemClickListener
 * for that position.
 */
package app.coupons;

import app.payment2.FlowPredicate;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.ImageTextItemBinding2;
import app.ui.items.ItemClickListener;
import app.ui.items.ReceiptViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import prio.app.R;
import prio.app.domain.models.Fuel;

public final class FuelAdapter extends BindingListAdapter {
    public final FlowPredicate listener;
    public final boolean showOverlay;

    public FuelAdapter(ObservableArrayList callback, boolean z, FlowPredicate listener) {
        super(callback, false);
        this.showOverlay = z;
        this.listener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // The base binding step runs first; the fields below then set the row's content.
        super.bindItem(bindingViewHolder, i);
        ImageTextItemBinding2 imageTextItemBinding2 = (ImageTextItemBinding2) bindingViewHolder.binding;
        imageTextItemBinding2.setImageUri(isChecked(i) ? ((Fuel) this.items.get(i)).getIconOn() : ((Fuel) this.items.get(i)).getIconOff());
        imageTextItemBinding2.setTitle(((Fuel) this.items.get(i)).getName());
        // The price is inserted into the sum_with_mu format string as a Float, using the default
        // locale.
        imageTextItemBinding2.setSubtitle(String.format(bindingViewHolder.getContext().getString(R.string.sum_with_mu), Float.valueOf(((Fuel) this.items.get(i)).getPrice())));
        imageTextItemBinding2.setTextColor(androidx.core.content.ContextCompat.getColor(bindingViewHolder.getContext(), isChecked(i) ? R.color.accent : android.R.color.black));
        // 0 is View.VISIBLE and 8 is View.GONE.
        imageTextItemBinding2.setTitleVisibility(this.showOverlay ? 0 : 8);
        // The listener keeps the position given at bind time.
        imageTextItemBinding2.q.setOnClickListener(new ItemClickListener(this, i, 3));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ReceiptViewHolder((ImageTextItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.image_text_item, viewGroup, false));
    }
}
