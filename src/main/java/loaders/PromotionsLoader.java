/*
 * A subclass of ObserveMGMBannerUseCase that adds nothing; the banner repository goes straight to
 * the parent constructor.
 */
package loaders;

import app.payment2.BannerRepository;

import banners.ObserveMGMBannerUseCase;

/**
 * The promotions screen's top banner (the graph's name for ObserveMGMBannerUseCase).
 */
public final class PromotionsLoader extends ObserveMGMBannerUseCase {

    public PromotionsLoader(BannerRepository bannerRepository) {
        super(bannerRepository);
    }
}
