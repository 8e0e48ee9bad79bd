/*
 * Builds a Retrofit client for the TalleVia endpoints once at construction and exposes it in a
 * public field, with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.TalleViaApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class TalleViaService extends BaseApiErrorHandler {

    public final TalleViaApi talleViaApi;

    public TalleViaService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.talleViaApi = retrofit.create(TalleViaApi.class);
    }
}
