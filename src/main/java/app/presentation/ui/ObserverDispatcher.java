/*
 * Receives LiveData values for a StationsActivity or a ListPresenter, with the kind code choosing
 * the branch and the target type. Kinds 0 to 3 load the campaign icon, push a menu section, toggle
 * the heightPager view or launch the active campaign screen. Any other kind reposts the value into
 * the target's LiveData. Kind 2 reads isSearchOpen, which ActivityEventHandler kind 13 keeps up to
 * date.
 */
package app.presentation.ui;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.lifecycle.Observer;

import app.ui.binding.MainLayoutBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import app.payments.PaymentMethodsIntents;

import lists.ListObserver;
import lists.ListPresenter;

import prio.app.domain.models.Campaign;
import prio.app.presentation.view.activities.campaign.ActiveCampaignActivity;
import prio.app.presentation.view.activities.menus.stations.StationsActivity;

import app.presentation.tour2.BaseToolbarActivity;

import menu.MenuSection;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Campaign campaign = (Campaign) obj;
                BaseToolbarActivity activity = (BaseToolbarActivity) ((StationsActivity) target);
                String iconUrl = campaign.getIconUrl();
                RequestManager requestManager = Glide.with(((MainLayoutBinding) activity.binding).actionIcon);
                ((RequestBuilder) (iconUrl == null || iconUrl.isEmpty() ? requestManager.asDrawable().load((String) null) : requestManager.load(iconUrl)).placeholder(new ColorDrawable(0))).into(((MainLayoutBinding) activity.binding).actionIcon);
                return;
            case 1:
                ((StationsActivity) target).navigation.sectionRelay.accept(MenuSection.PAY_IN_STORE);
                return;
            case 2:
                Boolean show = (Boolean) obj;
                StationsActivity stationsActivity = (StationsActivity) target;
                // true always hides heightPager. false shows it again only when search results are
                // open, otherwise it stays as it is.
                if (show.booleanValue()) {
                    PaymentMethodsIntents.setVisible(((MainLayoutBinding) stationsActivity.binding).heightPager, false);
                    return;
                } else if (stationsActivity.isSearchOpen) {
                    PaymentMethodsIntents.setVisible(((MainLayoutBinding) stationsActivity.binding).heightPager, true);
                    return;
                } else {
                    return;
                }
            case 3:
                Boolean it = (Boolean) obj;
                StationsActivity hostActivity = (StationsActivity) target;
                if (it.booleanValue()) {
                    Intent intent = new Intent(hostActivity, ActiveCampaignActivity.class);
                    // Only true launches ActiveCampaignActivity through filtersLauncher; false
                    // does nothing.
                    hostActivity.filtersLauncher.launch(intent);
                    return;
                }
                return;
            default:
                ((ListObserver) ((ListPresenter) target)).liveData.post(obj);
                return;
        }
    }
}
