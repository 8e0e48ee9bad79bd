package app.presentation.home;

import android.view.View;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;

/**
 * The fuelling receipt screen's two buttons (ProductDetailBinding): kind 0 closes the receipt,
 * kind 1 closes it and opens the consumptions list, where the receipt is kept. The screen
 * (FenroTorServiceReceiptActivity) follows these events on the view model's actions.
 */
public final class CardClickListener implements View.OnClickListener {
    public final FenroTorViewModel viewModel;
    public final int kind;

    public CardClickListener(FenroTorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        NavigationTarget target = this.kind == 1 ? NavigationTarget.CONSUMPTIONS : NavigationTarget.CLOSE;
        this.viewModel.uiObservables.actions.accept(new ScreenEvent(target, null));
    }
}
