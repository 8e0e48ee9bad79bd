/*
 * Adapts FenroTorService for the authorize step. The constructor gives the service's primary and
 * secondary objects to BaseApiErrorHandler and keeps the service's Retrofit endpoint. authorize
 * converts the domain request with toRequest and returns the Retrofit Response inside a Single, so
 * a non-success HTTP status arrives as a value, not as an error.
 */
package api;

import app.error.BaseApiErrorHandler;
import app.service.status.FenroTorServiceStatusRemote;

import com.google.gson.Gson;

import io.reactivex.Single;

import prio.app.data.api.endpoints.FenroTorApi;

import requests.ServiceAuthorizeRequest;

import resources.ResourcesProvider;

import retrofit2.Response;

import services.FenroTorService;

/**
 * The FenroTor endpoints as the personal authorize step calls them: the service's Retrofit
 * endpoints, with the service's error handling (the same resources and Gson).
 */
public final class ServiceClient extends BaseApiErrorHandler {
    public final FenroTorApi service;

    public ServiceClient(FenroTorService fenroTorService) {
        // These casts throw ClassCastException here, at construction, if primary or secondary hold
        // other types.
        super((ResourcesProvider) fenroTorService.primary, (Gson) fenroTorService.secondary);
        this.service = fenroTorService.fenroTorApi;
    }

    /** Authorizes a personal supply at the station's terminal. */
    public Single<Response<FenroTorServiceStatusRemote>> authorize(ServiceAuthorizeRequest request) {
        return this.service.authorize(request.toRequest());
    }
}
