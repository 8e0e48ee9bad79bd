/*
 * Builds a Retrofit client for the authentication endpoints once and publishes it under two field
 * names, with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.AuthenticationApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class AuthenticationService extends BaseApiErrorHandler {

    public final AuthenticationApi authenticationApi;
    /** The same endpoints, under the name the email confirmation screen reads. */
    public final AuthenticationApi api;

    public AuthenticationService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.authenticationApi = retrofit.create(AuthenticationApi.class);
        // Shares the single proxy rather than creating a second one, so both fields always point
        // to the same client.
        this.api = this.authenticationApi;
    }
}
