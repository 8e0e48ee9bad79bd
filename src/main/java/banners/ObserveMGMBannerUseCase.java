/*
 * Reduces the promotions view's banner stream to its first banner and delivers each result on the
 * Android main thread. An absent Optional and an empty list both map to an empty Optional, so
 * every upstream emission yields exactly one value.
 */
package banners;

import java.util.List;

import app.payment2.BannerRepository;

import banner.BannerSource;

import prio.app.common.models.Optional;
import prio.app.domain.models.BannerView;

/**
 * The banner the promotions screen shows on top (the invite-a-friend banner): the first of the
 * promotions banners as an Optional, empty while there is none.
 */
public class ObserveMGMBannerUseCase extends BannerSource {

    public ObserveMGMBannerUseCase(BannerRepository bannerRepository) {
        // The view id is the enum's ordinal, so it depends on BannerView's declared order;
        // reordering that enum changes which banners this reads.
        super(bannerRepository, BannerView.PROMOTIONS.ordinal());
    }

    @Override
    public io.reactivex.Observable observe(Object params) {
        io.reactivex.Observable<Object> banners = super.observe(params);
        // The repository hands the view's banners as an Optional list (empty before the first load),
        // on the thread that loaded them; the screen's live data takes the banner on the main thread.
        return banners.map(found -> {
            List list = ((Optional) found).isPresent() ? (List) ((Optional) found).getValue() : java.util.Collections.emptyList();
            return list.isEmpty() ? Optional.Companion.empty() : Optional.Companion.of(list.get(0));
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
