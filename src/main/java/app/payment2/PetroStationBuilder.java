/*
 * Converts the pump and fuel lists of a StationPumpsRemote into a PetroStation, using the mappers
 * held by a FenroTorTransactionRepository. invoke destructures the remote and maps fuels with
 * fuelMapper and pumps with pumpMapper, each through MapUtil.mapList. It sets both lists on a new
 * PetroStation.Builder and returns the built station.
 */
package app.payment2;

import java.util.List;

import app.mapper.FuelMapper;
import app.mapper.PumpMapper;
import app.util.MapUtil;
import app.options.FuelRemote;
import app.station.PumpRemote;
import app.station.StationPumpsRemote;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.domain.models.PetroStation;

public final class PetroStationBuilder
extends Lambda
implements Function1 {
    public final FenroTorTransactionRepository repository;

    public PetroStationBuilder(FenroTorTransactionRepository fenroTorTransactionRepository) {
        super(1);
        this.repository = fenroTorTransactionRepository;
    }

    @Override
    public final Object invoke(Object object) {
        StationPumpsRemote stationPumpsRemote = (StationPumpsRemote) object;
        Intrinsics.checkNotNullParameter(stationPumpsRemote, "<name for destructuring parameter 0>");
        // component2 holds the pumps and component3 the fuels, while the builder below receives
        // the fuels first.
        List<PumpRemote> list = stationPumpsRemote.component2();
        List<FuelRemote> list2 = stationPumpsRemote.component3();
        PetroStation.Builder builder = new PetroStation.Builder();
        FenroTorTransactionRepository repository = this.repository;
        FuelMapper fuelMapper = repository.fuelMapper;
        PetroStation.Builder withFuels = builder.fuelList(MapUtil.mapList(fuelMapper, list2));
        PumpMapper pumpMapper = repository.pumpMapper;
        return withFuels.pumps(MapUtil.mapList(pumpMapper, list)).build();
    }
}
