package app.ui.binding;

import android.widget.Button;

/**
 * Base for bindings with one button and one list, driven by a LoyaltyViewModel.
 */
public abstract class BaseItemBinding2 extends androidx.databinding.ViewDataBinding {

    public abstract void setItemState(app.presentation.home.LoyaltyViewModel ItemState);

    public final Button button;
    public final androidx.recyclerview.widget.RecyclerView list;
    public app.presentation.home.LoyaltyViewModel mItemState;

    public BaseItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        Button button,
        androidx.recyclerview.widget.RecyclerView list) {
        super(5, root, bindingComponent);
        this.button = button;
        this.list = list;
    }

}
