/*
 * A template over DebouncedClickListener. onDebouncedClick is final and forwards to onSafeClick,
 * so a subclass supplies only the action and cannot skip the debounce.
 */
package app.click;

import android.view.View;

import app.ui.listener.DebouncedClickListener;

/**
 * A click listener whose clicks reach onSafeClick only through the app's shared debounce gate, so
 * a double tap runs the action once.
 */
public abstract class BaseClickListener extends DebouncedClickListener {

    public abstract void onSafeClick(View view);

    @Override
    public final void onDebouncedClick(View view) {
        onSafeClick(view);
    }
}
