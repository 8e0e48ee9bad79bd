/*
 * Kotlin lambda serving banner loading through kind. Kind 0 maps an optional banner list with
 * MapperFunction selector 0; kind 1 posts a present list to the owner's banner cache and ignores
 * an empty one. Any other kind expects a Boolean and posts null to the cache.
 */
package app.payment2;

import app.mapper.BannerMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prio.app.common.models.Optional;

public final class ResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final BannerRepository owner;

    public ResultHandler(BannerRepository owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BannerRepository this$0 = this.owner;
        switch (i) {
            case 0:
                Optional it = (Optional) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.map(new MapperFunction(1, this$0.bannerMapper, BannerMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0, 0));
            case 1:
                Optional it2 = (Optional) obj;
                if (it2.isPresent()) {
                    this$0.bannerCache.post(it2.get());
                }
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                // Null is posted for both true and false.
                this$0.bannerCache.post(null);
                return Unit.INSTANCE;
        }
    }
}
