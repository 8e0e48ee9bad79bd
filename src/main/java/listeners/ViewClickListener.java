/*
 * An abstract debounced click listener whose subclasses implement onViewClicked. The final
 * onDebouncedClick forwards, with its view, each click that DebouncedClickListener lets through.
 */
package listeners;

import android.view.View;

import app.ui.listener.DebouncedClickListener;

/**
 * Base of the payment sheet's click listeners: the click reaches onViewClicked only through the
 * debounce gate shared with every DebouncedClickListener, so a double tap pays or picks once.
 */
public abstract class ViewClickListener extends DebouncedClickListener {

    public abstract void onViewClicked(View v);

    @Override
    public final void onDebouncedClick(View view) {
        onViewClicked(view);
    }
}
