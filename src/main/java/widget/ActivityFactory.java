package widget;

import androidx.appcompat.widget.Toolbar;

/**
 * A screen's toolbar menu handler: the item clicks of the menu the screen inflates.
 */
public interface ActivityFactory extends Toolbar.OnMenuItemClickListener {
}
