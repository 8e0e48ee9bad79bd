/*
 * Declares the views of an item row (two images, two texts and a root layout) and the
 * CardViewModel it shows. Subclasses implement setItem, and both alias setters forward to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.CardViewModel;

/**
 * Abstract class to provide binding support for provided layout.
 */
public abstract class ItemRowBinding extends ViewDataBinding {

    public final ImageView iconView, arrowView;
    public final TextView labelView, valueView;
    public final ConstraintLayout rootLayout;
    public CardViewModel item;

    /**
     * Parameter order differs from the field declarations: icon and arrow are the two images,
     * label and value the two texts, and container the root layout.
     */
    public ItemRowBinding(androidx.databinding.DataBindingComponent bindings, View root, ImageView icon, TextView label, ImageView arrow, TextView value, ConstraintLayout container) {
        super(6, root, bindings);

        this.iconView = icon;
        this.labelView = label;
        this.arrowView = arrow;
        this.valueView = value;
        this.rootLayout = container;
    }

    public abstract void setItem(CardViewModel item);

    /**
     * The including layouts name this variable viewModel or model; both set the item.
     */
    public void setViewModel(CardViewModel viewModel) {
        setItem(viewModel);
    }

    public void setModel(CardViewModel model) {
        setItem(model);
    }
}
