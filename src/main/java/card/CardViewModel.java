/*
 * Extends the card row's interface and implements the row's getters as defaults that forward to
 * the payment-step getters. An implementer supplies only the payment-step names, and the row
 * binding reads the very same objects. Each default returns the implementer's object itself, not a
 * copy or a derived LiveData, so observers under either name see the same updates.
 */
package card;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The payment card row of the personal payment step under the names its view model gives it: the
 * campaign badge, the user's state, the methods, the selected method's text, the payment image,
 * the method's status, the row's click action and whether supply is blocked. The card row
 * (app.items.CardViewModel, bound by ItemRowBinding) reads the same values under its own names.
 */
public interface CardViewModel extends app.items.CardViewModel {
    LiveData getCampaignState();

    LiveData getUserState();

    LiveData getPaymentMethods();

    LiveData getSelectedMethodState();

    LiveData getPaymentState();

    /**
     * A plain boolean read when asked, so unlike the LiveData getters it is not observed for
     * changes.
     */
    boolean isSupplyBlocked();

    LiveData getMethodStatus();

    /**
     * Mutable, unlike the other getters, so the row's action can be written through it; getAction
     * hands out the same object typed as LiveData.
     */
    MutableLiveData getCampaignView();

    @Override
    default LiveData getImage() {
        return getPaymentState();
    }

    @Override
    default LiveData getIconVisibility() {
        return getCampaignState();
    }

    @Override
    default LiveData getLabel() {
        return getMethodStatus();
    }

    @Override
    default LiveData getValueRes() {
        return getSelectedMethodState();
    }

    @Override
    default LiveData getAction() {
        return getCampaignView();
    }

    @Override
    default LiveData getActionEnabled() {
        return getUserState();
    }

    @Override
    default boolean hasSelection() {
        return isSupplyBlocked();
    }
}
