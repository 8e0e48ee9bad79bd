/*
 * An RxJava Function run after the filters load. The loaded filters only trigger it; the search
 * request is built from the stored filter ids and keywords.
 */
package app.payment2;

import java.util.List;

import app.error.MappingFunction;
import app.nif.FunctionDispatcher;
import app.payment.request.SearchStationRequest;
import services.StationsService;

/**
 * The station search, run once the filters have loaded: the stations matching the selected filter
 * ids and the keywords, as the server's remote stations (kind 0, the only one).
 */
public final class StationSearchFunction implements io.reactivex.functions.Function {
    public final StationRepository repository;
    public final List filterIds;
    public final String keywords;
    public final int kind;

    /**
     * filterIds is stored as given, not copied, so changes the caller makes to the list show up in
     * searches built later.
     */
    public StationSearchFunction(StationRepository repository, List filterIds, String keywords, int kind) {
        this.repository = repository;
        this.filterIds = filterIds;
        this.keywords = keywords;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object filters) {
        StationsService service = this.repository.service;
        // The answer goes through MappingFunction with the service, the same first handling the
        // handshake start uses.
        io.reactivex.Single checked = service.stationsApi.search(new SearchStationRequest(this.filterIds, this.keywords)).map(new MappingFunction(0, service));
        // Building the SingleMap directly has the same effect as calling map on checked with
        // FunctionDispatcher case 12.
        return new io.reactivex.internal.operators.single.SingleMap(checked, new FunctionDispatcher(12));
    }
}
