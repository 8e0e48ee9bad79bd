package services;

import app.error.BaseApiErrorHandler;

import prio.app.data.api.endpoints.FenroTorApi;

import resources.ResourcesProvider;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.error.MappingFunction;
import app.nif.FunctionDispatcher;
import app.service.status.FenroTorServiceStatusRemote;
import app.station.StationPumpsRemote;

import io.reactivex.Single;

import app.payment.request.PrioServiceFrotaAuthorizeRequest;

import prio.app.domain.models.PaymentMethod;
import prio.app.domain.models.SessionHandshakeData;

/**
 * Wraps the Retrofit client for FenroTor endpoints; error mapping is inherited.
 */
public final class FenroTorService extends BaseApiErrorHandler {

    public final FenroTorApi fenroTorApi;
    // The same endpoints under the name the reserve steps call them by.
    public final FenroTorApi api;

    public FenroTorService(Retrofit retrofit, ResourcesProvider resourcesProvider, com.google.gson.Gson gson) {
        super(resourcesProvider, gson);
        this.fenroTorApi = retrofit.create(FenroTorApi.class);
        this.api = this.fenroTorApi;
    }

    /** The pumps and fuels of a station. */
    public final io.reactivex.rxjava3.core.Single<StationPumpsRemote> services(String stationId) {
        return checkedBody(this.fenroTorApi.services(stationId));
    }

    public final io.reactivex.rxjava3.core.Single<FenroTorServiceStatusRemote> status(int transactionId) {
        return checkedBody(this.fenroTorApi.status(transactionId));
    }

    public final io.reactivex.rxjava3.core.Single<FenroTorServiceStatusRemote> cancel(int transactionId) {
        return checkedBody(this.fenroTorApi.cancel(transactionId));
    }

    /** The status of the user's active service, whatever its transaction id. */
    public final io.reactivex.rxjava3.core.Single<FenroTorServiceStatusRemote> active() {
        return checkedBody(this.fenroTorApi.active());
    }

    public final io.reactivex.rxjava3.core.Single<FenroTorServiceStatusRemote> cancelActive() {
        return checkedBody(this.fenroTorApi.cancelActive());
    }

    /**
     * Authorises a fleet-card supply with the card's PIN: the PIN goes encrypted with the session's
     * symmetric key, and the session is named by its id and encrypted code.
     */
    public final io.reactivex.rxjava3.core.Single<FenroTorServiceStatusRemote> pay(SessionHandshakeData handshake, String stationId, int quantity, PaymentMethod paymentMethod, String pin, String fuelId) {
        Single<Response<FenroTorServiceStatusRemote>> authorized = handshake.cipherTextWithSymmetricKey(pin)
                .flatMap(encryptedPin -> this.fenroTorApi.authorizeFrota(stationId, new PrioServiceFrotaAuthorizeRequest(quantity, paymentMethod.getId(), encryptedPin, fuelId, handshake.getSessionId(), handshake.getEncryptedCode())));
        return checkedBody(authorized);
    }

    // The answer checked by this handler and reduced to its body, for the RxJava 3 callers.
    private <T> io.reactivex.rxjava3.core.Single<T> checkedBody(Single<Response<T>> call) {
        Single body = call.map(new MappingFunction(0, this)).map(new FunctionDispatcher(12));
        return io.reactivex.rxjava3.core.Single.fromPublisher(body.toFlowable());
    }
}
