/*
 * Adds nothing to app.payment2.ConsumerFlagsUpdater: the constructor passes the flag and view
 * model to it unchanged, so all behaviour is the superclass's.
 */
package T8;

import app.map.BaseObservableViewModel;

/**
 * The subscription hook of app.payment2.ConsentFlagsUpdater (its view-model form: the flag decides
 * whether the subscription is kept by the view model, and the progress shows) under the name the
 * personal payment step imports it by. The work is app.payment2.ConsentFlagsUpdater's, as
 * app.payment2.ConsumerFlagsUpdater hands it on.
 */
public final class ConsentFlagsUpdater extends app.payment2.ConsumerFlagsUpdater {
    public ConsentFlagsUpdater(boolean flag, BaseObservableViewModel viewModel) {
        super(flag, viewModel);
    }
}
