/*
 * Observable use case with two modes chosen by constructor. Banner mode keeps the repository and
 * view id, while user mode wraps the user repository in a NetworkHandle and leaves the banner
 * fields null or -1. observe returns either the user stream or the banners for the view resolved
 * from the stored id.
 */
package banner;

import app.payment2.BannerRepository;
import app.payment2.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import network.NetworkHandle;

import prio.app.domain.models.BannerView;

import usecases.ObserveUseCase;

/**
 * Use case the screens follow for their banners or for the signed-in user. Built on the banner
 * repository it gives the banners shown on one view (the id as in BannerView.fromId); built on the
 * user repository it gives the current user and each change.
 */
public class BannerSource extends ObserveUseCase implements location.LocationProvider {
    public final BannerRepository bannerRepository;
    public final int bannerViewId;
    /** The user use case (over the user repository's RxJava 3 stream) when built on the user repository. */
    public final NetworkHandle userSource;

    public BannerSource(BannerRepository bannerRepository, int bannerViewId) {
        // A null repository throws here, before any field is set.
        Intrinsics.checkNotNullParameter(bannerRepository, "bannerRepository");
        this.bannerRepository = bannerRepository;
        this.bannerViewId = bannerViewId;
        this.userSource = null;
    }

    public BannerSource(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.bannerRepository = null;
        this.bannerViewId = -1;
        this.userSource = new NetworkHandle(userRepository);
    }

    @Override
    public io.reactivex.Observable observe(Object params) {
        // A non-null userSource is the only mode test, so the -1 id is never passed to fromId, and
        // in banner mode the params are ignored.
        if (this.userSource != null) {
            return this.userSource.observe(params);
        }
        return this.bannerRepository.bannersFor(BannerView.Companion.fromId(this.bannerViewId));
    }
}
