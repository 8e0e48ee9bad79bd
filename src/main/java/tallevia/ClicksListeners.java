/*
 * onClick ignores both the clicked view and kind. It casts the held view model to
 * TalleViaViewModel3 before calling fetchTerminalStatus, so the view model given must be that
 * subclass, or the cast fails on the click.
 */
package tallevia;

import android.view.View;

/**
 * The checkout sheet's primary button (kind 0): the basket's transaction at the shop's terminal is
 * cancelled and the flow follows the terminal's status (the panel's fetchTerminalStatus).
 */
public final class ClicksListeners implements View.OnClickListener {
    public final TalleViaViewModel viewModel;
    public final int kind;

    public ClicksListeners(TalleViaViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((app.tallevia.TalleViaViewModel3) this.viewModel).fetchTerminalStatus();
    }
}
