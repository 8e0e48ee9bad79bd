/*
 * Lets callers clear a list's selection without knowing its adapter.
 */
package app.ui.adapters;

/**
 * A list whose rows can be selected; clearSelection unselects them all.
 */
public interface SelectableItemAdapter {
    void clearSelection();
}
