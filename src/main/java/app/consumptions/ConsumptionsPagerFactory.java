/*
 * Builds a new ConsumptionsPagerAdapter on the bound activity's support fragment manager each time
 * it is invoked. It is a Kotlin no-argument lambda (arity 0, passed to super). Both case indices
 * take the same path, so the index only tells call sites apart and never changes the adapter
 * produced.
 */
package app.consumptions;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;

public final class ConsumptionsPagerFactory extends Lambda implements Function0 {
    public final int caseIndex;
    public final ConsumptionsActivity activity;

    public ConsumptionsPagerFactory(ConsumptionsActivity consumptionsActivity, int i) {
        super(0);
        this.caseIndex = i;
        this.activity = consumptionsActivity;
    }

    @Override
    public final Object invoke() {
        // Index 0 and every other index run identical code. The fragment manager is checked
        // non-null before the adapter is constructed, so a null manager fails here with its call
        // named in the message.
        switch (this.caseIndex) {
            case 0:
                ConsumptionsActivity consumptionsActivity = this.activity;
                FragmentManager supportFragmentManager = consumptionsActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                return new ConsumptionsPagerAdapter(supportFragmentManager);
            default:
                ConsumptionsActivity consumptionsActivity2 = this.activity;
                FragmentManager supportFragmentManager2 = consumptionsActivity2.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                return new ConsumptionsPagerAdapter(supportFragmentManager2);
        }
    }
}
