/*
 * Keeps the user's one active campaign in Hawk storage under a fixed key; each save overwrites it,
 * and reads cast the stored object back to ActiveCampaign.
 */
package app.data.cache;

import prio.app.domain.models.ActiveCampaign;
import prefs.HawkPrefs;

public final class ActiveCampaignStore extends HawkPrefs {

    /** The Hawk key of the user's active loyalty campaign. */
    public static final String KEY = "ACTIVE_CAMPAIGN";

    public static ActiveCampaign getActiveCampaign() {
        return (ActiveCampaign) com.orhanobut.hawk.Hawk.get(KEY);
    }

    public static void saveActiveCampaign(ActiveCampaign activeCampaign) {
        com.orhanobut.hawk.Hawk.put(KEY, activeCampaign);
    }
}
