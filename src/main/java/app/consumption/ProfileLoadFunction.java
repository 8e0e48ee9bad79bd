/*
 * A Kotlin Lambda of arity one that branches on kind to apply a photo removal's result to the
 * DetailState.
 */
package app.consumption;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Results of the profile screen's photo removal: 5 clears the shown photo, 6 passes the error on.
 */
public final class ProfileLoadFunction extends Lambda implements Function1 {
    public final DetailState viewModel;
    public final int type;

    public ProfileLoadFunction(DetailState detailState, int i) {
        super(1);
        viewModel = detailState;
        type = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object t) {
        if (type == 5) {
            // Clearing image to null shows the placeholder, as an empty answer does in loadPhoto;
            // setValue needs the main thread.
            viewModel.image.setValue(null);
        } else {
            // Every kind other than 5 reads the argument as a Throwable.
            viewModel.handleError((Throwable) t);
        }
        return Unit.INSTANCE;
    }
}
