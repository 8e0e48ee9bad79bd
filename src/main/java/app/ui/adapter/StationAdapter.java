/*
 * Adapts a list of stations, NIF entries or promotions, with the type field deciding how rows are
 * counted, typed, created and bound. Type 0 mixes NifEntry rows with ListLabel headers. Type 1
 * puts one extra ViewLoadingBinding row before the stations, type 2 shows promotion banners, and
 * any other type shows plain station rows. Row clicks go through ItemClickListener or
 * ViewClickListener objects built from the adapter and either the row position or the item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.nif.ViewClickListener;
import app.ui.base.BaseListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.base.OnItemClickListener;
import app.ui.binding.LabelRowBinding;
import app.ui.binding.NifEntryItemBinding;
import app.ui.binding.PromotionBannerBinding;
import app.ui.binding.StationItemBinding;
import app.ui.binding.ViewLoadingBinding;
import app.ui.items.ItemClickListener;
import app.ui.items.ReceiptViewHolder;
import app.ui.model.ListLabel;
import app.ui.promotions.PromotionsClickHandler;

import prio.app.common.models.ItemList;
import prio.app.domain.models.NifEntry;
import prio.app.domain.models.Promotion;
import prio.app.domain.models.Station;
import prio.app.domain.models.StationExtensionsKt;

public final class StationAdapter extends BaseListAdapter {
	public final int type;
	/**
	 * Only the two constructors that take a handler set this field; with the (list, type)
	 * constructor it stays null.
	 */
	public Object clickListener;

	@Override
	public int getItemCount() {
		switch (type) {
			case 1:
				// The extra row means five stations give six rows.
				return this.items.size() + 1;
			default:
				return super.getItemCount();
		}
	}

	@Override
	public int getItemViewType(int position) {
		switch (type) {
			case 0:
				// View type 0 is a NifEntry row. Binding casts any other item to ListLabel, so an
				// item of another class fails the cast.
				return !(this.items.get(position) instanceof NifEntry) ? 1 : 0;
			case 1:
				// Row 0 is view type 1, which onCreateViewHolder inflates as the
				// ViewLoadingBinding layout and onBindViewHolder leaves untouched.
				return position == 0 ? 1 : 0;
			default:
				return super.getItemViewType(position);
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		switch (type) {
			case 0:
				BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
				if (getItemViewType(position) == 0) {
					bindingViewHolder.binding.setVariable(71, this.items.get(position));
					bindingViewHolder.binding.q.setOnClickListener(new ItemClickListener(this, position, 2));
					return;
				}
				bindingViewHolder.binding.setVariable(81, ((ListLabel) this.items.get(position)).title);
				return;
			case 1:
				BindingViewHolder bindingViewHolder2 = (BindingViewHolder) viewHolder;
				if (getItemViewType(position) == 0) {
					// the first row is the extra one, so stations are shifted by one
					final Station station = (Station) this.items.get(position - 1);
					bindingViewHolder2.binding.setVariable(71, station);
					// Stations in this list always have the FenroTor marker turned off.
					bindingViewHolder2.binding.setVariable(191, Boolean.FALSE);
					bindingViewHolder2.binding.setVariable(59, bindingViewHolder2.getContext().getDrawable(StationExtensionsKt.getIconResId(station)));
					// The click carries the Station itself rather than the row position.
					bindingViewHolder2.binding.q.setOnClickListener(new ViewClickListener(4, this, station));
					return;
				}
				return;
			case 2:
				BindingViewHolder bindingViewHolder3 = (BindingViewHolder) viewHolder;
				// Click handling for banners is attached once in onCreateViewHolder, so binding
				// only swaps the promotion.
				Promotion promotion = (Promotion) this.items.get(position);
				((PromotionBannerBinding) bindingViewHolder3.binding).setPromotion(promotion);
				return;
			default:
				// Each station row binds the station, its hasFenroTor flag, its icon drawable and
				// a click listener for its position, so items here must be Station objects.
				BindingViewHolder bindingViewHolder4 = (BindingViewHolder) viewHolder;
				((StationItemBinding) bindingViewHolder4.binding).setVariable(71, this.items.get(position));
				((StationItemBinding) bindingViewHolder4.binding).setVariable(191, ((Station) this.items.get(position)).hasFenroTor());
				((StationItemBinding) bindingViewHolder4.binding).setVariable(59, bindingViewHolder4.getContext().getDrawable(StationExtensionsKt.getIconResId((Station) this.items.get(position))));
				((StationItemBinding) bindingViewHolder4.binding).q.setOnClickListener(new ItemClickListener(this, position, 8));
				return;
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		switch (type) {
			case 0:
				if (viewType == 0) {
					return new ReceiptViewHolder((NifEntryItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558701, viewGroup, false));
				}
				return new ReceiptViewHolder((LabelRowBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558697, viewGroup, false));
			case 1:
				if (viewType == 0) {
					return new ReceiptViewHolder((StationItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558710, viewGroup, false));
				}
				return new ReceiptViewHolder((ViewLoadingBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558704, viewGroup, false));
			case 2:
				ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558705, viewGroup, false);
				PromotionBannerBinding promotionBannerBinding = (PromotionBannerBinding) inflate;
				// The handler is read when the holder is created. An adapter built through the
				// (ObservableList, int) constructor with type 2 passes null here.
				PromotionsClickHandler promotionsClickHandler = (PromotionsClickHandler) this.clickListener;
				ReceiptViewHolder receiptViewHolder = new ReceiptViewHolder(promotionBannerBinding);
				// The listener holds the binding rather than a position, so a recycled holder
				// needs no new listener.
				promotionBannerBinding.q.setOnClickListener(new ViewClickListener(6, promotionsClickHandler, promotionBannerBinding));
				return receiptViewHolder;
			default:
				// Any type other than 0, 1 or 2 uses the station layout whatever the viewType is.
				return new ReceiptViewHolder((StationItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558710, viewGroup, false));
		}
	}

	public StationAdapter(ItemList itemList, PromotionsClickHandler promotionsClickHandler) {
		super(itemList);
		this.type = 2;
		this.clickListener = promotionsClickHandler;
	}

	public StationAdapter(ObservableList list, int type) {
		super(list);
		this.type = type;
	}

	public StationAdapter(ObservableList list, OnItemClickListener itemClickHandler) {
		super(list);
		this.type = 3;
		this.clickListener = itemClickHandler;
	}
}
