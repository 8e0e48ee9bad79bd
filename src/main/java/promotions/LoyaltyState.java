/*
 * Holds the success message a screen shows after a code is added. The second constructor works the
 * message out from the saved active campaign and the added coupon, then hands it to the first
 * constructor, which only stores it.
 */
package promotions;

/**
 * The code added was the active campaign's own code: the user takes part in the campaign, and the
 * screen tells so with the campaign's text.
 */
public final class LoyaltyState {
    public final String successMessage;

    public LoyaltyState(String successMessage) {
        this.successMessage = successMessage;
    }

    /**
     * The code added belongs to the active campaign just saved: the campaign's text, or the added
     * coupon's own description when the campaign carries none.
     */
    public LoyaltyState(prio.app.domain.models.ActiveCampaign activeCampaign, prio.app.domain.models.Coupon coupon) {
        // Example: a campaign with a description gives that description whatever the coupon. A
        // missing campaign or description falls back to the coupon's description, or null with no
        // coupon. A null activeCampaign throws here.
        this(activeCampaign.getCampaign() != null && activeCampaign.getCampaign().getDescription() != null
                ? activeCampaign.getCampaign().getDescription()
                : (coupon != null ? coupon.getDescription() : null));
    }

    public final String getSuccessMessage() {
        return successMessage;
    }
}
