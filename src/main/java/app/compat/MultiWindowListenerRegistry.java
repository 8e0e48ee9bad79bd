package app.compat;

import app.util.ValueConsumer;

/**
 * Removal must be given the same listener instance that was added.
 */
public interface MultiWindowListenerRegistry {
    void addOnMultiWindowModeChangedListener(ValueConsumer listener);

    void removeOnMultiWindowModeChangedListener(ValueConsumer listener);
}
