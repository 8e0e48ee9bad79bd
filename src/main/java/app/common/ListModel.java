package app.common;

import androidx.lifecycle.LiveData;

/** The payment methods list of the shop's payment panel: the methods, the options and whether it shows. */
public interface ListModel {
    LiveData paymentMethods();

    LiveData paymentMethodsVisibility();

    LiveData paymentOptions();
}
