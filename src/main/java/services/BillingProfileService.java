/*
 * Builds a Retrofit client for the billing-profile endpoints once and exposes it under two field
 * names, with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.BillingProfileApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class BillingProfileService extends BaseApiErrorHandler {

    public final BillingProfileApi billingProfileApi;
    /** The same endpoints, as the billing-entry steps read them. */
    public final BillingProfileApi service;

    public BillingProfileService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.billingProfileApi = retrofit.create(BillingProfileApi.class);
        // Reuses the existing proxy, so both names reach one client and nothing differs between
        // them.
        this.service = this.billingProfileApi;
    }
}
