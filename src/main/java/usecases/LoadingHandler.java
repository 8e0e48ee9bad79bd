/*
 * Pins a loading flag at construction, so each instance sets the progress to that same value
 * whatever it is invoked with.
 */
package usecases;

import app.map.BaseObservableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows (loading true) or hides a view model's progress when a request starts; the value handed
 * over (the subscription) is not used.
 */
public final class LoadingHandler extends Lambda implements Function1 {
    public final boolean loading;
    public final BaseObservableViewModel viewModel;

    public LoadingHandler(boolean loading, BaseObservableViewModel viewModel) {
        super(1);
        this.loading = loading;
        this.viewModel = viewModel;
    }

    /**
     * Returns Unit, as a Kotlin function that returns nothing must.
     */
    @Override
    public final Object invoke(Object value) {
        viewModel.setProgressVisible(loading);
        return Unit.INSTANCE;
    }
}
