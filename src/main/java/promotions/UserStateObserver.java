/*
 * Callbacks for PromotionsViewModel's constructor subscriptions, chosen by mode: mode 0 stores the
 * user Optional in userState, mode 1 stores the banner Optional in bannerState, and any other mode
 * passes a failure to handleError.
 */
package promotions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.common.models.Optional;

public final class UserStateObserver extends Lambda implements Function1 {

    public final int mode;
    public final PromotionsViewModel viewModel;

    public UserStateObserver(PromotionsViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        switch (mode) {
            case 0: {
                Optional optional = (Optional) throwable;
                // setValue applies at once and must run on the main thread; a value arriving on
                // any other thread throws.
                viewModel.userState.setValue(optional);
                return Unit.INSTANCE;
            }
            case 1: {
                Optional optional = (Optional) throwable;
                viewModel.bannerState.setValue(optional);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable2 = (Throwable) throwable;
                viewModel.handleError(throwable2);
                return Unit.INSTANCE;
            }
        }
    }
}
