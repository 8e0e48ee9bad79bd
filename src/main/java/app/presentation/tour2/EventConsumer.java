/*
 * RxJava Consumer that turns values from a BaseToolbarActivity's streams into actions on that
 * activity, with switching_field choosing one handler per instance. Depending on the code, it
 * stores a Disposable or asks Dexter for permissions. It may also show a holder, toast, dialog or
 * item through the activity's uiMessages, start authentication, or set a result and finish the
 * screen. The cast at the top of each branch fixes the value type that code accepts, and any other
 * type throws ClassCastException.
 */
package app.presentation.tour2;

import android.content.Context;
import android.util.Pair;

import com.karumi.dexter.Dexter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.messages.DialogPresenter;
import app.event.CloseScreenEvent;
import app.event.Constants;
import app.event.ContentEvent;
import app.event.RegisterEvent;
import app.event.ToastEvent;
import app.events2.AuthEvent;
import app.text.ActionItem;
import app.text.HolderItem;
import app.text.ListItem;

import prio.app.presentation.view.activities.auth.AuthenticationActivity;

public final class EventConsumer implements Consumer {
    // Selects which of the activity's event handlers this instance runs.
    public final int switching_field;

    public final BaseToolbarActivity activity;

    public EventConsumer(BaseToolbarActivity baseToolbarActivity, int i) {
        this.switching_field = i;
        this.activity = baseToolbarActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                this.activity.addDisposable((Disposable) obj);
                return;
            case 1:
                {
                    Pair pair = (Pair) obj;
                    BaseToolbarActivity baseToolbarActivity = this.activity;
                    // Calls the PermissionsListener constructor that takes the activity first,
                    // which sets mode 0, so the outcome is shown through this
                    // BaseToolbarActivity's uiMessages.
                    Dexter.withActivity(baseToolbarActivity).withPermissions(((ContentEvent) pair.first).items)
                            .withListener(new PermissionsListener(baseToolbarActivity, pair)).check();
                    return;
                }
            case 2:
                // Unlike case 0, this goes to the container cleared in onStop instead of
                // addDisposable.
                this.activity.pauseDisposables.add((Disposable) obj);
                return;
            case 3:
                this.activity.uiMessages.showHolder(((HolderItem) obj).content);
                return;
            case 4:
                java.util.Objects.requireNonNull(obj);
                throw null;
            case 5:
                {
                    RegisterEvent registerEvent = (RegisterEvent) obj;
                    // Compared using equals, and any other event type is ignored.
                    if (registerEvent.type.equals(AuthEvent.AUTHENTICATION_REQUEST)) {
                        AuthenticationActivity.start(this.activity);
                    }
                    return;
                }
            case 6:
                {
                    BaseToolbarActivity baseToolbarActivity = this.activity;
                    // setResult must come before finish for the caller to receive the code. A
                    // CloseScreenEvent yields its resultCode, and any other value yields
                    // Constants.ERROR_CODE.
                    baseToolbarActivity.setResult(obj instanceof CloseScreenEvent ? CloseScreenEvent.resultCode : Constants.ERROR_CODE);
                    baseToolbarActivity.finish();
                    return;
                }
            case 7:
                this.activity.uiMessages.showToast(1, ((ToastEvent) obj).message);
                return;
            case 8:
                {
                    ListItem listItem = (ListItem) obj;
                    DialogPresenter uiMessages = this.activity.uiMessages;
                    // The title and subtitle are used only when both are non-empty. If either is
                    // empty, both are replaced by two string resources read from the presenter's
                    // activity, including a title that was set.
                    if (!listItem.title.isEmpty() && !listItem.subtitle.isEmpty()) {
                        uiMessages.showDialog(listItem.text, listItem.spannable, listItem.title, listItem.subtitle, listItem.action);
                    } else {
                        Context context = (androidx.appcompat.app.AppCompatActivity) uiMessages.activity;
                        uiMessages.showDialog(listItem.text, listItem.spannable, context.getString(2131886270),
                                context.getString(2131886269), listItem.action);
                    }
                    return;
                }
            case 9:
                {
                    ActionItem actionItem = (ActionItem) obj;
                    // Code 9 passes the spannable through, unlike the default branch.
                    this.activity.uiMessages.showItem(actionItem.text, actionItem.spannable, actionItem.payload);
                    return;
                }
            default:
                BaseToolbarActivity baseToolbarActivity = this.activity;
                ActionItem actionItem = (ActionItem) obj;
                // Shows the item without its spannable.
                baseToolbarActivity.uiMessages.showItem(actionItem.text, null, actionItem.payload);
                return;
        }
    }
}
