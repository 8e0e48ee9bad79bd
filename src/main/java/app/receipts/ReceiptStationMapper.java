/*
 * Builds a Station holding only a receipt's station address and name; STATION_MAPPER and STATION
 * refer to one shared instance.
 */
package app.receipts;

import prio.app.domain.models.Receipt;
import prio.app.domain.models.Station;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptStationMapper extends Lambda implements Function1 {
   public static final ReceiptStationMapper STATION_MAPPER = new ReceiptStationMapper(1);

   /** The same mapper under the name the receipt screen's binding reads. */
   public static final ReceiptStationMapper STATION = STATION_MAPPER;

   public ReceiptStationMapper(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object p1) {
      Receipt it = (Receipt)p1;
      Intrinsics.checkNotNullParameter(it, "it");
      // Only the address and name are set on the builder, so other Station fields keep the
      // builder's defaults. A null receipt throws in the check above.
      Station station = new Station.Builder().address(it.getStationAddress()).name(it.getStationName())
              .build();
      Intrinsics.checkNotNullExpressionValue(station, "build(...)");
      return station;
   }
}
