package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.u_2;

import prio.app.domain.models.NifEntry;

/**
 * Binding for one entry row; it observes nothing, so its texts are set from outside.
 */
public abstract class NifEntryItemBinding extends u_2 {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public NifEntry mEntity;

    public NifEntryItemBinding(e_2 component, View view, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, component);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }
}
