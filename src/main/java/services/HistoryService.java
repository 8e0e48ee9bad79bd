/*
 * Builds a Retrofit client for the history endpoints once and exposes it under two field names,
 * with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.HistoryApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class HistoryService extends BaseApiErrorHandler {

    public final HistoryApi historyApi;
    /** The same endpoints, under the name the receipt screens read. */
    public final HistoryApi api;

    public HistoryService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.historyApi = retrofit.create(HistoryApi.class);
        // Aliases the same proxy, so either field reaches an identical client.
        this.api = this.historyApi;
    }
}
