/*
 * A dependency provider that builds a new object from three other providers on each get call. The
 * id decides which object: 0 gives the authenticated HTTP client, 1 the NIF repository, and
 * anything else the history manager. Each case casts the providers' results to the types it needs,
 * so the providers passed in must match the id.
 */
package modules;

import app.data.cache.SharedPrefs;
import app.mapper.NifEntryMapper;
import app.mapper.ReceiptMapper;
import app.mapper.YearConsumptionMapper;
import app.payment2.HistoryManager;
import app.payment2.NifRepository;
import app.payment2.UserRepository;

import app.network.interceptors.AuthHeaderInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import services.BillingProfileService;
import services.HistoryService;

/**
 * Provider of the graph's bindings built from three other bindings; the id fixed at construction
 * picks what get() builds.
 */
public final class ThreeArgProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public ThreeArgProvider(Provider first, Provider second, Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (this.id) {
            case 0:
                // The HTTP client from its builder, with the request headers and the refreshed token
                // of the stored session; Gson is resolved but not used for building the client.
                OkHttpClient.Builder builder = (OkHttpClient.Builder) this.first.get();
                // Both interceptors read this same SharedPrefs.
                SharedPrefs sharedPrefs = (SharedPrefs) this.second.get();
                this.third.get();
                // OkHttp runs application interceptors in the order they are added, so on each
                // request mode 0 runs before mode 1.
                builder.addInterceptor(new AuthHeaderInterceptor(sharedPrefs, 0));
                builder.addInterceptor(new AuthHeaderInterceptor(sharedPrefs, 1));
                // Each get call builds a new client from the builder.
                return builder.build();
            case 1:
                // For id 1, the three providers must yield the billing profile service, the NIF
                // entry mapper and the user repository, in that order.
                return new NifRepository((BillingProfileService) this.first.get(), (NifEntryMapper) this.second.get(), (UserRepository) this.third.get());
            default:
                // Every id other than 0 and 1, for example 2, builds the history manager.
                return new HistoryManager((HistoryService) this.first.get(), (ReceiptMapper) this.second.get(), (YearConsumptionMapper) this.third.get());
        }
    }
}
