/*
 * Holds no data: getActiveCampaign returns whatever ActiveCampaignStore returns, and no instance
 * can be created.
 */
package app.data.cache;

import prio.app.domain.models.ActiveCampaign;

/**
 * Read of the stored active campaign under the name the payment step uses.
 */
public final class HawkPrefs {
    private HawkPrefs() {
    }

    public static ActiveCampaign getActiveCampaign() {
        return ActiveCampaignStore.getActiveCampaign();
    }
}
