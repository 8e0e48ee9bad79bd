/*
 * Holds the four dot views of the pin layout together with its FrameLayout root. bind looks up
 * each dot by id under the inflated view and only then builds the binding, so a missing dot fails
 * before any binding exists. The constructor stores its arguments as they are.
 */
package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ui.binding.RequiredViews;

import prio.app.R;

/**
 * View binding of the pin entry (view_pin): the four dots PinView marks as digits are typed.
 */
public final class ViewPinBinding {
    public final FrameLayout root;
    public final ImageView digit1;
    public final ImageView digit2;
    public final ImageView digit3;
    public final ImageView digit4;

    public ViewPinBinding(FrameLayout root, ImageView digit1, ImageView digit2, ImageView digit3, ImageView digit4) {
        this.root = root;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
    }

    /**
     * Finds the four dots under the inflated root; a missing one fails with its id name, as a
     * generated view binding does.
     */
    public static ViewPinBinding bind(View rootView) {
        // Looked up in order from digit1 to digit4, so the first missing id is the one reported.
        ImageView digit1 = RequiredViews.find(rootView, R.id.digit1);
        ImageView digit2 = RequiredViews.find(rootView, R.id.digit2);
        ImageView digit3 = RequiredViews.find(rootView, R.id.digit3);
        ImageView digit4 = RequiredViews.find(rootView, R.id.digit4);
        // The root itself is cast to FrameLayout; a layout with a root of another type fails here
        // with ClassCastException.
        return new ViewPinBinding((FrameLayout) rootView, digit1, digit2, digit3, digit4);
    }
}
