/*
 * Subclasses ObserveBannersForPromotionsUseCase without changes, so its behaviour is the parent's,
 * built from the banner repository it is given.
 */
package loaders;

import app.payment2.BannerRepository;

import banners.ObserveBannersForPromotionsUseCase;

/**
 * The promotions screen's banners (the graph's name for ObserveBannersForPromotionsUseCase).
 */
public final class BannersLoader extends ObserveBannersForPromotionsUseCase {

    public BannersLoader(BannerRepository bannerRepository) {
        super(bannerRepository);
    }
}
