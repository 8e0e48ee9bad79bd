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
    /** The button under the name the including binding (ListButtonBinding) reads. */
    public final Button mButton;
    /** The bound state, as ListButtonBinding's setItemState keeps it. */
    public app.presentation.home.LoyaltyViewModel mState;

    public BaseItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        Button button,
        androidx.recyclerview.widget.RecyclerView list) {
        super(5, root, bindingComponent);
        this.button = button;
        this.mButton = button;
        this.list = list;
    }

}
