/*
 * Runs one of four actions for an active-campaign screen, picked by the case number given at
 * construction. It binds a received campaign into the screen's binding, or closes the screen with
 * an OK result that carries a coach-mark or postpone code, or opens authentication and closes the
 * screen.
 */
package app.campaign;

import android.content.Intent;

import app.ui.binding.CampaignBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import prio.app.domain.models.ActiveCampaign;
import prio.app.presentation.view.activities.auth.AuthenticationActivity;
import prio.app.presentation.view.activities.campaign.ActiveCampaignActivity;

public final class CampaignActivityCallback extends Lambda implements Function1 {
    public final int caseId;
    public final ActiveCampaignActivity activity;

    /**
     * The value i selects the branch in invoke, and any value other than 0, 1 or 2 takes the
     * authentication branch, so a new action needs its own case placed before default.
     */
    public CampaignActivityCallback(ActiveCampaignActivity activeCampaignActivity, int i) {
        super(1);
        this.caseId = i;
        this.activity = activeCampaignActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ActiveCampaignActivity activeCampaignActivity = this.activity;
        switch (this.caseId) {
            case 0:
                // Case 0 expects an ActiveCampaign, and an argument of any other non-null type
                // fails here with ClassCastException.
                ActiveCampaign activeCampaign = (ActiveCampaign) obj;
                int i = ActiveCampaignActivity.LAYOUT_DEFAULT;
                ((CampaignBinding) activeCampaignActivity.binding).setCampaign(activeCampaign);
                break;
            case 1:
                Intent intent = new Intent();
                intent.putExtra("codeCoachMarkKey", 1);
                // -1 is Activity.RESULT_OK, and the extra key tells the caller which action ended
                // the screen (here the coach mark, with value 1). setResult has to run before
                // finish for the caller to receive it.
                activeCampaignActivity.setResult(-1, intent);
                activeCampaignActivity.finish();
                break;
            case 2:
                Intent intent2 = new Intent();
                intent2.putExtra("codePostponeKey", 2);
                activeCampaignActivity.setResult(-1, intent2);
                activeCampaignActivity.finish();
                break;
            default:
                // Every case id above 2 ends here: authentication is started first, then the
                // campaign screen finishes.
                AuthenticationActivity.start(activeCampaignActivity);
                activeCampaignActivity.finish();
                break;
        }
        // Each branch returns Unit, which is what a Kotlin caller of a Function1 returning Unit
        // expects.
        return unit;
    }
}
