/*
 * Declares the base of a binding for two TextViews that show a title and a subtitle. The
 * constructor stores the views in order, title first, and subclasses implement both setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Base binding for a layout with a title and a subtitle text.
@SuppressWarnings({"unchecked","rawtypes"})
public abstract class TitleSubtitleBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public String title;
    public String subtitle;

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView, TextView textView2) {
        super(0, root, bindingComponent);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);
}
