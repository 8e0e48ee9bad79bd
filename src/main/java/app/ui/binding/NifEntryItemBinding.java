package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.NifEntry;

/**
 * Binding for one entry row; it observes nothing, so its texts are set from outside.
 */
public abstract class NifEntryItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public NifEntry mEntity;

    public NifEntryItemBinding(DataBindingComponent component, View view, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, component);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }
}
