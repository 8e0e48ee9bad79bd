package events;

/**
 * Called once a dismissible message of the FenroTor screen is closed (app.events.DismissListener).
 */
public interface MenuDismissListener extends app.events.DismissListener {
}
