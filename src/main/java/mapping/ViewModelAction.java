/*
 * An RxJava completion action. It builds a NifActionRunnable from kind and view model at
 * construction and runs it each time the action runs.
 */
package mapping;

import app.nif.NifActionRunnable;
import io.reactivex.functions.Action;

/**
 * A view model's completion step by NifActionRunnable case, e.g. 10: the receipt's invoice was sent
 * (message shown, request flag cleared). The steps built under other names extend it.
 */
public class ViewModelAction implements Action {
    public final NifActionRunnable target;

    public ViewModelAction(int kind, Object viewModel) {
        this.target = new NifActionRunnable(kind, viewModel);
    }

    @Override
    public void run() {
        this.target.run();
    }
}
