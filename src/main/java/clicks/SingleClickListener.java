/*
 * Bridges DebouncedClickListener's callback to onSingleClick. onDebouncedClick is final, so a
 * subclass can only implement onSingleClick and cannot bypass the gate.
 */
package clicks;

import android.view.View;

import app.ui.listener.DebouncedClickListener;

/**
 * A click listener that lets one click through at a time: onSingleClick runs behind the shared gate
 * of DebouncedClickListener.
 */
public abstract class SingleClickListener extends DebouncedClickListener {
    public abstract void onSingleClick(View view);

    @Override
    public final void onDebouncedClick(View view) {
        onSingleClick(view);
    }
}
