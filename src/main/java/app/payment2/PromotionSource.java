/*
 * Loads the current promotions. The current time is formatted with the server formatter and sent
 * to the promotions endpoint. The response passes through MappingFunction and
 * FunctionDispatcher(12) on the io scheduler, and the list is then mapped by PromotionMapper
 * through MapperFunction's default branch. The instance method only delegates to the static one.
 */
package app.payment2;

import java.util.List;

import services.PromotionsService;
import app.error.MappingFunction;
import app.holder.PromotionRemote;
import app.mapper.TalleViaPromotionMapper;
import app.mapper.PromotionMapper;
import org.threeten.bp.jdk8.Jdk8Methods;
import app.nif.FunctionDispatcher;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.Instant;
import org.threeten.bp.Clock;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import org.threeten.bp.temporal.TemporalQuery;

public final class PromotionSource {
    public final PromotionsService service;
    public final PromotionMapper promotionMapper;
    public final DateTimeFormatter formatter;

    /**
     * talleViaPromotionMapper is checked for null but not stored.
     */
    public PromotionSource(PromotionsService service, PromotionMapper promotionMapper, DateTimeFormatter serverDat, TalleViaPromotionMapper talleViaPromotionMapper) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(promotionMapper, "promotionMapper");
        Intrinsics.checkNotNullParameter(serverDat, "serverDat");
        Intrinsics.checkNotNullParameter(talleViaPromotionMapper, "talleViaPromotionMapper");
        this.service = service;
        this.promotionMapper = promotionMapper;
        this.formatter = serverDat;
    }

    public static Single loadPromotions(PromotionSource source) {
        TemporalQuery query = OffsetDateTime.FROM;
        // current time in the default zone, formatted for the request
        Clock clock = Clock.system(ZoneId.systemDefault());
        Instant now = clock.instant();
        // The offset comes from the zone rules at that instant, so a daylight-saving change is
        // reflected in the formatted time.
        OffsetDateTime timestamp = OffsetDateTime.ofInstant(now, clock.getZone().getRules().getOffset(now));
        DateTimeFormatter formatter = source.formatter;
        Jdk8Methods.requireNonNull(formatter, "formatter");
        String orDefault = formatter.format(timestamp);
        Intrinsics.checkNotNullExpressionValue(orDefault, "format(...)");
        PromotionsService service = source.service;
        Single<Response<List<PromotionRemote>>> request = service.promotionsApi.promotions(orDefault);
        // subscribeOn moves the request onto the io scheduler; the mapping added on the next line
        // runs downstream on that same thread.
        Single scheduled = new io.reactivex.internal.operators.single.SingleMap(request.compose(new MappingFunction(0, service)), new FunctionDispatcher(12)).subscribeOn(Schedulers.io());
        // Selector 8 has no case of its own, so MapperFunction uses its default promotion-list
        // mapping.
        return new io.reactivex.internal.operators.single.SingleMap(scheduled, new MapperFunction(1, source.promotionMapper, PromotionMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0, 8)::invoke);
    }

    /** The promotions as they stand now (see loadPromotions(PromotionSource)). */
    @SuppressWarnings("unchecked")
    public final Single<java.util.List<Object>> loadPromotions() {
        return (Single<java.util.List<Object>>) loadPromotions(this);
    }
}
