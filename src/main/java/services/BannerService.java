/*
 * Holds a Retrofit client for the banner endpoints and a date formatter, both built once at
 * construction, with error mapping inherited from the base handler.
 */
package services;

import app.error.BaseApiErrorHandler;

import org.threeten.bp.format.DateTimeFormatter;

import prio.app.data.api.endpoints.BannerApi;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

public final class BannerService extends BaseApiErrorHandler {

    public final BannerApi bannerApi;

    public final DateTimeFormatter dateFormatter;

    public BannerService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.bannerApi = retrofit.create(BannerApi.class);
        // Pattern letter Z prints the offset without a colon, such as +0100, so text carrying an
        // offset like +01:00 will not parse with this formatter.
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    }
}
