/*
 * Click listener for the receipt screen's buttons that hands each click, with its view, to a
 * FenroTorClickListener built for the same view model and kind.
 */
package app.presentation.home;

import android.view.View;

/**
 * The fuelling receipt screen's two buttons (ProductDetailBinding), under the name the binding
 * builds them by; the work is FenroTorClickListener's: kind 0 goes back to the FenroTor screen
 * (PRIO_GO) and may prompt for an app rating there, kind 1 opens the consumptions list. The
 * receipt screen (FenroTorServiceReceiptActivity) closes on these events from the view model's
 * actions; the FenroTor screen shows the rating dialog.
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
        // A new FenroTorClickListener is built for each click, so nothing is kept between clicks;
        // all behaviour depends on the kind fixed at construction.
        new FenroTorClickListener(this.viewModel, this.kind).onClick(view);
    }
}
