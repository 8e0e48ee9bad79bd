/*
 * A use-case subclass that adds nothing: its constructor passes the banner repository straight to
 * FetchBannersListUseCase.
 */
package loaders;

import app.payment2.BannerRepository;

import banners.FetchBannersListUseCase;

/**
 * Loads the banner list into the cache (the graph's name for FetchBannersListUseCase).
 */
public final class BannersConfigLoader extends FetchBannersListUseCase {

    public BannersConfigLoader(BannerRepository bannerRepository) {
        super(bannerRepository);
    }
}
