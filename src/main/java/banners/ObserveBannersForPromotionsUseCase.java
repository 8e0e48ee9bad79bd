/*
 * Observes the promotions view's banners through BannerSource, which takes the PROMOTIONS
 * constant's ordinal as its view id, and tags each emission with the filter it was requested with.
 * The typed observe routes through the parent's untyped observe(Object) and unpacks that stream's
 * Optional list.
 */
package banners;

import app.payment2.BannerRepository;

import banner.BannerSource;

import prio.app.domain.models.BannerView;
import prio.app.domain.models.Banner;
import prio.app.common.models.Optional;
import prio.app.common.models.PromotionFilter;

import java.util.List;

/**
 * The banners shown on the promotions screen, and each change of them.
 */
public class ObserveBannersForPromotionsUseCase extends BannerSource {

    public ObserveBannersForPromotionsUseCase(BannerRepository bannerRepository) {
        super(bannerRepository, BannerView.PROMOTIONS.ordinal());
    }

    /**
     * The promotions screen's banners under the given filter: each emission pairs the filter with
     * the banners of the promotions view (an empty list while none are known).
     */
    @SuppressWarnings("unchecked")
    public io.reactivex.Observable<kotlin.Pair<PromotionFilter, List<Banner>>> observe(PromotionFilter filter) {
        // The cast to Object makes this call resolve to the inherited observe(Object) and not back
        // to this overload; without it the method would call itself.
        return ((io.reactivex.Observable<Object>) observe((Object) filter)).map(value -> {
            Optional<List<Banner>> banners = (Optional<List<Banner>>) value;
            List<Banner> list = banners.isPresent() ? banners.get() : java.util.Collections.<Banner>emptyList();
            return new kotlin.Pair<>(filter, list);
        });
    }
}
