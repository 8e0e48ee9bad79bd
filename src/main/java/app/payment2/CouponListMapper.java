/*
 * Converts remote coupon data from the loyalty API into domain objects through the mappers held by
 * the owning CouponRepository, as a single Function1 whose branch is picked by kind. Kind 0 maps
 * one coupon and kind 1 maps one coupon estimate. Kind 2, kind 3 and any other value map a whole
 * list with the coupon mapper, so those kinds behave the same.
 */
package app.payment2;

import java.util.List;

import app.mapper.CouponEstimateMapper;
import app.mapper.CouponMapper;
import app.coupon.CouponEstimateRemote;
import app.coupon.CouponRemote;

public final class CouponListMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1, PaymentRefusal {
   /**
    * Fixed at construction by the repository chain that builds this mapper: 0 in addCode, 2 in
    * fetchLoyaltyCoupons and 3 in fetchLoyaltyCouponsFiltered.
    */
   public final int kind;
   public final CouponRepository owner;

   public CouponListMapper(CouponRepository owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
         case 0:
            CouponRemote coupon = (CouponRemote)input;
            // A null item from the stream fails this null check before any mapper is reached.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupon, "it");
            this.owner.couponMapper.getClass();
            return CouponMapper.toCoupon(coupon);
         case 1:
            CouponEstimateRemote estimate = (CouponEstimateRemote)input;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(estimate, "it");
            this.owner.couponEstimateMapper.getClass();
            return CouponEstimateMapper.toCouponEstimate(estimate);
         case 2:
            List coupons = (List)input;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coupons, "it");
            CouponMapper mapper = this.owner.couponMapper;
            mapper.getClass();
            // The coupon mapper itself is handed to mapList as the per-element transform.
            return app.transformlist.TransformerLists.mapList(mapper, coupons);
         default:
            List couponList = (List)input;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponList, "it");
            CouponMapper listMapper = this.owner.couponMapper;
            listMapper.getClass();
            return app.transformlist.TransformerLists.mapList(listMapper, couponList);
      }
   }
}
