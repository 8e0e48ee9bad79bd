/*
 * Kotlin one-argument lambda that holds an intro activity and a branch number. When invoked, it
 * starts one of two screens from that activity, and it returns Unit in both branches.
 */
package app.presentation.frota;

import navigation.FrotaNavigator;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import prio.app.R;
import prio.app.presentation.view.activities.menus.settings.PrioWebActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardIntroActivity;
import prio.app.presentation.view.activities.payments.frota.FrotaCardRegisterActivity;

public final class FrotaCardIntroClickHandler extends Lambda implements Function1 {
    public final int branch;
    public final FrotaCardIntroActivity activity;

    public FrotaCardIntroClickHandler(FrotaCardIntroActivity frotaCardIntroActivity, int i) {
        // Arity 1 matches Function1, which lets it be passed where a one-argument Kotlin callback
        // is expected.
        super(1);
        this.branch = i;
        this.activity = frotaCardIntroActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FrotaCardIntroActivity frotaCardIntroActivity = this.activity;
        // Branch 0 starts the FrotaNavigator screen; any other branch value opens PrioWebActivity
        // with the support and order-info title strings and false as its last argument.
        switch (this.branch) {
            case 0:
                // The argument is only cast to Unit; a non-null argument of another type throws
                // ClassCastException here.
                Unit unit2 = (Unit) obj;
                int i = FrotaCardRegisterActivity.DEFAULT_VALUE;
                FrotaNavigator.start(frotaCardIntroActivity, 58);
                break;
            default:
                Unit unit3 = (Unit) obj;
                PrioWebActivity.start(frotaCardIntroActivity, frotaCardIntroActivity.getString(R.string.menu_suport), frotaCardIntroActivity.getString(R.string.title_order_info), false);
                break;
        }
        return unit;
    }
}
