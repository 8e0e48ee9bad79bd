package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import prio.app.domain.models.PaymentMethod;

/**
 * Type of the fleet card last used at the pump.
 */
public class SharedPrefs$loadLastFrotaPaymentMethodUsed$1 extends TypeToken<PaymentMethod> {
}
