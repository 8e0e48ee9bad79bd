/*
 * Abstract data-binding base for a toolbar with navigation and action image buttons and a
 * SearchView; it leaves setViewModel, which takes a FilterSummaryState, to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SearchView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import filters.FilterSummaryState;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final Toolbar mToolbar;
    public final ImageButton mNavigationButton;
    public final ImageButton mActionButton;
    public final SearchView mSearchView;
    public final SearchView searchView;
    public FilterSummaryState mSearchViewModel;

	public SearchToolbarBinding(DataBindingComponent dataBindingComponent, View view, Toolbar toolbar, ImageButton imageButton, ImageButton imageButton2, SearchView searchView) {
		super(1, view, dataBindingComponent);
        this.mToolbar = toolbar;
        this.mNavigationButton = imageButton;
        this.mActionButton = imageButton2;
        this.mSearchView = searchView;
        // searchView is an alias of mSearchView, so both final fields always refer to the same
        // SearchView passed to the constructor.
        this.searchView = this.mSearchView;
    }

    public abstract void setViewModel(FilterSummaryState filterSummaryState);
}
