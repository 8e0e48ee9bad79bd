/*
 * Builds an observable stream of banners from three inputs: the cache's primary relay, the current
 * loading flag, and the cache's secondary relay. `observeBanners` passes all three to
 * `LiveDataUtils.combine` and drops repeated equal results. `bannersFor` narrows that stream to a
 * single banner view. The constructor sets up the loading flag and subscribes to the user stream,
 * so that each user emission reaches a `BannerLoadAction` bound to this repository.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import services.BannerService;
import app.mapper.BannerMapper;
import caches.BannerCache;
import observers.BannerSubscriber;
import app.crypto.BannerStateProvider;
import app.dispatch2.CaseDispatchLambda;
import app.error.MappingFunction;
import io.reactivex.Observable;
import io.reactivex.Single;
import combiners.CombineFunction;
import rxutils.LiveDataUtils;
import prio.app.domain.models.BannerView;

public final class BannerRepository {
    public final BannerCache bannerCache;
    public final BannerMapper bannerMapper;
    /**
     * Starts as `FALSE` in the constructor, and `observeBanners` reads only its value at the
     * moment the stream is built.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay loadingState;
    public final BannerService service;

    public final Observable observeBanners() {
        BannerCache cache = this.bannerCache;
        // The relay is created with a default value, so `firstOrError` here takes that current
        // value at once instead of failing on an empty relay.
        Single loading = this.loadingState.firstOrError();
        Intrinsics.checkNotNullExpressionValue(loading, "firstOrError(...)");
        Single secondary = ((com.jakewharton.rxrelay2.BehaviorRelay) cache.secondaryRelay).map(new MappingAdapter(22, new CaseDispatchLambda(1, cache))).firstOrError();
        Intrinsics.checkNotNullExpressionValue(secondary, "firstOrError(...)");
        // The primary relay is the observable source given to `combine`, with the two Singles as
        // extra inputs; `distinctUntilChanged` drops a result equal to the one just before it.
        Observable observable = LiveDataUtils.combine((com.jakewharton.rxrelay2.BehaviorRelay) cache.primaryRelay, new CombineFunction(1, new BannerStateProvider(1, this)), loading, secondary).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }

    public final Observable bannersFor(BannerView bannerView) {
        // Each call builds a new combined stream through `observeBanners` and maps every emission
        // through a `BannerFilter` made for this view.
        Observable observeBanners = observeBanners();
        BannerFilter activityComponent = new BannerFilter(bannerView, 1);
        Observable map = observeBanners.map(new MappingFunction(15, activityComponent));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public BannerRepository(BannerService bannerService, BannerMapper bannerMapper2, BannerCache bannerCache2, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(bannerService, "service");
        Intrinsics.checkNotNullParameter(bannerMapper2, "bannerMapper");
        Intrinsics.checkNotNullParameter(bannerCache2, "bannerCache");
        Intrinsics.checkNotNullParameter(userRepository, "userManager");
        this.service = bannerService;
        this.bannerMapper = bannerMapper2;
        this.bannerCache = bannerCache2;
        this.loadingState = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(Boolean.FALSE);
        // The disposable returned by `subscribe` is not kept, so the subscription lasts as long as
        // the user stream does.
        userRepository.observeUser().subscribe(new BannerSubscriber(new BannerLoadAction(this, 2)));
    }
}
