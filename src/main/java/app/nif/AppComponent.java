package app.nif;

import io.reactivex.functions.Action;

/**
 * A completion step by NifActionRunnable case, taking the view model first (kind 1: a payment method
 * was added: logged, the screen closed and the confirmation shown).
 */
public final class AppComponent implements Action {
    public final NifActionRunnable target;

    public AppComponent(Object viewModel, int kind) {
        this.target = new NifActionRunnable(kind, viewModel);
    }

    @Override
    public void run() {
        this.target.run();
    }
}
