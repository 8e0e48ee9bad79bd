package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of component_receipt_total_value: the total's label and its value, as the receipt sets them. */
public final class ReceiptTotalBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView valueView;
    public String mLabel;
    public String mValue;
    public long mDirtyFlags = -1L;

    public ReceiptTotalBinding(View root) {
        this(root, G(root, 3, null, null));
    }

    private ReceiptTotalBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        ((View) bindings[0]).setTag(null);
        O(root);
        E();
    }

    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        J();
    }

    public void setValue(String value) {
        this.mValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        J();
    }

    @Override
    public boolean D() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void E() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        J();
    }

    @Override
    public boolean P(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean H(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void z() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, mLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, mValue);
        }
    }
}
