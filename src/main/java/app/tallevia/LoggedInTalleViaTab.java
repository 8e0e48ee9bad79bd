/*
 * Tab view model that starts enabled and, on continue, routes by the current account: to login
 * when no user is signed in, otherwise to the payment methods screen or to TalleVia code
 * generation, chosen by NifLookup.isNifDataMissing. Navigation goes out as ScreenEvents on the
 * presenter's progressRelay, and code generation runs as a coroutine launched in the tab's scope.
 */
package app.tallevia;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.coupon.barcode.ClickDispatcher;
import app.event.ScreenEvent;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.events2.NavigationTarget;
import app.payment2.PaymentRepository;
import app.payment2.UserRepository;
import resources.ResourcesProvider;
import app.nif.NifLookup;

import kotlin.jvm.internal.Intrinsics;

import prio.app.domain.models.User;

public final class LoggedInTalleViaTab extends TalleViaTab {
    public final ResourcesProvider resourcesProvider;
    public final MessagePresenter uiObservables3;
    public final PaymentRepository talleViaManager;
    public final UserRepository userManager;
    /**
     * Starts true, so the tab counts as enabled from construction.
     */
    public final MutableLiveData enabledLiveData;

    public LoggedInTalleViaTab(ResourcesProvider resourcesProvider, MessagePresenter uiObservables, ListenerDispatcher listenerDispatcher, PaymentRepository talleViaManager, UserRepository userManager) {
        super(resourcesProvider, uiObservables, listenerDispatcher);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(listenerDispatcher, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(talleViaManager, "talleViaManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        this.resourcesProvider = resourcesProvider;
        // The same presenter the base class holds as uiObservables2; onContinueClicked posts its
        // ScreenEvents here.
        this.uiObservables3 = uiObservables;
        this.talleViaManager = talleViaManager;
        this.userManager = userManager;
        this.enabledLiveData = new MutableLiveData(true);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        // A new ClickDispatcher per call, with handler 26 and this tab as target.
        View.OnClickListener clickListener = new ClickDispatcher(26, this);
        return clickListener;
    }

    @Override
    public final int getTitleResId() {
        return 2131886196;
    }

    @Override
    public final int getDescriptionResId() {
        return 2131886303;
    }

    @Override
    public final String getTitle() {
        String title = this.resourcesProvider.context.getString(2131886117);
        Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(id)");
        return title;
    }

    @Override
    public final MutableLiveData getEnabledLiveData() {
        return this.enabledLiveData;
    }

    public final void onContinueClicked() {
        // Read on each click, so signing in between two taps changes which branch runs.
        User user = this.userManager.getCurrentUser();
        // A signed-out user is sent to sign in first; the tab goes on when tapped again.
        if (user == null) {
            this.uiObservables3.progressRelay.accept(new ScreenEvent(NavigationTarget.LOGIN, null));
            return;
        }
        Intrinsics.checkNotNull(user);
        boolean isNifDataMissing = NifLookup.isNifDataMissing(user);
        // Without a method to pay with (the check's name says NIF) the flow moves to the payment
        // methods first; otherwise a coroutine runs TalleViaCodeCoroutine to make the code.
        if (!isNifDataMissing) {
            // Reached when isNifDataMissing returns false; the event carries no payload.
            ScreenEvent paymentMethodsEvent = new ScreenEvent(NavigationTarget.PAYMENT_METHODS, null);
            this.uiObservables3.progressRelay.accept(paymentMethodsEvent);
        } else {
            // Reached only when isNifDataMissing returns true; each such tap launches a new
            // TalleViaCodeCoroutine.
            new TalleViaCodeCoroutine(this).launchIn(this.scope);
        }
    }
}
