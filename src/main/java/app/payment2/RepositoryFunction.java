/*
 * Maps a CouponEstimateRemote to the app's coupon estimate through a static method of
 * CouponEstimateMapper.
 */
package app.payment2;

import app.mapper.CouponEstimateMapper;
import app.coupon.CouponEstimateRemote;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A mapping step of a repository's answer, by kind; kind 1 is the coupon repository's final price
 * estimate.
 */
public final class RepositoryFunction extends Lambda implements Function1 {
    public final Object repository;
    public final int kind;

    /**
     * repository must be a CouponRepository, because invoke casts it, so any other type fails with
     * ClassCastException.
     */
    public RepositoryFunction(Object repository, int kind) {
        super(1);
        this.repository = repository;
        this.kind = kind;
    }

    /**
     * Before mapping, the repository cast and the getClass call act only as a null and type check.
     * A remote of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object remote) {
        ((CouponRepository) this.repository).getClass();
        return CouponEstimateMapper.toCouponEstimate((CouponEstimateRemote) remote);
    }
}
