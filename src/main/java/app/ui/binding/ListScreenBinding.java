/*
 * Abstract holder for the views of a list screen: an app bar, an action button, a title, a
 * recycler list and an included loading layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
    public final AppBarLayout  appBarLayout;
    public final Button        actionButton;
    public final TextView      titleText;
    public final RecyclerView  itemsList;
    public final LoadingBinding2 includedLayout;
    public final LoadingBinding2 loadingLayout;

    public ListScreenBinding(DataBindingComponent dataBindingComponent, View view, Button button, TextView textView, RecyclerView recyclerView, LoadingBinding2 loadingBinding, AppBarLayout appBarLayout2) {
        // Reserves one observable local slot for subclasses.
        super(1, view, (DataBindingComponent) dataBindingComponent);
        this.actionButton   = button;
        this.titleText      = textView;
        this.itemsList      = recyclerView;
        this.includedLayout = loadingBinding;
        // Both fields refer to the same LoadingBinding2 instance, so either name reaches the one
        // included layout.
        this.loadingLayout = this.includedLayout;
        this.appBarLayout   = appBarLayout2;
    }
}
