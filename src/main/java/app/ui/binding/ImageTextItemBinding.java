/*
 * Base binding for an icon-and-title row. It holds the three views handed in by a subclass and the
 * current item, and leaves storing that item to the subclass's setItem.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.ImageTextItemViewModel;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @Nullable
    public ImageTextItemViewModel mItem;

    public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, ImageView icon,
    TextView title,
    ConstraintLayout container) {
    super(4, root, bindingComponent);
    this.icon = icon;
    this.title = title;
    this.container = container;
}

    /**
     * In ImageTextItemBindingImpl this stores the item in mItem and flags every view for the next
     * pass.
     */
    public abstract void setItem(@Nullable ImageTextItemViewModel item);

    /** setItem under the name the including layouts' bindings call. */
    public void setModel(@Nullable ImageTextItemViewModel model) {
        setItem(model);
    }

    public final ImageView icon;
    public final TextView title;
    public final ConstraintLayout container;
}
