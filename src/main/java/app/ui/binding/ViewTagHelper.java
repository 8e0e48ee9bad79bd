/*
 * Every bind variant passes its view to bind, which only checks for null and returns the same
 * view, so the variants differ in name alone. The four tag helpers all do the same thing: they set
 * the view's tag to null.
 */
package app.ui.binding;

import android.view.View;

/**
 * Included layouts that have no binding of their own: the view is taken as it is, and the helpers
 * that clear a tag drop the layout tag so the view is not taken for a bound root.
 */
public final class ViewTagHelper {

    private ViewTagHelper() {
    }

    /**
     * A null view throws NullPointerException here, with a fixed message, rather than failing
     * later wherever the view is used.
     */
    public static View bind(View view) {
        if (view == null) {
            throw new NullPointerException("Missing required included view");
        }
        return view;
    }

    public static View bindIncluded(View view) {
        return bind(view);
    }

    public static View bindOtherIncluded(View view) {
        return bind(view);
    }

    public static View bindCardView(View view) {
        return bind(view);
    }

    public static View bindContentView(View view) {
        return bind(view);
    }

    public static View bindBannerInclude(View view) {
        return bind(view);
    }

    public static View bindFormInclude(View view) {
        return bind(view);
    }

    public static View register(View view) {
        return bind(view);
    }

    public static View ensureTag(View view) {
        return bind(view);
    }

    /**
     * A null view throws NullPointerException from the setTag call itself. Any existing tag, of
     * any type, is discarded.
     */
    public static void clearTag(View view) {
        view.setTag(null);
    }

    public static void resetTags(View view) {
        view.setTag(null);
    }

    public static void setIncludedTag(View view) {
        view.setTag(null);
    }

    public static void tagIncludedView(View view) {
        view.setTag(null);
    }
}
