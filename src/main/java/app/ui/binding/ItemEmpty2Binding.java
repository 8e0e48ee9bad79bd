/*
 * Wraps the row's root without looking up any child, so any view binds whatever it contains.
 */
package app.ui.binding;

import android.view.View;

/**
 * View binding of a pay-in-store receipt spacer row (item_empty_2): the row shows its layout as it is, so only the root is held.
 */
public final class ItemEmpty2Binding {
    public final View root;

    public ItemEmpty2Binding(View root) {
        this.root = root;
    }

    /**
     * A null root is rejected with a NullPointerException naming the parameter, rather than being
     * held.
     */
    public static ItemEmpty2Binding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemEmpty2Binding(rootView);
    }
}
