package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import prio.app.domain.models.PaymentMethod;

/**
 * Type of the personal payment method last used at the pump.
 */
public class SharedPrefs$loadLastPersonalPaymentMethodUsed$1 extends TypeToken<PaymentMethod> {
}
