/*
 * The selection is held by the PaymentDataSource: each bind compares the row's method with the
 * current value of getSelectedMethod using equals. A click writes that value and redraws the whole
 * list. The adapter reports the pick nowhere else, so observers of the data source's selected
 * method are what learn of it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.PaymentDataSource;
import items.ItemsAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.PaymentMethodItemBinding3;
import app.ui.items.ReceiptViewHolder;

import prio.app.R;
import prio.app.domain.models.PaymentMethod;

/**
 * The payment sheet's list of the user's payment methods (one view_row_for_payment_method row
 * each); the row of the data source's selected method shows as selected, and a tap selects it.
 */
public final class PaymentMethodAdapter extends ItemsAdapter {
    public final PaymentDataSource dataSource;

    public PaymentMethodAdapter(ObservableList methods, PaymentDataSource dataSource) {
        super(methods, false);
        this.dataSource = dataSource;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        PaymentMethod method = (PaymentMethod) this.items.get(position);
        // Variable 71 is the row's payment method.
        bindingViewHolder.binding.setVariable(71, method);
        // No row is marked while nothing is selected, since equals against null is false.
        bindingViewHolder.itemView.setSelected(method.equals(this.dataSource.getSelectedMethod().getValue()));
        bindingViewHolder.itemView.setOnClickListener(v -> {
            // setValue rather than postValue: the click runs on the main thread, so observers are
            // notified at once.
            this.dataSource.getSelectedMethod().setValue(method);
            // All rows are rebound so that the previously selected row loses its mark.
            notifyDataSetChanged();
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReceiptViewHolder((PaymentMethodItemBinding3) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_row_for_payment_method, parent, false));
    }
}
