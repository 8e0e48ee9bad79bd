/*
 * Provides the one lookup that every bind method here uses, so each reports a missing view the
 * same way.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The lookup of the view bindings: a view of the layout by id, a missing one failing with its id name, as a generated view binding does. */
public final class RequiredViews {
    private RequiredViews() {
    }

    /**
     * The result is cast to T without a check, so a view of another type fails with
     * ClassCastException where the caller stores it.
     */
    public static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
