package app.common;

import androidx.lifecycle.LiveData;

/** The NIF and fleet rows of the shop's payment panel: their texts and whether each shows. */
public interface ImageTextItemViewModel {
    LiveData nifText();

    LiveData nifVisibility();

    LiveData frotaText();

    LiveData frotaVisibility();
}
