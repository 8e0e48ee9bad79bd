package app.text;

import app.events.DismissListener;

/**
 * Text item whose dismiss listener (payload) is called when it is closed; it has only the
 * two-string constructor.
 */
public final class ActionItem extends TextItem {
    public DismissListener payload;

    public ActionItem(String text, String message) {
        super(text, message);
    }
}
