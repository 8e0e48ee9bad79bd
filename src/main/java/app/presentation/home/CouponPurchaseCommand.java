/*
 * Holds the two possible answers to a coupon change and turns them into the restart dialog's
 * parameters.
 */
package app.presentation.home;

import kotlin.jvm.functions.Function0;

/**
 * A coupon change on a personal transaction that needs the user's answer: restartAction cancels
 * the transaction and starts it again with the new coupon, cancelAction keeps it as it is.
 */
public final class CouponPurchaseCommand {
    public final PersonalTransactionAction restartAction;
    public final Function0 cancelAction;

    public CouponPurchaseCommand(PersonalTransactionAction restartAction, Function0 cancelAction) {
        this.restartAction = restartAction;
        this.cancelAction = cancelAction;
    }

    /**
     * The restart dialog's parameters for this change.
     */
    public final RestartFenroTorProcessDialogParams toDialogParams() {
        // Each call wraps the actions anew: restartAction inside OkClickAction for the confirm
        // button, and cancelAction inside app.handler.ErrorHandler for the other. The dialog
        // therefore runs these stored actions and nothing else.
        return new RestartFenroTorProcessDialogParams(new OkClickAction(this.restartAction), new app.handler.ErrorHandler(this.cancelAction));
    }
}
