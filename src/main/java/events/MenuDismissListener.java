package events;

import app.events.DismissListener;

/**
 * Told when the user dismisses a message with its action (the FenroTor screen's GPS prompt).
 */
public interface MenuDismissListener extends DismissListener {
}
