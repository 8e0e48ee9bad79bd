package menu;

/**
 * A toolbar menu handler of the FenroTor callbacks (widget.MenuItemClickListener).
 */
public interface ActivityFactory extends widget.MenuItemClickListener {
}
