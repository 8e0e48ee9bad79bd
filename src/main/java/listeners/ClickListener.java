/*
 * An abstract debounced click listener: subclasses implement onSingleClick, and the final
 * onDebouncedClick passes to it each click that DebouncedClickListener lets through.
 */
package listeners;

import android.view.View;

import app.ui.listener.DebouncedClickListener;

/**
 * Base of click listeners whose action runs once per tap: the click reaches onSingleClick only
 * through the debounce gate shared with every DebouncedClickListener.
 */
public abstract class ClickListener extends DebouncedClickListener {

    public abstract void onSingleClick(View view);

    @Override
    public final void onDebouncedClick(View view) {
        onSingleClick(view);
    }
}
