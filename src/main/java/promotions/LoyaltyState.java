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

    public final String getSuccessMessage() {
        return successMessage;
    }
}
