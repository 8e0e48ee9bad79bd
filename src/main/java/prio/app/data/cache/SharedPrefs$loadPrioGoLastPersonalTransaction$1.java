package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import prio.app.domain.models.FenroTorTransaction;

/**
 * Type of the stored personal transaction at the pump.
 */
public class SharedPrefs$loadPrioGoLastPersonalTransaction$1 extends TypeToken<FenroTorTransaction.Personal> {
}
