/*
 * Abstract data-binding base for a list layout whose RecyclerView sits between a start and an end
 * Guideline, with one StationsMapViewModel variable; MainListBinding extends it, passing the views
 * in and moving both guidelines from that model.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.StationsMapViewModel;

public abstract class GuidelinedListBinding extends ViewDataBinding
{

    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final RecyclerView recyclerView;
    public StationsMapViewModel viewModel;

    public GuidelinedListBinding(DataBindingComponent databindingcomponent, View view, RecyclerView recyclerview, Guideline guideline, Guideline guideline1)
    {
        // 1 reserves a single observed slot, index 0, which is where MainListBinding registers the
        // view model.
        super(1, view, databindingcomponent);
        recyclerView = recyclerview;
        startGuideline = guideline;
        endGuideline = guideline1;
    }

    public abstract void setViewModel(StationsMapViewModel stationsmapviewmodel);
}
