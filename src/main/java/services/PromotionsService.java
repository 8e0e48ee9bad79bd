/*
 * Builds a Retrofit client for the promotions endpoints once at construction and exposes it in a
 * public field, with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.PromotionsApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class PromotionsService extends BaseApiErrorHandler {

    public final PromotionsApi promotionsApi;

    public PromotionsService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.promotionsApi = retrofit.create(PromotionsApi.class);
    }
}
