/*
 * Narrows BannerSource's stream of a view's banners to the first banner: each emission, an
 * Optional list, becomes an Optional of the list's head, empty when the Optional is empty or the
 * list has no items.
 */
package banner;

import app.payment2.BannerRepository;

import java.util.Collections;
import java.util.List;

import prio.app.common.models.Optional;

/**
 * The one banner that a menu shows for a view: the first of the view's banners, as an Optional of
 * the banner (empty while the view has none), which the settings menu's banner row reads.
 */
public class FirstBannerSource extends BannerSource {

    public FirstBannerSource(BannerRepository bannerRepository, int bannerViewId) {
        super(bannerRepository, bannerViewId);
    }

    @Override
    public io.reactivex.Observable observe(Object params) {
        return super.observe(params).map(value -> {
            Optional banners = (Optional) value;
            List list = banners.isPresent() ? (List) banners.get() : Collections.emptyList();
            // For a list of three banners, the result holds the one at index 0 and the other two
            // are dropped.
            return list.isEmpty() ? Optional.empty() : Optional.of(list.get(0));
        });
    }
}
