/*
 * Lets subclasses implement onViewClick while SingleClickListener decides which clicks reach
 * onSingleClick; being final, onSingleClick cannot be overridden to skip that filter.
 */
package app.receipts;

import android.view.View;

import clicks.SingleClickListener;

/**
 * Base of the consumptions screen's click handlers: onViewClick runs once per accepted click, behind
 * the shared debounce gate.
 */
public abstract class ViewClickListener extends SingleClickListener {
    public abstract void onViewClick(View view);

    @Override
    public final void onSingleClick(View view) {
        onViewClick(view);
    }
}
