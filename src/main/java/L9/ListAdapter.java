/*
 * The selection lives outside the adapter, in the selected LiveData that the sheet shares. Each
 * bind marks a row by comparing its method with that value using equals. A click first writes the
 * value, then redraws all rows, and only then calls onPick.
 */
package L9;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.PaymentMethodItemBinding3;
import app.ui.items.ReceiptViewHolder;

import kotlin.jvm.functions.Function1;

import prio.app.R;
import prio.app.domain.models.PaymentMethod;

/**
 * The personal payment step's methods sheet (FenroTorServiceStep2Activity): one
 * view_row_for_payment_method row per payment method; the row of the selected method shows as
 * selected, and a tap selects its method and hands it to the pick listener (which closes the sheet).
 */
public final class ListAdapter extends BindingListAdapter {
    public final MutableLiveData selected;
    public final Function1 onPick;

    public ListAdapter(ObservableList methods, MutableLiveData selected, Function1 onPick) {
        super(methods, false);
        this.selected = selected;
        this.onPick = onPick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        PaymentMethod method = (PaymentMethod) this.items.get(position);
        // Variable 71 is the row's payment method.
        bindingViewHolder.binding.setVariable(71, method);
        // Equality, not identity, decides the mark, so an equal method is marked even when it is
        // another instance. With nothing selected, equals against null is false and no row is
        // marked.
        bindingViewHolder.itemView.setSelected(method.equals(this.selected.getValue()));
        bindingViewHolder.itemView.setOnClickListener(v -> {
            this.selected.setValue(method);
            // All rows are rebound, because both the old selected row and the new one must redraw.
            notifyDataSetChanged();
            // onPick runs after the value is set, so the listener already sees the new selection.
            this.onPick.invoke(method);
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReceiptViewHolder((PaymentMethodItemBinding3) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_row_for_payment_method, parent, false));
    }
}
