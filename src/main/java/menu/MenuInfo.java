/*
 * Holds the popup window of one menu, set once at construction.
 */
package menu;

import popup.MenuPopup;

/**
 * One menu of a cascade, shown in its own popup window.
 */
public final class MenuInfo {
    public final MenuPopup window;

    public MenuInfo(MenuPopup window) {
        this.window = window;
    }
}
