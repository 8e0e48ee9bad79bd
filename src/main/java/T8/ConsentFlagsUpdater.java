package T8;

import app.map.BaseObservableViewModel;

import kotlin.jvm.functions.Function1;

/**
 * The subscription hook of app.payment2.ConsentFlagsUpdater (its view-model form: the flag decides
 * whether the subscription is kept by the view model, and the progress shows) under the name the
 * personal payment step imports it by. The work is app.payment2.ConsentFlagsUpdater's.
 */
public final class ConsentFlagsUpdater implements Function1 {
    public final app.payment2.ConsentFlagsUpdater updater;

    public ConsentFlagsUpdater(boolean flag, BaseObservableViewModel viewModel) {
        this.updater = new app.payment2.ConsentFlagsUpdater(flag, viewModel);
    }

    @Override
    public final Object invoke(Object value) {
        return updater.invoke(value);
    }
}
