package app.nif;

import io.reactivex.functions.Action;

/**
 * A completion step by NifActionRunnable case (e.g. 4 and 5: after the session was refreshed, the
 * profile screens load their payment methods again).
 */
public final class ActivityInjector implements Action {
    public final NifActionRunnable target;

    public ActivityInjector(int kind, Object viewModel) {
        this.target = new NifActionRunnable(kind, viewModel);
    }

    @Override
    public void run() {
        this.target.run();
    }
}
