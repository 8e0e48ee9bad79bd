/*
 * Declares its own getters and maps each getter of the two row interfaces onto one of them through
 * default methods, so an implementer only supplies the getters declared here plus getTitle, which
 * no default covers. One view model can then be bound as both a card row and an image-and-text
 * row, each reading the same live data; for example, getLabel returns getMethodTitle.
 */
package app.frota;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.items.CardViewModel;
import app.items.ImageTextItemViewModel;

/**
 * The payment card and amount row of the fleet payment step under the names its view model gives
 * them. The card row (app.items.CardViewModel) and the image-and-text row
 * (app.items.ImageTextItemViewModel) read the same values under their own names.
 */
public interface FrotaStep2Card extends ImageTextItemViewModel, CardViewModel {
    LiveData getState();

    LiveData getSubmitting();

    LiveData getMethodTitle();

    LiveData getStateMapper();

    LiveData getItems();

    LiveData getStatusText();

    boolean isEnabled();

    MutableLiveData getPinStepClickListener();

    LiveData getAmountHint();

    MutableLiveData getMonthClickListener();

    @Override
    default LiveData getActionEnabled() {
        return getState();
    }

    @Override
    default LiveData getLabel() {
        return getMethodTitle();
    }

    @Override
    default LiveData getValueRes() {
        return getStateMapper();
    }

    /**
     * Both parent interfaces declare getIconVisibility, and this one default satisfies both by
     * returning getItems.
     */
    @Override
    default LiveData getIconVisibility() {
        return getItems();
    }

    @Override
    default LiveData getClickEnabled() {
        return getStatusText();
    }

    @Override
    default boolean hasSelection() {
        return isEnabled();
    }

    @Override
    default LiveData getClickListener() {
        return getPinStepClickListener();
    }

    @Override
    default LiveData getImage() {
        return getAmountHint();
    }

    @Override
    default LiveData getAction() {
        return getMonthClickListener();
    }
}
