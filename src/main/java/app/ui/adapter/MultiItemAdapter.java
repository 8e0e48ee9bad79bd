/*
 * Binds one of three row kinds from an observable list, chosen once by the type field. Type 0
 * shows a NifEntry with a check box, type 1 shows a Pump's number, and any other value binds the
 * item as a data source row. onCreateViewHolder inflates the layout for the type, and
 * onBindViewHolder fills it and creates fresh listeners that capture the row position. Checked
 * state is read and written through the inherited isChecked and setChecked, and
 * CheckedChangeListener casts clickHandler back to its callback type.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.fenrotor.step2.FenroTorStep2Consumer;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.OnItemClickListener;
import app.ui.binding.BaseItemBinding;
import app.ui.binding.BaseNifEntryBinding;
import app.ui.binding.DataSourceBinding;
import app.ui.items.ItemClickListener;
import app.ui.items.ReceiptViewHolder;
import amount.Price;

import prio.app.domain.models.NifEntry;
import prio.app.domain.models.Pump;

public final class MultiItemAdapter extends BindingListAdapter {
	public final int type;
	/**
	 * Held as Object because each constructor stores a different handler type. Type 0 rows need it
	 * to be a NifListForFenroTorCallback or null, because CheckedChangeListener casts it to that
	 * type.
	 */
	public final Object clickHandler;

	/**
	 * This constructor always gives type 2, so every row uses the data source layout.
	 */
	public MultiItemAdapter(ObservableArrayList list, FenroTorStep2Consumer fenroTorStep2Consumer) {
		super(list, false);
		this.type = 2;
		new Price("", "", 0.0);
		this.clickHandler = fenroTorStep2Consumer;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		switch (type) {
			case 0:
				BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
				super.bindItem(bindingViewHolder, position);
				BaseNifEntryBinding baseNifEntryBinding = (BaseNifEntryBinding) bindingViewHolder.binding;
				baseNifEntryBinding.setEntry((NifEntry) this.items.get(position));
				// The stored state is pushed to the check box before the new listener is attached.
				// The setChecked call therefore reaches only the listener left from the previous
				// binding, which ignores it because the box is not pressed.
				final boolean isChecked = isChecked(position);
				baseNifEntryBinding.mCheckBox.setChecked(isChecked);
				baseNifEntryBinding.mCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, position, 0));
				baseNifEntryBinding.q.setOnClickListener(new ItemClickListener(this, position, 1));
				return;
			case 1:
				BindingViewHolder bindingViewHolder2 = (BindingViewHolder) viewHolder;
				super.bindItem(bindingViewHolder2, position);
				BaseItemBinding baseItemBinding = (BaseItemBinding) bindingViewHolder2.binding;
				baseItemBinding.setVariable(81, String.valueOf(((Pump) this.items.get(position)).getNumber()));
				isChecked(position);
				baseItemBinding.q.setOnClickListener(new ItemClickListener(this, position, 4));
				return;
			default:
				BindingViewHolder bindingViewHolder3 = (BindingViewHolder) viewHolder;
				super.bindItem(bindingViewHolder3, position);
				DataSourceBinding dataSourceBinding = (DataSourceBinding) bindingViewHolder3.binding;
				dataSourceBinding.setVariable(71, this.items.get(position));
				dataSourceBinding.q.setOnClickListener(new ItemClickListener(this, position, 5));
				return;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// The viewType argument is ignored; every row of an adapter gets the layout of that
		// adapter's type.
		switch (type) {
			case 0:
				return new ReceiptViewHolder((BaseNifEntryBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558702, viewGroup, false));
			case 1:
				return new ReceiptViewHolder((BaseItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558696, viewGroup, false));
			default:
				return new ReceiptViewHolder((DataSourceBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558712, viewGroup, false));
		}
	}

	public MultiItemAdapter(ObservableArrayList list, OnItemClickListener itemClickHandler, int type) {
		super(list, false);
		this.type = type;
		this.clickHandler = itemClickHandler;
	}
}
