/*
 * A Function1 that empties the owner's banner cache when called with the new user and returns
 * Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the banner repository does when the signed-in user changes (kind 2, the only kind it
 * builds): the cached banners are dropped, as ResultHandler's clearing kind does, so the next read
 * of the banners fetches those of the new user.
 */
public final class BannerLoadAction implements Function1 {
    public final BannerRepository owner;
    public final int kind;

    public BannerLoadAction(BannerRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Whatever user is passed, the effect is the same: null is written into bannerCache.
     */
    @Override
    public final Object invoke(Object user) {
        this.owner.bannerCache.update(null);
        return Unit.INSTANCE;
    }
}
