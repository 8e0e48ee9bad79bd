package dialogs;

/**
 * Called once a dialog is closed; the app's dismiss listener (app.events.DismissListener) under the
 * name the dialog click listeners use.
 */
public interface DismissListener extends app.events.DismissListener {
}
