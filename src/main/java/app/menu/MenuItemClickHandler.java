package app.menu;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar menu click handler (the consumptions screen's chart/list toggle).
 */
public interface MenuItemClickHandler extends Toolbar.OnMenuItemClickListener {
}
