/*
 * Kotlin one-argument function that applies a value from a BaseViewModelActivity's streams to that
 * activity, with kind choosing one handler per instance. Nine branches register a Disposable with
 * the activity. The rest show an item, holder, toast or dialog through getUiMessages(), start
 * authentication for an authentication request, or set an error result and finish. Every branch
 * casts, rejects null, acts and returns Unit.
 */
package app.presentation.tour2;

import android.content.Context;

import app.messages.DialogPresenter;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.event.Constants;
import app.event.RegisterEvent;
import app.event.ToastEvent;
import app.events2.AuthEvent;
import app.text.ActionItem;
import app.text.HolderItem;
import app.text.ListItem;

import prio.app.presentation.view.activities.auth.AuthenticationActivity;

public final class ScreenComponent extends Lambda implements Function1 {
    // Selects which of the activity's event handlers this instance runs.
    public final int kind;
    public final BaseViewModelActivity activity;

    /**
     * Stores kind without checking it. Any value outside 0 to 14 runs the default branch, which
     * registers a Disposable.
     */
    public ScreenComponent(BaseViewModelActivity baseViewModelActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = baseViewModelActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                // The cast runs before this check. A null argument then makes
                // checkNotNullParameter throw NullPointerException naming the parameter, "d" or
                // "event".
                Intrinsics.checkNotNullParameter(disposable, "d");
                // Case 0 adds directly to destroyDisposables; the other disposable cases go
                // through addDisposable.
                this.activity.destroyDisposables.add(disposable);
                return Unit.INSTANCE;
            case 1:
                ActionItem actionItem = (ActionItem) obj;
                Intrinsics.checkNotNullParameter(actionItem, "event");
                this.activity.getUiMessages().showItem(actionItem.text, null, actionItem.payload);
                // Shows the item without its spannable.
                return Unit.INSTANCE;
            case 2:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable2, "d");
                // Codes 2, 4, 5, 7, 9, 11 and 13 all do the same thing as the default branch.
                this.activity.addDisposable(disposable2);
                return Unit.INSTANCE;
            case 3:
                HolderItem holderItem = (HolderItem) obj;
                Intrinsics.checkNotNullParameter(holderItem, "event");
                this.activity.getUiMessages().showHolder(holderItem.content);
                return Unit.INSTANCE;
            case 4:
                Disposable disposable3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable3, "d");
                this.activity.addDisposable(disposable3);
                return Unit.INSTANCE;
            case 5:
                Disposable disposable4 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable4, "d");
                this.activity.addDisposable(disposable4);
                return Unit.INSTANCE;
            case 6:
                RegisterEvent registerEvent = (RegisterEvent) obj;
                Intrinsics.checkNotNullParameter(registerEvent, "event");
                AuthEvent authenticationRequest = AuthEvent.AUTHENTICATION_REQUEST;
                // Compared by reference using ==, so only that same AuthEvent object starts
                // authentication. EventConsumer uses equals for the same test.
                if (registerEvent.type == authenticationRequest) {
                    AuthenticationActivity.start(this.activity);
                }
                return Unit.INSTANCE;
            case 7:
                Disposable disposable5 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable5, "d");
                this.activity.addDisposable(disposable5);
                return Unit.INSTANCE;
            case 8:
                // The Constants value is used only for the null check. The result is always
                // Constants.ERROR_CODE, whereas EventConsumer can return
                // CloseScreenEvent.resultCode.
                Constants constants = (Constants) obj;
                Intrinsics.checkNotNullParameter(constants, "event");
                // setResult comes before finish so that the caller receives the code.
                this.activity.setResult(Constants.ERROR_CODE);
                this.activity.finish();
                return Unit.INSTANCE;
            case 9:
                Disposable disposable6 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable6, "d");
                this.activity.addDisposable(disposable6);
                return Unit.INSTANCE;
            case 10:
                ToastEvent toastEvent = (ToastEvent) obj;
                Intrinsics.checkNotNullParameter(toastEvent, "event");
                // Same toast call as EventConsumer's code 7.
                this.activity.getUiMessages().showToast(1, toastEvent.message);
                return Unit.INSTANCE;
            case 11:
                Disposable disposable7 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable7, "d");
                this.activity.addDisposable(disposable7);
                return Unit.INSTANCE;
            case 12:
                ListItem listItem = (ListItem) obj;
                Intrinsics.checkNotNullParameter(listItem, "event");
                // Both titles must be non-empty to be shown. Otherwise the dialog gets two string
                // resources from the presenter's activity in their place.
                boolean hasTitles = !listItem.title.isEmpty() && !listItem.subtitle.isEmpty();
                BaseViewModelActivity baseViewModelActivity = this.activity;
                if (hasTitles) {
                    baseViewModelActivity.getUiMessages().showDialog(listItem.text, listItem.spannable, listItem.title, listItem.subtitle, listItem.action);
                } else {
                    DialogPresenter uiMessages = baseViewModelActivity.getUiMessages();
                    Context context = (androidx.appcompat.app.AppCompatActivity) uiMessages.activity;
                    uiMessages.showDialog(listItem.text, listItem.spannable, context.getString(2131886270), context.getString(2131886269), listItem.action);
                }
                return Unit.INSTANCE;
            case 13:
                Disposable disposable8 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable8, "d");
                this.activity.addDisposable(disposable8);
                return Unit.INSTANCE;
            case 14:
                ActionItem actionItem2 = (ActionItem) obj;
                Intrinsics.checkNotNullParameter(actionItem2, "event");
                // Code 14 passes the spannable through, unlike code 1.
                this.activity.getUiMessages().showItem(actionItem2.text, actionItem2.spannable, actionItem2.payload);
                return Unit.INSTANCE;
            default:
                // Covers code 15 and every other value not listed above.
                Disposable disposable9 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable9, "d");
                this.activity.addDisposable(disposable9);
                return Unit.INSTANCE;
        }
    }
}
