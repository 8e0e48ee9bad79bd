package app.ui.binding;

import android.view.View;

/** Click listener and clickable state of a bound view, set together. */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }

    public static void setClickListener(View view, View.OnClickListener listener, boolean clickable) {
        setOnClick(view, listener, clickable);
    }

    public static void bind(View view, View.OnClickListener listener, boolean clickable) {
        setOnClick(view, listener, clickable);
    }

    public static void bindClick(View view, View.OnClickListener listener, boolean clickable) {
        setOnClick(view, listener, clickable);
    }

    public static void setDispatcher(View view, View.OnClickListener listener, boolean clickable) {
        setOnClick(view, listener, clickable);
    }

    /** With no listener given, only enables or disables the view. */
    public static void bindEnabled(View view, View.OnClickListener listener, boolean enabled) {
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        view.setEnabled(enabled);
    }
}
