package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.LoyaltyApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

/**
 * Wraps the Retrofit client for loyalty endpoints; error mapping is inherited.
 */
public final class LoyaltyService extends BaseApiErrorHandler {

    public final LoyaltyApi loyaltyApi;
    // The same endpoints under the name the payment steps call them by.
    public final LoyaltyApi api;

    public LoyaltyService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.loyaltyApi = retrofit.create(LoyaltyApi.class);
        this.api = this.loyaltyApi;
    }
}
