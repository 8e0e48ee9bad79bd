/*
 * Contract for adding and removing a Consumer for multi-window mode changes.
 */
package app.compat;

import androidx.core.util.Consumer;

public interface MultiWindowListenerRegistry {
    void addOnMultiWindowModeChangedListener(Consumer listener);

    void removeOnMultiWindowModeChangedListener(Consumer listener);
}
