/*
 * Has a single abstract method, so Kotlin code can create it from a lambda, as the StationAdapter
 * factory function does.
 */
package app.ui.promotions;

import prio.app.domain.models.Promotion;

/**
 * Receives the promotion whose banner row was tapped in the promotions list (StationAdapter type 2).
 */
public interface PromotionsClickHandler {
    void invoke(Promotion promotion);
}
