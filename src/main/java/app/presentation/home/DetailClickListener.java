/*
 * Forwards clicks to one FenroTorDetailClickListener, made at construction for the given view
 * model, so every click on this button goes through that same delegate.
 */
package app.presentation.home;

import android.view.View;

/**
 * The resume screen's "view detail" button (HomeScreenBinding2): asks for confirmation before
 * acting on the current personal transaction, as FenroTorDetailClickListener does.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final FenroTorDetailClickListener delegate;

    public DetailClickListener(FenroTorPersonalViewModel2 viewModel) {
        this.delegate = new FenroTorDetailClickListener(viewModel);
    }

    @Override
    public final void onClick(View view) {
        this.delegate.onClick(view);
    }
}
