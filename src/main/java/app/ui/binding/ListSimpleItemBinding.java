/*
 * Wraps the row's root without looking up any child, so any view binds whatever it contains.
 */
package app.ui.binding;

import android.view.View;

/**
 * View binding of a plain pay-in-store receipt row (list_simple_item): the row shows its layout as it is, so only the root is held.
 */
public final class ListSimpleItemBinding {
    public final View root;

    public ListSimpleItemBinding(View root) {
        this.root = root;
    }

    /**
     * A null root is rejected with a NullPointerException naming the parameter, rather than being
     * held.
     */
    public static ListSimpleItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ListSimpleItemBinding(rootView);
    }
}
