/*
 * Exposes a payment-method list and the selected method as LiveData.
 */
package app.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public interface PaymentDataSource {
    LiveData getPaymentMethods3();

    MutableLiveData getSelectedMethod();
}
