package widget;

import androidx.appcompat.widget.Toolbar;

/**
 * A screen's toolbar menu handler, as the FenroTor screen returns it.
 */
public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
