/*
 * Wraps HideProgressTask so it can be passed wherever RxJava expects an Action. The task is built
 * once from the view model and variant, and every run delegates to it.
 */
package app.map;

import io.reactivex.functions.Action;

/**
 * Hides a view model's progress when a request ends; the variant is HideProgressTask's.
 */
public final class HideProgressAction implements Action {
    public final HideProgressTask task;

    public HideProgressAction(BaseObservableViewModel viewModel, int variant) {
        this.task = new HideProgressTask(viewModel, variant);
    }

    @Override
    public void run() throws Exception {
        this.task.run();
    }
}
