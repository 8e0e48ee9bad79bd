package app.text;

import app.events.BooleanCallback;

/**
 * Text item that carries a boolean callback and labels for the positive and negative choices.
 */
public final class ListItem extends TextItem {
    public BooleanCallback callback;
    public String positiveText;
    public String negativeText;
}
