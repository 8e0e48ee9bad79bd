/*
 * Abstract base whose target field holds either a ConstraintLayout or a Button, depending on which
 * constructor runs. The first constructor passes 0 and the second passes 1 to ViewDataBinding.
 * ButtonFooterBinding casts target back to Button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintButtonBinding extends ViewDataBinding {
    public ConstraintButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(0, root, bindingComponent);
        this.target = constraintLayout;
    }

    public ConstraintButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button button) {
        super(1, root, bindingComponent);
        this.target = button;
    }

    public final View target;
}
