/*
 * current() is a static pass-through to ActiveCampaignStore, so Hawk must be initialised first,
 * which PrioApplication.onCreate does before the graph is built.
 */
package prefs;

import app.data.cache.ActiveCampaignStore;

import prio.app.domain.models.ActiveCampaign;

/**
 * The app's values kept in the Hawk store. The graph's preference provider builds an
 * ActiveCampaignStore, which is one; the loyalty screen reads the stored campaign through it.
 */
public class HawkPrefs {

    /** The stored active campaign, or null when none was saved. */
    public static ActiveCampaign current() {
        return ActiveCampaignStore.getActiveCampaign();
    }
}
