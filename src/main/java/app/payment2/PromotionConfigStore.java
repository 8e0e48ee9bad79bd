/*
 * Holds a device service and shared preferences, both required non-null, plus a PublishRelay
 * created for each instance.
 */
package app.payment2;

import services.DeviceService;
import app.data.cache.SharedPrefs;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxrelay2.PublishRelay;

public final class PromotionConfigStore {
    public final DeviceService service;
    public final SharedPrefs sharedPrefs;
    public final PublishRelay cache;

    public PromotionConfigStore(DeviceService service, SharedPrefs sharedPrefs) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        this.service = service;
        this.sharedPrefs = sharedPrefs;
        // A PublishRelay keeps no value, so a subscriber sees only values accepted after it
        // subscribes.
        this.cache = PublishRelay.create();
    }
}
