/*
 * Kotlin one-argument callback tied to a TalleViaWarningActivity. Id 0 passes a Disposable to
 * addStopDisposable. Any other id handles a ScreenEvent: for three pay-in-store targets it sets a
 * result code and finishes the activity, so whatever launched the warning receives that code.
 * Other targets, and a null target, leave the activity open.
 */
package app.telladex;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaWarningActivity;

public final class WarningHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final TalleViaWarningActivity this$0;

    public WarningHandler(TalleViaWarningActivity talleViaWarningActivity, int i10) {
        super(1);
        this.$r8$classId = i10;
        this.this$0 = talleViaWarningActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                int i10 = TalleViaWarningActivity.DEFAULT_FLAG;
                // The disposable is passed on as received, and addStopDisposable decides what
                // happens to it.
                this.this$0.addStopDisposable(disposable);
                break;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenEvent, "event");
                NavigationTarget navigationTarget = screenEvent.screen;
                // Switching on a null enum throws NullPointerException, so a null target is
                // filtered out first.
                if (navigationTarget != null) {
                    switch (navigationTarget) {
                        case PAY_IN_STORE_CANCEL_ALL:
                            TalleViaWarningActivity talleViaWarningActivity = this.this$0;
                            talleViaWarningActivity.getClass();
                            // -2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller
                            // can tell "cancel all" apart from the other two choices.
                            talleViaWarningActivity.setResult(-2);
                            talleViaWarningActivity.finish();
                            break;
                        case PAY_IN_STORE_RETRY_PAYMENT:
                            TalleViaWarningActivity talleViaWarningActivity2 = this.this$0;
                            talleViaWarningActivity2.getClass();
                            // -1 is Activity.RESULT_OK.
                            talleViaWarningActivity2.setResult(-1);
                            talleViaWarningActivity2.finish();
                            break;
                        case PAY_IN_STORE_CHOSE_ANOTHER_PAYMENT:
                            TalleViaWarningActivity talleViaWarningActivity3 = this.this$0;
                            talleViaWarningActivity3.getClass();
                            // This result is the same -1 as retry, so the caller cannot tell these
                            // two choices apart by result code alone.
                            talleViaWarningActivity3.setResult(-1);
                            talleViaWarningActivity3.finish();
                            break;
                    }
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
