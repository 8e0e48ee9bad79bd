/*
 * A static passthrough with no instances: getActiveCampaign returns whatever
 * app.data.cache.CampaignCache.getActiveCampaign returns.
 */
package K8;

import prio.app.domain.models.ActiveCampaign;

/**
 * The stored active campaign (app.data.cache.CampaignCache) under the name the station map imports
 * it by.
 */
public final class CampaignCache {
    private CampaignCache() {
    }

    public static ActiveCampaign getActiveCampaign() {
        return app.data.cache.CampaignCache.getActiveCampaign();
    }
}
