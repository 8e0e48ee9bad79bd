package app.payment;

import androidx.lifecycle.K_2;
import androidx.lifecycle.O_2;

public interface PaymentDataSource {
    K_2 getPaymentMethods3();

    O_2 getSelectedMethod();
}
