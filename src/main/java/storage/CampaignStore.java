/*
 * Every call reads straight through to ActiveCampaignStore, so callers always get that store's
 * current campaign; nothing is cached or copied here.
 */
package storage;

import app.data.cache.ActiveCampaignStore;

import prio.app.domain.models.ActiveCampaign;

/**
 * The user's active loyalty campaign as the station screens read it: the one ActiveCampaignStore
 * keeps.
 */
public final class CampaignStore {

    private CampaignStore() {
    }

    /** The stored active campaign, or null when none is stored. */
    public static ActiveCampaign getActiveCampaign() {
        return ActiveCampaignStore.getActiveCampaign();
    }
}
