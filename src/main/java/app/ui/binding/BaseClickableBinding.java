/*
 * Abstract binding base holding a ConstraintLayout and its click listener; ClickableIconBinding
 * implements setClickListener, stores mClickListener and applies it to mLayout when it binds.
 */
package app.ui.binding;

public abstract class BaseClickableBinding extends androidx.databinding.ViewDataBinding {

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public final androidx.constraintlayout.widget.ConstraintLayout mLayout;
    public android.view.View.OnClickListener mClickListener;

    public BaseClickableBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
        androidx.constraintlayout.widget.ConstraintLayout layout) {
        super(1, root, bindingComponent);
        this.mLayout = layout;
    }

}
