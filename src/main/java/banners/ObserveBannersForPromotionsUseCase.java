package banners;

import app.payment2.BannerRepository;

import banner.BannerSource;

import prio.app.domain.models.BannerView;

/**
 * The banners shown on the promotions screen, and each change of them.
 */
public class ObserveBannersForPromotionsUseCase extends BannerSource {

    public ObserveBannersForPromotionsUseCase(BannerRepository bannerRepository) {
        super(bannerRepository, BannerView.PROMOTIONS.ordinal());
    }
}
