package app.data.cache;

import prio.app.domain.models.ActiveCampaign;

public final class ActiveCampaignStore {

    /**
     * The stored value is cast directly; a value of any other type throws ClassCastException.
     */
    public static ActiveCampaign getActiveCampaign() {
        return (ActiveCampaign) com.orhanobut.hawk.c_2.a.get();
    }

}
