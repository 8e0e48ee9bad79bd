package services;

import app.error.BaseApiErrorHandler;
import app.error.MappingFunction;

import app.nif.FunctionDispatcher;

import io.reactivex.Single;

import prio.app.data.api.endpoints.DeviceApi;

import app.payment.request.TokenUpdateRequest;

import resources.ResourcesProvider;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the Retrofit client for device endpoints and builds the token-update call chain.
 */
public final class DeviceService extends BaseApiErrorHandler {

    public final DeviceApi deviceApi;

    public DeviceService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.deviceApi = retrofit.create(DeviceApi.class);
    }

    /**
     * Nothing is sent until the returned Single is subscribed; the raw Response is first mapped
     * through this handler, then wrapped.
     */
    public final Single updateDeviceToken(String token) {
        TokenUpdateRequest tokenUpdateRequest = new TokenUpdateRequest(token);
        Single<Response<Boolean>> tokenCall = this.deviceApi.updateToken(tokenUpdateRequest);
        // MappingFunction with mode 0 and this handler turns the Response into a result or a
        // mapped error.
        Single gVarMap = tokenCall.map(new MappingFunction(0, this));
        FunctionDispatcher functionDispatcher = new FunctionDispatcher(12);
        return new io.reactivex.internal.operators.single.SingleMap(gVarMap, functionDispatcher);
    }

    /**
     * Checks the stored device token with the server by sending it again (the token-update call);
     * the Single gives the server's answer.
     */
    public final Single checkToken(String token) {
        return updateDeviceToken(token);
    }

    /** Sends the device's push token to the server (updateDeviceToken), as the push service names it. */
    @SuppressWarnings("unchecked")
    public final Single<Object> registerToken(String token) {
        return updateDeviceToken(token);
    }
}
