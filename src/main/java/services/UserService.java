package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.UserApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

/**
 * Wraps the Retrofit client for user endpoints; error mapping is inherited.
 */
public final class UserService extends BaseApiErrorHandler {

    public final UserApi userApi;

    public UserService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.userApi = retrofit.create(UserApi.class);
    }
}
