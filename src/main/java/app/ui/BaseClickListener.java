/*
 * Adapts DebouncedClickListener for the screens. Subclasses implement onClicked, and the final
 * onDebouncedClick forwards each click that gets through to it.
 */
package app.ui;

import android.view.View;

import app.ui.listener.DebouncedClickListener;

/**
 * Base of the screens' click listeners: a click reaches onClicked only through the debounce gate
 * shared with every DebouncedClickListener, so a double tap runs the action once.
 */
public abstract class BaseClickListener extends DebouncedClickListener {

    public abstract void onClicked(View v);

    @Override
    public final void onDebouncedClick(View view) {
        onClicked(view);
    }
}
