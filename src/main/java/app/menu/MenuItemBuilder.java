/*
 * Builds the rows of the campaign menu from CampaignMenuViewModel's state and records the
 * currently selected banner. A code fixed at construction picks the job. Code 0 stores an incoming
 * banner Optional in the view model's selectedState. Any other code takes a loaded flag and a
 * banner Optional and filters menuItems in four passes: shortcuts, promo code, banner presence,
 * and banner against promo code. It then maps each remaining type through caseOf to an ItemDetail
 * carrying a label, an icon or a banner. The banner row reads selectedState, so it shows whatever
 * the latest code-0 call stored.
 */
package app.menu;

import app.settings.ItemDetail;
import app.settings.SettingsMenuType;

import java.util.ArrayList;
import java.util.Iterator;

import prio.app.domain.models.Banner;

public final class MenuItemBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the banner-state branch, and any other value builds the menu rows.
     */
    public final int type;
    public final CampaignMenuViewModel viewModel;

    public MenuItemBuilder(CampaignMenuViewModel campaignMenuViewModel, int type) {
        // Declares the lambda's arity as one argument.
        super(1);
        this.type = type;
        this.viewModel = campaignMenuViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                prio.app.common.models.Optional bannerState = (prio.app.common.models.Optional) obj;
                // The Optional is stored unchanged. The banner row later reads it back through
                // getValue.
                this.viewModel.selectedState.accept(bannerState);
                return kotlin.Unit.INSTANCE;
            default:
                // Here the argument must be a Pair of a Boolean and an Optional, or the casts
                // throw ClassCastException.
                kotlin.Pair pair = (kotlin.Pair) obj;
                boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
                prio.app.common.models.Optional optional = (prio.app.common.models.Optional) pair.getSecond();
                CampaignMenuViewModel campaignMenuViewModel = this.viewModel;
                // Stored before any filtering, so the view model holds the latest flag even if
                // building a row throws further down.
                campaignMenuViewModel.isLoaded = booleanValue;
                Iterable iterable = campaignMenuViewModel.menuItems;
                // When the flag is false, every type also found in shortcutItems is removed first.
                // When it is true, menuItems is used as it is.
                if (!booleanValue) {
                    ArrayList withoutShortcuts = new ArrayList();
                    for (Object item : iterable) {
                        SettingsMenuType settingsMenuType = (SettingsMenuType) item;
                        if (!campaignMenuViewModel.shortcutItems.contains(settingsMenuType)) {
                            withoutShortcuts.add(item);
                        }
                    }
                    iterable = withoutShortcuts;
                }
                ArrayList allowedItems = new ArrayList();
                for (Object item : iterable) {
                    SettingsMenuType settingsMenuType = (SettingsMenuType) item;
                    // PROMOCODE survives only while isCampaignChecked is set, and every other type
                    // passes this step.
                    if (settingsMenuType != SettingsMenuType.PROMOCODE || campaignMenuViewModel.isCampaignChecked) {
                        allowedItems.add(item);
                    }
                }
                ArrayList visibleItems = new ArrayList();
                for (Object item : allowedItems) {
                    SettingsMenuType settingsMenuType = (SettingsMenuType) item;
                    // BANNER survives only while the pair's Optional holds a value. The Optional's
                    // content is not used for the row, which reads its banner from selectedState
                    // instead.
                    if (settingsMenuType != SettingsMenuType.BANNER || optional.isPresent()) {
                        visibleItems.add(item);
                    }
                }
                // When both survive, the banner is dropped and the promo code row remains.
                // Example: [ROUTE_PLANNER, PROMOCODE, BANNER] with the flag true, the campaign
                // checked and a present Optional ends as [ROUTE_PLANNER, PROMOCODE].
                if (visibleItems.contains(SettingsMenuType.BANNER) && visibleItems.contains(SettingsMenuType.PROMOCODE)) {
                    ArrayList withoutBanner = new ArrayList();
                    for (Object item : visibleItems) {
                        if (((SettingsMenuType) item) != SettingsMenuType.BANNER) {
                            withoutBanner.add(item);
                        }
                    }
                    visibleItems = withoutBanner;
                }
                // Presized to the number of visible items, because collectionSizeOrDefault only
                // falls back to 10 for values that are not collections. Rows keep the order of
                // menuItems.
                ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
                Iterator it = visibleItems.iterator();
                while (it.hasNext()) {
                    SettingsMenuType settingsMenuType = (SettingsMenuType) it.next();
                    ItemDetail itemDetail;
                    switch (caseOf(settingsMenuType)) {
                        case 1: {
                            // Each labelled row resolves its string and drawable from the view
                            // model's context at build time and passes 24 as the last argument.
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886661);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231031), null, 24);
                            break;
                        }
                        case 2: {
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886658);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231028), null, 24);
                            break;
                        }
                        case 3: {
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886656);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231027), null, 24);
                            break;
                        }
                        case 4: {
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886662);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231032), null, 24);
                            break;
                        }
                        case 5: {
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886659);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231029), null, 24);
                            break;
                        }
                        case 7: {
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886660);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231030), null, 24);
                            break;
                        }
                        case 8: {
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886653);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231025), null, 24);
                            break;
                        }
                        case 10: {
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886654);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231026), null, 24);
                            break;
                        }
                        case 11: {
                            String label = campaignMenuViewModel.resourceProvider.context.getString(2131886663);
                            itemDetail = new ItemDetail(settingsMenuType, label, androidx.core.content.ContextCompat.getDrawable(campaignMenuViewModel.resourceProvider.context, 2131231033), null, 24);
                            break;
                        }
                        case 12:
                            // The SOCIAL row carries no label, icon or banner.
                            itemDetail = new ItemDetail(settingsMenuType, "", null, null, 24);
                            break;
                        case 21: {
                            // getValue can be null before any code-0 call, and the Optional can
                            // hold nothing. Either way the row gets an empty title and a null
                            // banner.
                            prio.app.common.models.Optional selected = (prio.app.common.models.Optional) campaignMenuViewModel.selectedState.getValue();
                            Banner banner = selected != null ? (Banner) selected.get() : null;
                            String title = banner != null ? banner.getTitle() : null;
                            // This is the only row that passes the Banner object itself and passes
                            // 8 rather than 24 as the last argument.
                            itemDetail = new ItemDetail(settingsMenuType, title == null ? "" : title, null, banner, 8);
                            break;
                        }
                        case 22:
                            // The PROMOCODE row, like the SOCIAL row, has an empty label and no
                            // icon.
                            itemDetail = new ItemDetail(settingsMenuType, "", null, null, 24);
                            break;
                        default:
                            // Reached by any type that caseOf maps to 0, so after filtering
                            // menuItems must hold only the twelve types caseOf lists.
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    result.add(itemDetail);
                }
                return result;
        }
    }

    /**
     * The case of the row builder above that builds the row of a menu type: a labelled row's case
     * is the one whose label is that type's (the route planner's label is the route planner
     * screen's title, 2131886661; the labels' and icons' ids follow their names' order), then the
     * social row (12), the banner row (21) and the promo code row (22); 0 for a type the main menu
     * does not show.
     */
    public static int caseOf(SettingsMenuType type) {
        // These numbers only have to match the case labels of the row builder above. The gaps 6, 9
        // and 13 to 20 are never returned.
        switch (type) {
            case ROUTE_PLANNER: return 1;
            case ONLINE_STORE: return 2;
            case GAS_BOTTLES: return 3;
            case SUBSCRIBE_FROTA_CARD: return 4;
            case PAYMENT_METHODS: return 5;
            case PROMOTIONS: return 7;
            case ABOUT_US: return 8;
            case CONFIGURATIONS: return 10;
            case SUPPORT: return 11;
            case SOCIAL: return 12;
            case BANNER: return 21;
            case PROMOCODE: return 22;
            default: return 0;
        }
    }
}
