/*
 * Forwards each call to ActiveCampaignStore without keeping anything itself, and its private
 * constructor stops instances from being made.
 */
package app.data.cache;

import prio.app.domain.models.ActiveCampaign;

/**
 * The active campaign as the menu reads it: the value ActiveCampaignStore keeps.
 */
public final class ActiveCampaignCache {

    private ActiveCampaignCache() {
    }

    public static ActiveCampaign getActiveCampaign() {
        return ActiveCampaignStore.getActiveCampaign();
    }
}
