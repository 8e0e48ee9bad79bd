/*
 * Fetches the filter options as one RxJava 2 Single, sending the stored filters' cachedAt
 * timestamp, or an empty string when none is kept. loadFilters reads that timestamp from the
 * shared preferences, builds the request, passes its response through two mapping steps, zips the
 * result with the timestamp, adds subscribe and finally hooks, and subscribes on Schedulers.io().
 * load and fetch return the same chain.
 */
package app.payment2;

import android.content.SharedPreferences;

import app.data.cache.PreferenceUtils;
import app.data.cache.SharedPrefs;
import app.error.MappingFunction;
import app.options.ToggleOption;
import app.mapper.FilterMapper;
import app.mapper.FuelMapper;
import app.mapper.PaymentServiceMapper;
import app.mapper.ScheduleMapper;
import app.mapper.ServiceMapper;
import app.nif.FunctionDispatcher;
import services.FiltersService;
import app.util.FallbackFunction;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import prio.app.data.cache.SharedPrefs$loadFiltersCachedAt$1;

import retrofit2.Response;

public final class FiltersRepository {
    public final FilterMapper filterMapper;
    public final FuelMapper fuelMapper;
    public final ScheduleMapper scheduleServiceMapper;
    public final SharedPrefs sharedPrefs;
    // The stored filters' cache (the preferences) under the name the payment steps read.
    public final SharedPrefs cache;
    public final SimpleDateFormat serverDateFormat;
    public final FiltersService service;
    public final ServiceMapper serviceMapper;
    public final PaymentServiceMapper paymentServiceMapper;

    /**
     * Every argument is null-checked before any field is set; the one SharedPrefs object fills
     * both sharedPrefs and cache.
     */
    public FiltersRepository(FiltersService filtersService, FilterMapper filterMapper, FuelMapper fuelMapper, ServiceMapper serviceMapper, PaymentServiceMapper paymentServiceMapper, ScheduleMapper scheduleMapper, SharedPrefs sharedPrefs, SimpleDateFormat simpleDateFormat) {
        Intrinsics.checkNotNullParameter(filtersService, "service");
        Intrinsics.checkNotNullParameter(filterMapper, "filterMapper");
        Intrinsics.checkNotNullParameter(fuelMapper, "fuelMapper");
        Intrinsics.checkNotNullParameter(serviceMapper, "serviceMapper");
        Intrinsics.checkNotNullParameter(paymentServiceMapper, "paymentServiceMapper");
        Intrinsics.checkNotNullParameter(scheduleMapper, "scheduleServiceMapper");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(simpleDateFormat, "serverDateFormat");
        this.service = filtersService;
        this.filterMapper = filterMapper;
        this.fuelMapper = fuelMapper;
        this.serviceMapper = serviceMapper;
        this.paymentServiceMapper = paymentServiceMapper;
        this.scheduleServiceMapper = scheduleMapper;
        this.sharedPrefs = sharedPrefs;
        this.cache = sharedPrefs;
        this.serverDateFormat = simpleDateFormat;
    }

    /**
     * Returns a stream that combines the filters response with the cachedAt value that was sent
     * and runs it on the io.reactivex.schedulers.Schedulers.io() scheduler.
     */
    public final io.reactivex.Single loadFilters() {
        // The preference reads happen when loadFilters is called, not on subscription, so a Single
        // kept and subscribed later still sends the timestamp read when it was built.
        SharedPrefs sharedPrefs = this.sharedPrefs;
        boolean versionValid = sharedPrefs.checkFiltersVersion();
        // Stays empty unless the version check passes and a filters value is stored; with nothing
        // stored the request is filters("").
        String filtersCachedAt = "";
        if (versionValid) {
            // The timestamp is only sent when a filters cache is stored
            SharedPrefs$loadFiltersCachedAt$1 typeToken = new SharedPrefs$loadFiltersCachedAt$1();
            LinkedHashMap defaultFilters = new LinkedHashMap<>();
            com.google.gson.Gson jsonMapper = sharedPrefs.jsonMapper;
            SharedPreferences preferences = (SharedPreferences) sharedPrefs.preferences;
            // The type token, the empty LinkedHashMap default and Gson say how the stored filters
            // are read back; the timestamp is read only when that read finds a value.
            if (PreferenceUtils.hasCachedValue(preferences, sharedPrefs.filtersKey, typeToken, defaultFilters, jsonMapper)) {
                kotlin.reflect.KClass stringClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
                filtersCachedAt = (String) PreferenceUtils.getValue(preferences, sharedPrefs.filtersCachedAtKey, stringClass, "");
            }
        }
        FiltersService filtersService = this.service;
        filtersService.getClass();
        Intrinsics.checkNotNullParameter(filtersCachedAt, "cachedAt");
        io.reactivex.Single<Response<List<ToggleOption>>> filtersOptions = filtersService.filtersApi.filters(filtersCachedAt);
        filtersOptions.getClass();
        // The Retrofit Response goes through MappingFunction kind 0 bound to the service, then
        // FunctionDispatcher kind 12, before the zip sees it.
        io.reactivex.Single filtersChecked = filtersOptions.map(new MappingFunction(0, filtersService));
        FunctionDispatcher functionDispatcher = new FunctionDispatcher(12);
        // zip waits for both the mapped response and the timestamp, then passes them to
        // MappingFunction kind 25 bound to this repository; a failed request ends the stream with
        // its error without calling that combiner.
        io.reactivex.Single combined = io.reactivex.Single.zip(new io.reactivex.internal.operators.single.SingleMap(filtersChecked, functionDispatcher), io.reactivex.Single.just(filtersCachedAt), new MappingFunction(25, this));
        FunctionDispatcher resultDispatcher = new FunctionDispatcher(28);
        // FunctionDispatcher kind 28 runs once per subscription, before the sources inside the zip
        // are subscribed.
        io.reactivex.Single chainedSingle = new io.reactivex.internal.operators.single.SingleDoOnSubscribe(combined, resultDispatcher);
        FallbackFunction fallbackFunction = new FallbackFunction(1);
        // doFinally runs FallbackFunction kind 1 after success, error or disposal; subscribeOn
        // puts the subscription, and so the network call, on Schedulers.io().
        return new io.reactivex.internal.operators.single.SingleDoFinally(chainedSingle, fallbackFunction).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    // The same filter load under the names the map screens call it by.
    public final io.reactivex.Single load() {
        return loadFilters();
    }

    /**
     * Each call under any of the three names builds a new chain and reads the preferences again.
     */
    public final io.reactivex.Single fetch() {
        return loadFilters();
    }
}
