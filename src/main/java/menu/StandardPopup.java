/*
 * Wraps one MenuPopup: isShowing and dismiss pass straight to it, and callers set shownAnchorView
 * themselves.
 */
package menu;

import android.view.View;

import popup.MenuPopup;

/**
 * A single menu shown in a popup anchored to a view.
 */
public final class StandardPopup {
    public final MenuPopup popup;
    public View shownAnchorView;

    public StandardPopup(MenuPopup popup) {
        this.popup = popup;
    }

    public final boolean isShowing() {
        return popup.isShowing();
    }

    public final void dismiss() {
        popup.dismiss();
    }
}
