/*
 * Single callback; the clicked row's item arrives as Object, so receivers cast it.
 */
package app.ui.base;

/**
 * Receives the item of the list row that was clicked.
 */
public interface OnItemClickListener {
    void onItemClick(Object item);
}
