/*
 * Names TwoTextBinding's two slots for a total: setLabel fills the first TextView and setValue the
 * second, each marking only its own slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/** Binding of component_receipt_total_value: the total's label and its value, as the receipt sets them. */
public final class ReceiptTotalBinding extends TwoTextBinding {
    public final TextView labelView;
    public final TextView valueView;

    public ReceiptTotalBinding(View root) {
        super(root);
        this.labelView = firstView;
        this.valueView = secondView;
    }

    public void setLabel(String label) {
        setFirst(label);
    }

    public void setValue(String value) {
        setSecond(value);
    }
}
