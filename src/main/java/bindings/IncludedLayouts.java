/*
 * An immutable holder of the add-code row's views, because all four fields are final and the
 * constructor sets them once, so a row's views cannot be swapped later.
 */
package bindings;

import android.view.View;

/**
 * The views of the coupon list's add-code row: its root, the clickable container and the title.
 */
public final class IncludedLayouts {
    public final View rootView;
    public final View containerView;
    public final View titleView;
    public final int kind;

    public IncludedLayouts(View rootView, View containerView, View titleView, int kind) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.titleView = titleView;
        this.kind = kind;
    }
}
