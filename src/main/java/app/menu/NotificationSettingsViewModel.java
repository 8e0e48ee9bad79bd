/*
 * Supplies the notification settings screen with a fixed one-entry list, built once in the
 * constructor: an email contact item titled with the send_details string and shown with the
 * ic_contact_mail icon.
 */
package app.menu;

import android.graphics.drawable.Drawable;

import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.events2.ContactType;

import androidx.core.content.ContextCompat;

import contacts.ContactItem;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import prio.app.R;

import resources.ResourcesProvider;

import app.scheduler.SchedulerProvider;

public final class NotificationSettingsViewModel extends app.map.BaseObservableViewModel {
    public final List<adapters.ListItem> items;

    public NotificationSettingsViewModel(ResourcesProvider resourcesProvider, SchedulerProvider schedulerProvider, MessagePresenter uiObservables, ListenerDispatcher lifecycleObservables) {
        super(resourcesProvider, schedulerProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        ContactType contactType = ContactType.EMAIL;
        String title = resourcesProvider.context.getString(R.string.send_details);
        Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(id)");
        Drawable icon = ContextCompat.getDrawable(resourcesProvider.context, R.drawable.ic_contact_mail);
        // Throws if the drawable cannot be loaded, so a missing icon fails construction instead of
        // leaving null inside the item.
        Intrinsics.checkNotNull(icon);
        // listOf with one element yields a read-only list, so callers cannot add or remove
        // entries.
        this.items = CollectionsKt.listOf(new ContactItem(contactType, title, icon));
    }
}
