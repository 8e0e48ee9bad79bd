/*
 * Wraps the row's root without looking up any child, so any view binds whatever it contains.
 */
package app.ui.binding;

import android.view.View;

/**
 * View binding of an empty pay-in-store receipt row (item_empty): the row shows its layout as it is, so only the root is held.
 */
public final class ItemEmptyBinding {
    public final View root;

    public ItemEmptyBinding(View root) {
        this.root = root;
    }

    /**
     * A null root is rejected with a NullPointerException naming the parameter, rather than being
     * held.
     */
    public static ItemEmptyBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemEmptyBinding(rootView);
    }
}
