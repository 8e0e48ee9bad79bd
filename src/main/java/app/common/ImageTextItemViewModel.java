/*
 * Adds four untyped LiveData getters to the inherited row contract, so callers must cast what they
 * read; each row pairs a text stream with a visibility stream.
 */
package app.common;

import androidx.lifecycle.LiveData;

/**
 * The NIF and fleet rows of the shop's payment panel: their texts and whether each shows. The NIF
 * row is an image-and-text row (app.items.ImageTextItemViewModel, ImageTextItemBinding).
 */
public interface ImageTextItemViewModel extends app.items.ImageTextItemViewModel {
    LiveData nifText();

    LiveData nifVisibility();

    LiveData frotaText();

    LiveData frotaVisibility();
}
