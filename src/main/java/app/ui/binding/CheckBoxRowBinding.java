package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

/**
 * Row binding with a single checkbox and no bound variables.
 */
public abstract class CheckBoxRowBinding extends u_2 {
    public static final int sMaxId = 0;
    public final CheckBox checkBox;

    public CheckBoxRowBinding(e_2 bindingComponent, View root, CheckBox checkBox) {
        // Zero observed local fields: nothing in this row reacts to data changes.
        super(0, root, bindingComponent);
        this.checkBox = checkBox;
    }
}
