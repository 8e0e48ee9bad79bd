/*
 * Extends app.list.ListModel with list, selection and empty-state factories. The two empty-state
 * methods return MutableLiveData, so whoever holds those values can write to them.
 */
package app.cards;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A summary card's list: its items, the selection and how many may be selected. The receipt's
 * basket resume (DualListBinding) reads the card's two product lists as an app.list.ListModel.
 */
public interface ListModel extends app.list.ListModel {
    LiveData createReceiptsList();

    LiveData getSelectionLive();

    boolean isSingleSelectionMode();

    MutableLiveData createEmptyMutableState();

    MutableLiveData createEmptyNullableState();
}
