/*
 * Abstract data-binding base for a layout with one TextView inside a ConstraintLayout root; it
 * keeps both as final fields and leaves setTitle for a concrete subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public final TextView mLabel;
    public String mText;
    public final ConstraintLayout mRoot;

	public LabelBinding(View view, TextView textView, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent) {
		super(0, view, dataBindingComponent);
        this.mRoot = constraintLayout;
        this.mLabel = textView;
    }

    public abstract void setTitle(String str);
}
