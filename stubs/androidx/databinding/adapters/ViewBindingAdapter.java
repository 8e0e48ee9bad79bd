// Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the data-binding runtime (not served).
package androidx.databinding.adapters;

import android.view.View;

/** Click listener and clickable state of a bound view, set together. */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }
}
