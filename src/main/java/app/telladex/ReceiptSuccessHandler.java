/*
 * Kotlin one-argument callback tied to a TalleViaReceiptSuccessActivity. With id 0 it adds a given
 * Disposable to the activity's startDisposables. With any other id it handles a ScreenEvent: if
 * the event targets CONSUMPTIONS, it opens ConsumptionsActivity and closes the receipt screen.
 * Events for other screens are ignored, and both branches return Unit.
 */
package app.telladex;

import app.event.ScreenEvent;
import app.events2.NavigationTarget;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptSuccessActivity;

public final class ReceiptSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final TalleViaReceiptSuccessActivity this$0;

    public ReceiptSuccessHandler(TalleViaReceiptSuccessActivity talleViaReceiptSuccessActivity, int i10) {
        super(1);
        this.$r8$classId = i10;
        this.this$0 = talleViaReceiptSuccessActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                // A null disposable is skipped, so the collection receives only real
                // subscriptions.
                if (disposable != null) {
                    TalleViaReceiptSuccessActivity talleViaReceiptSuccessActivity = this.this$0;
                    int i10 = TalleViaReceiptSuccessActivity.DEFAULT_FLAG;
                    talleViaReceiptSuccessActivity.getClass();
                    talleViaReceiptSuccessActivity.startDisposables.add(disposable);
                    break;
                }
                break;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                // A null event throws here.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screenEvent, "event");
                // NavigationTarget is an enum, so == compares constants directly. A null screen
                // simply fails the test.
                if (screenEvent.screen == NavigationTarget.CONSUMPTIONS) {
                    TalleViaReceiptSuccessActivity talleViaReceiptSuccessActivity2 = this.this$0;
                    int i11 = ConsumptionsActivity.TAB_DEFAULT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(talleViaReceiptSuccessActivity2, "activity");
                    // The consumptions screen is started before this activity finishes. Because
                    // this activity is then removed, pressing Back from consumptions does not
                    // return to the success screen.
                    talleViaReceiptSuccessActivity2.startActivity(ConsumptionsActivity.newIntent(talleViaReceiptSuccessActivity2));
                    talleViaReceiptSuccessActivity2.finish();
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
