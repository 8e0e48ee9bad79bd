/*
 * Same shape as BaseClickListener with the hook named onCancelClick. The final override stops
 * subclasses from replacing the forwarding step.
 */
package app.click;

import android.view.View;

import app.ui.listener.DebouncedClickListener;

/**
 * A cancel button's listener: clicks reach onCancelClick through the app's shared debounce gate.
 */
public abstract class ClickHandlerBase extends DebouncedClickListener {

    public abstract void onCancelClick(View view);

    @Override
    public final void onDebouncedClick(View view) {
        onCancelClick(view);
    }
}
