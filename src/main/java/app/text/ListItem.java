package app.text;

import app.events.BooleanCallback;

/**
 * Text item that carries a boolean callback and labels for the positive (title) and negative
 * (subtitle) choices.
 */
public final class ListItem extends TextItem {
    public BooleanCallback action;
    public String title;
    public String subtitle;
}
