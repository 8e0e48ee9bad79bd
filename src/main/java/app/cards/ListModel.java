package app.cards;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A summary card's list: its items, the selection and how many may be selected.
 */
public interface ListModel {
    LiveData createReceiptsList();

    LiveData getSelectionLive();

    boolean isSingleSelectionMode();

    MutableLiveData createEmptyMutableState();

    MutableLiveData createEmptyNullableState();
}
