/*
 * Contract for adding and removing a Consumer for picture-in-picture mode changes.
 */
package app.compat;

import androidx.core.util.Consumer;

public interface PictureInPictureListenerRegistry {
    void addOnPictureInPictureModeChangedListener(Consumer listener);

    void removeOnPictureInPictureModeChangedListener(Consumer listener);
}
