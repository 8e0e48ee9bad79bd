/*
 * Declares the shared parts of an action panel binding: an icon, two buttons, an included item row
 * binding, a layout and a message text, all final and set once at construction, plus a mutable
 * view model field. Subclasses implement both view model setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tallevia.TalleViaViewModel3;

/**
 * Base class of generated view bindings for an action panel.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final Button primaryButton, secondaryButton;
    public final ItemRowBinding itemBinding;
    public final ConstraintLayout panelLayout;
    public final TextView messageView;
    public tallevia.TalleViaViewModel viewModel;

    /**
     * Each view argument is stored as given, but button becomes primaryButton and detailButton
     * becomes secondaryButton, so callers must pass them in parameter order.
     */
    public ActionPanelBinding(DataBindingComponent bindings, View root, ImageView icon, Button button, ItemRowBinding item, ConstraintLayout container, Button detailButton, TextView textView) {
        super(10, root, bindings);

        this.iconView = icon;
        this.primaryButton = button;
        this.itemBinding = item;
        this.panelLayout = container;
        this.secondaryButton = detailButton;
        this.messageView = textView;
    }

    public abstract void setViewModel(TalleViaViewModel3 viewModel);

    /** The same, for the panel under the name the checkout sheet's binding takes it by. */
    public abstract void setViewModel(tallevia.TalleViaViewModel viewModel);
}
