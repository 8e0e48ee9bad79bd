/*
 * Each get() call builds a new instance, because nothing is cached here. The id chooses the type,
 * and the two wrapped providers are asked for the constructor arguments in that same call. Every
 * id other than 0, 1 or 2, including negative ones, falls to the PromotionConfigStore branch. A
 * provider that returns the wrong type makes the cast fail with ClassCastException.
 */
package modules;

import app.data.cache.SharedPrefs;
import app.mapper.MapRouteMapper;
import app.payment2.DirectionsManager;
import app.payment2.PaymentFlagsLoader;
import app.payment2.PromotionConfigStore;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import javax.inject.Provider;

import services.AppFeaturesService;
import services.DeviceService;
import services.MapsService;

/**
 * Provider of the graph's bindings built from two other bindings; the id fixed at construction
 * picks what get() builds.
 */
public final class TwoArgProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public final int id;

    public TwoArgProvider(Provider first, Provider second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                // Only first is read for id 0, so second is never called here.
                return new ChuckerInterceptor((Context) this.first.get());
            case 1:
                return new PaymentFlagsLoader((AppFeaturesService) this.first.get(), (SharedPrefs) this.second.get());
            case 2:
                return new DirectionsManager((MapsService) this.first.get(), (MapRouteMapper) this.second.get());
            default:
                return new PromotionConfigStore((DeviceService) this.first.get(), (SharedPrefs) this.second.get());
        }
    }
}
