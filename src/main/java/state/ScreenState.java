/*
 * An enum with a single constant, so a ScreenState value is either DATA_READY or null.
 */
package state;

/**
 * What a screen's data load tells it; DATA_READY: the loaded data is in place.
 */
public enum ScreenState {
    DATA_READY
}
