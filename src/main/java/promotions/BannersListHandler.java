/*
 * Success and error callbacks for OnboardingViewModel's banner request, chosen by mode: mode 0
 * publishes the list, and any other mode passes the failure to handleError.
 */
package promotions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannersListHandler extends Lambda implements Function1 {

    public final int mode;
    public final OnboardingViewModel viewModel;

    public BannersListHandler(OnboardingViewModel viewModel, int mode) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            case 0: {
                List list = (List) object;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                // success and the error flag are opposites: an empty list posts false and sets the
                // error, a non-empty one posts true and clears it. The list goes to the relay
                // either way.
                boolean hasItems = !list.isEmpty();
                viewModel.success.postValue(hasItems);
                boolean empty = list.isEmpty();
                viewModel.setError(empty);
                viewModel.banners.accept(list);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable2 = (Throwable) object;
                viewModel.handleError(throwable2);
                return Unit.INSTANCE;
            }
        }
    }
}
