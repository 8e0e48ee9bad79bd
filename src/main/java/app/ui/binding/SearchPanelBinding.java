/*
 * Finds the panel's container and its two image buttons under a root and keeps them with that
 * root. Unlike the row bindings, the root is kept as a plain View, so a root of any type binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import prio.app.R;

/**
 * View binding of the stations screen's search panel: its container (measured for the map's
 * header animation) and the filter and search buttons the coachmarks point at.
 */
public final class SearchPanelBinding {
    public final View root;
    public final LinearLayout container;
    public final ImageView filterButton;
    public final ImageView searchButton;

    public SearchPanelBinding(View root, LinearLayout container, ImageView filterButton, ImageView searchButton) {
        this.root = root;
        this.container = container;
        this.filterButton = filterButton;
        this.searchButton = searchButton;
    }

    /**
     * Finds the panel's views under its root; a missing one fails with its id name, as a
     * generated view binding does.
     */
    public static SearchPanelBinding bind(View rootView) {
        // The lookups go container, then filterButton, then searchButton; the first missing one
        // stops binding and is named in the error.
        LinearLayout container = RequiredViews.find(rootView, R.id.container);
        ImageView filterButton = RequiredViews.find(rootView, R.id.filterButton);
        ImageView searchButton = RequiredViews.find(rootView, R.id.searchButton);
        // Nothing is created unless all three views were found.
        return new SearchPanelBinding(rootView, container, filterButton, searchButton);
    }
}
