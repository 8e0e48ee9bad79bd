/*
 * Subclasses supply observe; its raw Observable leaves the value type unchecked for callers.
 */
package app.store;

/**
 * A use case followed over time: observe gives its values for the given parameters as they change.
 */
public abstract class StateStore {
    public abstract io.reactivex.Observable observe(Object params);
}
