/*
 * Exposes BannerStore's execute as fetch and returns the Completable that execute builds for the
 * same params, with nothing added in between.
 */
package banners;

import app.payment2.BannerRepository;

import banner.BannerStore;

/**
 * Loads the banner list into the banner repository's cache; fetch completes when it is stored.
 */
public class FetchBannersListUseCase extends BannerStore {

    public FetchBannersListUseCase(BannerRepository bannerRepository) {
        super(bannerRepository);
    }

    public io.reactivex.Completable fetch(Object params) {
        return execute(params);
    }
}
