/*
 * Builds the help menu's four fixed entries once, in the constructor, using the resources
 * provider's Context: FAQ, communication channels, terms and conditions, and privacy, each with a
 * string title and a drawable icon.
 */
package app.menu;

import android.content.Context;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;
import resources.ResourcesProvider;
import app.scheduler.SchedulerProvider;
import app.settings.ItemDetail;
import app.settings.SettingsMenuType;
import prio.app.R;

import java.util.List;

// HelpMenuViewModel - help menu: FAQ, contacts, terms and conditions, privacy entries
public final class HelpMenuViewModel extends BaseObservableViewModel {
	public final List helpItems;
	
	public HelpMenuViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, 
			ListenerDispatcher lifecycleObservables) {
		super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
		// Strings and drawables are resolved here at construction and stored in helpItems; nothing
		// looks them up again later.
		Context context = resourcesProvider.context;
		// Every help entry passes the same last two arguments, null and 24.
		ItemDetail itemDetail = new ItemDetail(SettingsMenuType.FAQ, context.getString(R.string.menu_title_faq), androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_menu_faq), null, 24);
		ItemDetail itemDetail2 = new ItemDetail(SettingsMenuType.CONTACTS, context.getString(R.string.menu_title_communication_channels), androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_menu_contacts), null, 24);
		ItemDetail itemDetail3 = new ItemDetail(SettingsMenuType.TERMS_AND_CONDITIONS, context.getString(R.string.menu_title_term_conditions), androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_menu_term_conditions), null, 24);
		ItemDetail itemDetail4 = new ItemDetail(SettingsMenuType.PRIVACY_NOTES, context.getString(R.string.menu_title_privacy), androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_menu_privacy), null, 24);
		// The array order, FAQ first and privacy last, is the order of helpItems.
		this.helpItems = kotlin.collections.CollectionsKt.listOf(new ItemDetail[]{itemDetail, itemDetail2, itemDetail3, itemDetail4});
	}
}
