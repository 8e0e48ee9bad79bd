/*
 * Carries a single flag that is passed to the coupons list along with the coupons.
 */
package promotions;

/**
 * The state the coupons list is shown in, handed to the list together with the coupons.
 */
public final class CouponListState {
    /** Whether the add-code header shows above the coupons. */
    public final boolean state;

    /**
     * The flag is final and cannot change after construction, so a change of state needs a new
     * object.
     */
    public CouponListState(boolean state) {
        this.state = state;
    }
}
