/*
 * Tracks a cascade's open menus in showingMenus, and isShowing looks only at the first entry's
 * window.
 */
package menu;

import android.view.View;

import java.util.ArrayList;

/**
 * A cascade of menus (a menu and its open submenus), each in its own popup, anchored to a view.
 */
public final class CascadingPopup {
    public final ArrayList<MenuInfo> showingMenus = new ArrayList<>();
    public View shownAnchorView;

    public final boolean isShowing() {
        // An empty list means not showing; otherwise only the first menu's window decides.
        return !showingMenus.isEmpty() && showingMenus.get(0).window.isShowing();
    }

    /** Closes every menu of the cascade. */
    public final void dismiss() {
        // Iterates over a copy, so the loop is unaffected if a dismissal changes showingMenus.
        for (MenuInfo info : new ArrayList<>(showingMenus)) {
            info.window.dismiss();
        }
        // The list is emptied afterwards, whatever the windows did.
        showingMenus.clear();
    }
}
