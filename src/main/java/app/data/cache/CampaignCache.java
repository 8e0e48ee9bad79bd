/*
 * A static pass-through to ActiveCampaignStore.getActiveCampaign that holds no state; the private
 * constructor prevents instantiation.
 */
package app.data.cache;

import prio.app.domain.models.ActiveCampaign;

/**
 * The stored active campaign, as the loyalty screens read it (ActiveCampaignStore keeps it).
 */
public final class CampaignCache {
    private CampaignCache() {
    }

    public static ActiveCampaign getActiveCampaign() {
        return ActiveCampaignStore.getActiveCampaign();
    }
}
