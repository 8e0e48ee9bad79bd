package banner;

import app.payment2.BannerRepository;
import app.payment2.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.BannerView;

import usecases.ObserveUseCase;

/**
 * Use case the screens follow for their banners or for the signed-in user. Built on the banner
 * repository it gives the banners shown on one view (the id as in BannerView.fromId); built on the
 * user repository it gives the current user and each change.
 */
public class BannerSource extends ObserveUseCase {
    public final BannerRepository bannerRepository;
    public final int bannerViewId;
    public final UserRepository userRepository;

    public BannerSource(BannerRepository bannerRepository, int bannerViewId) {
        Intrinsics.checkNotNullParameter(bannerRepository, "bannerRepository");
        this.bannerRepository = bannerRepository;
        this.bannerViewId = bannerViewId;
        this.userRepository = null;
    }

    public BannerSource(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.bannerRepository = null;
        this.bannerViewId = -1;
        this.userRepository = userRepository;
    }

    @Override
    public io.reactivex.Observable observe(Object params) {
        if (this.userRepository != null) {
            return this.userRepository.observeUser();
        }
        return this.bannerRepository.bannersFor(BannerView.Companion.fromId(this.bannerViewId));
    }
}
