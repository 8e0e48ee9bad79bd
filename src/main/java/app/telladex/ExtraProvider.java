/*
 * Zero-argument Kotlin function bound to a TalleViaMainActivity, whose constructor id chooses what
 * invoke returns. Ids 0 and 1 read boolean intent extras, which default to false when absent. Any
 * other id builds a PayInStorePagerAdapter on the activity's support fragment manager. The intent
 * is read again on each call.
 */
package app.telladex;

import adapters.PayInStorePagerAdapter;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaMainActivity;

public final class ExtraProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final TalleViaMainActivity this$0;

    public ExtraProvider(TalleViaMainActivity talleViaMainActivity, int i10) {
        super(0);
        this.$r8$classId = i10;
        this.this$0 = talleViaMainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return Boolean.valueOf(this.this$0.getIntent().getBooleanExtra("EXTRA_FORWARD_TO_PAYMENT", false));
            case 1:
                return Boolean.valueOf(this.this$0.getIntent().getBooleanExtra("EXTRA_FORWARD_TO_RECEIPT", false));
            default:
                // Each call creates a new adapter, so a caller that needs a single instance must
                // keep the result.
                return new PayInStorePagerAdapter(this.this$0.getSupportFragmentManager());
        }
    }
}
