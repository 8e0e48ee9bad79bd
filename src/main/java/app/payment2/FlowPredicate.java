package app.payment2;

import app.ui.base.OnItemClickListener;

/**
 * Told when the user picks a fuel in the fuel list (the selection screen's view model).
 */
public interface FlowPredicate extends OnItemClickListener {
}
