/*
 * Kotlin function reference whose selector decides which mapper, cast from receiver, converts the
 * argument. Selector 0 maps a banner list, 2 builds a TalleViaCode from a remote code, and 1 and 3
 * through 7 each convert a remote service status through Secure3dServiceStatusMapper. Every other
 * value maps a promotion list. The receiver must be the mapper type its selector expects or the
 * cast fails.
 */
package app.payment2;

import java.util.List;

import app.transformlist.TransformerLists;
import app.mapper.BannerMapper;
import app.mapper.TalleViaCodeMapper;
import app.mapper.PromotionMapper;
import app.mapper.Secure3dServiceStatusMapper;
import app.remote2.CodeRemote;
import app.service.status.FenroTorServiceStatusRemote;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.util.MapUtil;
import prio.app.domain.models.TalleViaCode;

final public class MapperFunction extends FunctionReference implements Function1, AppComponent {
    public final int selector;

    /**
     * The first six arguments go to FunctionReference; selector is kept only for the dispatch in
     * invoke.
     */
    public MapperFunction(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int selector) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (selector) {
            case 0:
                List p0_banners = (List) p0;
                Intrinsics.checkNotNullParameter(p0_banners, "p0");
                BannerMapper bannerMapper = (BannerMapper) this.receiver;
                // Calling getClass makes a null receiver fail here with a NullPointerException.
                bannerMapper.getClass();
                return TransformerLists.mapList(bannerMapper, p0_banners);
            case 1:
                FenroTorServiceStatusRemote psr1 = (FenroTorServiceStatusRemote) p0;
                Secure3dServiceStatusMapper s3dm1 = (Secure3dServiceStatusMapper) this.receiver;
                s3dm1.getClass();
                return Secure3dServiceStatusMapper.toServiceStatus(psr1);
            case 2:
                CodeRemote code = (CodeRemote) p0;
                TalleViaCodeMapper mapper = (TalleViaCodeMapper) this.receiver;
                mapper.getClass();
                // A null code maps to null instead of throwing; the four fields are copied in
                // constructor order.
                if (code != null) {
                    return new TalleViaCode(code.getCode(), code.getExpirationDate(), code.getCreationDate(), code.getModifiedDate());
                }
                return null;
            case 3:
                FenroTorServiceStatusRemote psr2 = (FenroTorServiceStatusRemote) p0;
                Secure3dServiceStatusMapper s3dm2 = (Secure3dServiceStatusMapper) this.receiver;
                s3dm2.getClass();
                return Secure3dServiceStatusMapper.toServiceStatus(psr2);
            case 4:
                FenroTorServiceStatusRemote psr3 = (FenroTorServiceStatusRemote) p0;
                Secure3dServiceStatusMapper s3dm3 = (Secure3dServiceStatusMapper) this.receiver;
                s3dm3.getClass();
                return Secure3dServiceStatusMapper.toServiceStatus(psr3);
            case 5:
                FenroTorServiceStatusRemote psr4 = (FenroTorServiceStatusRemote) p0;
                Secure3dServiceStatusMapper s3dm4 = (Secure3dServiceStatusMapper) this.receiver;
                s3dm4.getClass();
                return Secure3dServiceStatusMapper.toServiceStatus(psr4);
            case 6:
                FenroTorServiceStatusRemote psr5 = (FenroTorServiceStatusRemote) p0;
                Secure3dServiceStatusMapper s3dm5 = (Secure3dServiceStatusMapper) this.receiver;
                s3dm5.getClass();
                return Secure3dServiceStatusMapper.toServiceStatus(psr5);
            case 7:
                FenroTorServiceStatusRemote psr6 = (FenroTorServiceStatusRemote) p0;
                Secure3dServiceStatusMapper s3dm6 = (Secure3dServiceStatusMapper) this.receiver;
                s3dm6.getClass();
                return Secure3dServiceStatusMapper.toServiceStatus(psr6);
            // Reached by selector 8, as PromotionSource passes, and by any unlisted value.
            default:
                List p0_promotions = (List) p0;
                PromotionMapper promotionMapper = (PromotionMapper) this.receiver;
                promotionMapper.getClass();
                return MapUtil.map(promotionMapper, p0_promotions);
        }
    }
}
