/*
 * Declares a binding with a title TextView inside a ConstraintLayout and a String variable whose
 * setter a subclass provides.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThankYouNoteBinding extends ViewDataBinding {
    public String text;

    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * Unlike the other bindings here, this constructor takes the component last, though it still
     * passes it to super.
     */
    public ThankYouNoteBinding(View rootView, TextView titleView, ConstraintLayout rootLayout,
                                  DataBindingComponent component) {
        super(0, rootView, component);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setText(String value);

    /** setText under the name the including layouts' bindings call. */
    public void setMessage(String message) {
        setText(message);
    }
}
