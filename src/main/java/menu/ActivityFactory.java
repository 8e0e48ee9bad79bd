<<<<<<< HEAD
package menu;

import androidx.appcompat.widget.Toolbar;

/**
 * A screen's toolbar menu handler: the item clicks of the menu the screen inflates.
 */
public interface ActivityFactory extends Toolbar.OnMenuItemClickListener {
}
||||||| 573d6e9
=======
package menu;

/**
 * A toolbar menu handler of the FenroTor callbacks (widget.MenuItemClickListener).
 */
public interface ActivityFactory extends widget.MenuItemClickListener {
}
>>>>>>> part/v-pres
