package app.frota;

import app.map.BaseObservableViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The end of a FenroTor step's station load (fleet and personal step 1): kind 1 (the only kind used) hands the error to the view
 * model, which shows it.
 */
public final class IndicatorCallback extends Lambda implements Function1 {
    public final BaseObservableViewModel viewModel;
    public final int kind;

    public IndicatorCallback(BaseObservableViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        viewModel.handleError((Throwable) value);
        return Unit.INSTANCE;
    }
}
