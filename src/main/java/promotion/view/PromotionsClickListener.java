/*
 * Click handler for the promotion detail fragment, with caseId choosing the action. Case 0 opens
 * the station list for the promotion, and any other value calls the fragment's load with both
 * flags false.
 */
package promotion.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity;

public final class PromotionsClickListener implements View.OnClickListener {
    public final int caseId;
    public final PromotionFragment fragment;

    public PromotionsClickListener(PromotionFragment activity, int caseId) {
        this.caseId = caseId;
        this.fragment = activity;
    }

    @Override
    public void onClick(View view) {
        PromotionFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                // The promotion's station ids are turned into an int array and sent as
                // EXTRA_FOR_STATION_IDS, so the opened list gets the stations this promotion
                // lists.
                int[] stationIds = kotlin.collections.CollectionsKt.toIntArray(fragment.getPromotion().getStationIdsList());
                int i = PromotionStationListActivity.DEFAULT_VALUE;
                Intent intent = new Intent(context, PromotionStationListActivity.class);
                intent.putExtra("EXTRA_FOR_STATION_IDS", stationIds);
                fragment.startActivity(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.load(false, false);
                break;
        }
    }

}
