package app.text;

import events.ActionCallback;

/**
 * Text item whose callback is triggered as an action; it has only the two-string constructor.
 */
public final class ActionItem extends TextItem {
    public ActionCallback callback;

    public ActionItem(String text, String message) {
        super(text, message);
    }
}
