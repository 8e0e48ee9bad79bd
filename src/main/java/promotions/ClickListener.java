/*
 * Handles taps on the promotions screen's two buttons. It forwards a kind 0 tap to the view model,
 * and for any other kind sends a navigation event carrying the id of the selected promotion.
 */
package promotions;

import android.view.View;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import prio.app.common.models.Optional;
import prio.app.domain.models.Promotion;

/**
 * The promotions screen's two buttons (MainScreenBinding): kind 0, the floating button, opens the
 * screen that adds a promo code; kind 1 opens the list of stations of the promotion shown (the
 * button only shows for a promotion with stations). PromotionsNavigationHandler opens them.
 */
public final class ClickListener implements View.OnClickListener {
    public final ProfileViewModel viewModel;
    public final int kind;

    public ClickListener(ProfileViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so every other kind acts as kind 1.
        if (this.kind == 0) {
            this.viewModel.openAddCode();
            return;
        }
        Optional shown = this.viewModel.selectedPromotion.getValue();
        // An unset or empty selection makes the tap do nothing.
        if (shown != null && shown.isPresent()) {
            Promotion promotion = (Promotion) shown.get();
            // The event carries the station-list target and the id of the promotion shown.
            this.viewModel.navigationEvents.accept(new ScreenEvent(NavigationTarget.PROMOTION_STATION_LIST, promotion.getId()));
        }
    }
}
