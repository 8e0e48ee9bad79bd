package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.PaymentViewModel;

/**
 * Abstract binding for the payment list screen. The 3 passed to the super constructor is the
 * number of observable slots the subclass may register.
 */
public abstract class RecyclerScreenBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public PaymentViewModel mItems;

    public final RecyclerView recyclerView;

    public final LinearLayout container;

    public RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, LinearLayout container) {
        super(3, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    /**
     * The subclass stores the model in mItems and schedules a rebind.
     */
    public abstract void setItems(PaymentViewModel items);

    /**
     * The card picker's including layout and the payment screen name this variable
     * paymentViewModel or viewModel; both set the items.
     */
    public void setPaymentViewModel(PaymentViewModel paymentViewModel) {
        setItems(paymentViewModel);
    }

    public void setViewModel(PaymentViewModel viewModel) {
        setItems(viewModel);
    }

    // The payment sheet hands its card picker; the picker's payment view model sets the items.
    public void setCardPicker(app.payment.CardPickerModel cardPicker) {
        setItems(cardPicker != null ? cardPicker.paymentViewModel : null);
    }
}
