/*
 * Declares a data-binding row whose one bound view is a CheckBox, handed in by the subclass
 * constructor and exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public static final int sMaxId = 0;
    public final CheckBox checkBox;

    public CheckBoxRowBinding(DataBindingComponent bindingComponent, View root, CheckBox checkBox) {
        super(0, root, bindingComponent);
        this.checkBox = checkBox;
    }
}
