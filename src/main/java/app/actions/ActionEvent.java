/*
 * A mutable holder for one untyped action; nothing here enforces its type or nullness.
 */
package app.actions;

/**
 * An action a view model hands to the screen through MessagePresenter.actionEvents; the screen that observes
 * that stream decides when it runs.
 */
public final class ActionEvent {
    public Object action;
}
