/*
 * Builds a Retrofit client for the app-features endpoints once, at construction, and exposes it in
 * a public field, while the inherited handler supplies the error mapping.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.AppFeaturesApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class AppFeaturesService extends BaseApiErrorHandler {

    public final AppFeaturesApi appFeaturesApi;

    public AppFeaturesService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.appFeaturesApi = retrofit.create(AppFeaturesApi.class);
    }
}
