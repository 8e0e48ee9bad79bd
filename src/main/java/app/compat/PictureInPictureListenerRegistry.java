package app.compat;

import app.util.ValueConsumer;

/**
 * Removal must be given the same listener instance that was added.
 */
public interface PictureInPictureListenerRegistry {
    void addOnPictureInPictureModeChangedListener(ValueConsumer listener);

    void removeOnPictureInPictureModeChangedListener(ValueConsumer listener);
}
