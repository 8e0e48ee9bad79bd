/*
 * javax.inject Provider that builds one dependency on each get call. The kind decides what is
 * built, and both constructor arguments come from the two wrapped providers. Kind 0 gives
 * SharedPrefs, kinds 1 and 2 give Retrofit instances for the base and maps addresses, kind 3 gives
 * BasketMapper, and any other value gives UserMapper. Nothing is cached here, so every get call
 * builds a new object.
 */
package app.data.cache;

import javax.inject.Provider;

import app.mapper.BannerMapper;
import app.mapper.BasketMapper;
import app.mapper.NifEntryMapper;
import app.mapper.OilProductMapper;
import app.mapper.PaymentMethodMapper;
import app.mapper.ShopProductMapper;
import app.mapper.UserMapper;

import app.scheduler.SchedulerProvider;

import android.content.SharedPreferences;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Provider whose kind selects the dependency it builds from the two given providers.
public final class ServiceFactory implements Provider {
    /**
     * Fixed at construction. The two providers must supply the types that get casts them to for
     * this kind, otherwise get throws ClassCastException.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ServiceFactory(Provider provider, Provider provider2, int i10) {
        this.kind = i10;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new SharedPrefs((SharedPreferences) this.firstProvider.get(), (BannerMapper) this.secondProvider.get());
            case 1:
                OkHttpClient httpClient = (OkHttpClient) this.firstProvider.get();
                // Resolved but not used for building the client.
                SchedulerProvider schedulerProvider = (SchedulerProvider) this.secondProvider.get();
                // The two Retrofit cases differ only in the address. Both use a default Gson
                // converter, so adapters such as LocalDateAdapter are not registered on these
                // instances.
                Retrofit.Builder baseUrl = new Retrofit.Builder().baseUrl(ServerAddress.baseUrl());
                baseUrl.client(httpClient);
                Scheduler scheduler = Schedulers.io();
                // createWithScheduler makes each call subscribe on the io scheduler, so callers
                // need not add their own subscribeOn.
                baseUrl.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler));
                baseUrl.addConverterFactory(GsonConverterFactory.create());
                Retrofit build = baseUrl.build();
                return build;
            case 2:
                OkHttpClient httpClient2 = (OkHttpClient) this.firstProvider.get();
                // Resolved but not used for building the client.
                SchedulerProvider schedulerProvider2 = (SchedulerProvider) this.secondProvider.get();
                Retrofit.Builder baseUrl2 = new Retrofit.Builder().baseUrl(ServerAddress.mapsUrl());
                baseUrl2.client(httpClient2);
                Scheduler scheduler2 = Schedulers.io();
                baseUrl2.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler2));
                baseUrl2.addConverterFactory(GsonConverterFactory.create());
                Retrofit build2 = baseUrl2.build();
                return build2;
            case 3:
                // A new BasketMapper is built on every call, with a fresh pair of mappers taken
                // from the providers.
                return new BasketMapper((OilProductMapper) this.firstProvider.get(), (ShopProductMapper) this.secondProvider.get());
            default:
                // Reached for kind 4 and any other unlisted value.
                return new UserMapper((NifEntryMapper) this.firstProvider.get(), (PaymentMethodMapper) this.secondProvider.get());
        }
    }
}
