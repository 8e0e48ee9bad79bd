/*
 * Holds the three text views of an entry row for data binding, each exposed under two field names
 * that refer to the same view. The constructor fills the title, subtitle and value pairs in
 * argument order and leaves mEntry null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import prio.app.domain.models.NifEntry;

public abstract class NifEntryItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView title;
    public final TextView subtitleView;
    public final TextView subtitle;
    public final TextView valueView;
    public final TextView value;

    public NifEntry mEntry;

    public NifEntryItemBinding(DataBindingComponent component, View view, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, component);
        this.titleView = textView;
        this.title = this.titleView;
        this.subtitleView = textView2;
        this.subtitle = this.subtitleView;
        this.valueView = textView3;
        this.value = this.valueView;
    }
}
