package base;

import app.ui.base.OnItemClickListener;

/**
 * Receives the item of the list row that was clicked (app.ui.base.OnItemClickListener), as the
 * station lists' handlers name it.
 */
public interface ItemClickListener extends OnItemClickListener {
}
