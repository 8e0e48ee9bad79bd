/*
 * Adds three untyped LiveData getters to the inherited list contract;
 * LiveDataUtils.toListVisibility derives a visibility of this kind from a methods list.
 */
package app.common;

import androidx.lifecycle.LiveData;

/**
 * The payment methods list of the shop's payment panel: the methods, the options and whether it
 * shows. The panel also lists its basket in two lists (app.list.ListModel, DualListBinding).
 */
public interface ListModel extends app.list.ListModel {
    LiveData paymentMethods();

    LiveData paymentMethodsVisibility();

    LiveData paymentOptions();
}
