package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base for the coupon picker: the list of coupons and the button that applies the highlighted one. */
public abstract class CouponPickerBinding extends ViewDataBinding {
    public final RecyclerView couponList;
    public final Button applyButton;

    public CouponPickerBinding(DataBindingComponent bindingComponent, View root, RecyclerView couponList, Button applyButton) {
        super(0, root, bindingComponent);
        this.couponList = couponList;
        this.applyButton = applyButton;
    }
}
