package prio.app.data.cache;

import com.google.gson.reflect.TypeToken;

import prio.app.domain.models.FenroTorTransaction;

/**
 * Type of the stored fleet transaction at the pump.
 */
public class SharedPrefs$loadPrioGoLastFrotaTransaction$1 extends TypeToken<FenroTorTransaction.Frota> {
}
