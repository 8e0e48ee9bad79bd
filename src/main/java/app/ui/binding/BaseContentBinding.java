/*
 * Holds the views of a content layout (a title text, a primary button, a secondary-action
 * container and an included item-row binding) and declares setModel for a receipts-summary model,
 * which concrete bindings implement. The constructor only stores the views it is given and passes
 * the root view and component on to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.receipts.ReceiptsSummaryViewModel;

public abstract class BaseContentBinding extends ViewDataBinding {
    public final ConstraintLayout secondaryAction;
    public final ItemRowBinding paymentTypeChooser;
    /**
     * The constructor does not assign this, so it is null until something sets it.
     */
    public ReceiptsSummaryViewModel model;
    public final Button primaryButton;
    public final TextView titleText;


    public abstract void setModel(ReceiptsSummaryViewModel receiptsSummaryViewModel);

    public BaseContentBinding(DataBindingComponent DataBindingComponent, View view, ItemRowBinding itemRowBinding, TextView textView, ConstraintLayout constraintLayout, Button button) {
        super(18, view, DataBindingComponent);
        this.paymentTypeChooser = itemRowBinding;
        this.titleText = textView;
        this.secondaryAction = constraintLayout;
        this.primaryButton = button;
    }
}
