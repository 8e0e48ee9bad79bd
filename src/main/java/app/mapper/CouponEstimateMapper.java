/*
 * Maps a remote coupon estimate to the domain CouponEstimate. Both amounts are converted with
 * AmountKt.toAmount, and a null input returns null instead of throwing.
 */
package app.mapper;

import app.coupon.CouponEstimateRemote;
import app.transform.Converter;
import amount.AmountKt;
import prio.app.domain.Amount;
import prio.app.domain.models.CouponEstimate;

public final class CouponEstimateMapper implements Converter {

    public static CouponEstimate toCouponEstimate(CouponEstimateRemote m) {
        if (m == null) {
            return (CouponEstimate) null;
        } else {
            int couponId = m.getCouponId();
            Amount amount = AmountKt.toAmount(m.getAmount());
            Amount finalAmount = AmountKt.toAmount(m.getFinalAmount());
            String productId = m.getProductId();
            String stationId = m.getStationId();
            // The constructor takes stationId before productId, the reverse of the order they are
            // read in; swapping the arguments would compile and silently mix them up.
            CouponEstimate estimate = new CouponEstimate(couponId, amount, finalAmount, stationId, productId);
            return estimate;
        }
    }

    @Override
    public Object convert(Object source) {
        return toCouponEstimate((CouponEstimateRemote) source);
    }
}
