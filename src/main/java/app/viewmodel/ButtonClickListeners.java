/*
 * Debounced click handler that pushes Unit into one of its owner's two relays: index 0 feeds
 * primaryEvent, and every other index feeds secondaryEvent.
 */
package app.viewmodel;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listener.DebouncedClickListener;

public final class ButtonClickListeners extends DebouncedClickListener {
    public final int index;
    public final ActionButtonsViewModel owner;

    public ButtonClickListeners(ActionButtonsViewModel actionButtonsViewModel, int i) {
        super();
        this.index = i;
        this.owner = actionButtonsViewModel;
    }

    @Override // app.ui.listener.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        switch (this.index) {
            case 0: {
                // A null view throws before anything is emitted.
                Intrinsics.checkNotNullParameter(view, "v");
                this.owner.primaryEvent.accept(Unit.INSTANCE);
                return;
            }

            // Index 1, which ActionButtonsViewModel passes, and any other non-zero value land
            // here.
            default: {
                Intrinsics.checkNotNullParameter(view, "v");
                this.owner.secondaryEvent.accept(Unit.INSTANCE);
            }
        }
    }
}
