/*
 * Function0 wrapper that runs restartAction when the dialog's confirm button is pressed.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The "yes" of the personal step's restart dialog: the transaction is cancelled and started again
 * with the new coupon.
 */
public final class OkClickAction extends Lambda implements Function0 {
    public final PersonalTransactionAction restartAction;

    public OkClickAction(PersonalTransactionAction restartAction) {
        super(0);
        this.restartAction = restartAction;
    }

    @Override
    public final Object invoke() {
        // Whatever restartAction returns is handed back to the dialog unchanged.
        return this.restartAction.invoke();
    }
}
