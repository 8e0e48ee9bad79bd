/*
 * Success and error callbacks for BannersViewModel.loadBanners, chosen by mode: mode 0 publishes
 * the loaded list, and any other mode passes the failure to handleError.
 */
package promotions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PromotionsListHandler extends Lambda implements Function1 {

    public final int mode;
    public final BannersViewModel viewModel;

    public PromotionsListHandler(BannersViewModel viewModel, int mode) {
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
                // An empty list posts success false and sets the error; a non-empty list posts
                // true and clears it. bannersState gets the list in both cases, replacing the
                // empty list that loadBanners put there.
                boolean hasItems = !list.isEmpty();
                viewModel.success.postValue(hasItems);
                boolean empty = list.isEmpty();
                viewModel.setError(empty);
                viewModel.bannersState.accept(list);
                return Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable) object;
                viewModel.handleError(throwable);
                return Unit.INSTANCE;
            }
        }
    }
}
