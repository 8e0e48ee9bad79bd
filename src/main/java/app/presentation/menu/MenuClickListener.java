/*
 * Turns a tap on one bottom-menu button, fixed by the index given at construction, into a
 * MenuSection pushed into the owner's sectionClicks relay.
 */
package app.presentation.menu;

import android.view.View;

import menu.MenuSection;

public final class MenuClickListener implements View.OnClickListener {
    public final BottomMenuModel owner;
    public final int index;

    public MenuClickListener(BottomMenuModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 3 pick stations, settings, consumptions and PRIO_GO; any other index,
        // negative ones included, falls through to PROMOTIONS.
        switch (index) {
            case 0:
                owner.sectionClicks.accept(MenuSection.STATIONS);
                return;
            case 1:
                owner.sectionClicks.accept(MenuSection.SETTINGS);
                return;
            case 2:
                owner.sectionClicks.accept(MenuSection.CONSUMPTIONS);
                return;
            case 3:
                // Only the PRIO_GO tap logs an analytics event, and it logs before pushing the
                // section, so relay observers run after the log call.
                owner.analytics.analytics.logEvent("PRIO_GO_ORIGIN_BOTTOM");
                owner.sectionClicks.accept(MenuSection.PRIO_GO);
                return;
            default:
                owner.sectionClicks.accept(MenuSection.PROMOTIONS);
                return;
        }
    }
}
