/*
 * Tab view model that starts disabled and supplies TalleViaTab with its title and description
 * resource ids, a title string read from the context, and a click listener that dispatches back to
 * this tab.
 */
package app.tallevia;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.coupon.barcode.ClickDispatcher;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.payment2.PaymentRepository;
import resources.ResourcesProvider;
import network.NetworkHandle;

import kotlin.jvm.internal.Intrinsics;

public final class GuestTalleViaTab extends TalleViaTab {
    public final ResourcesProvider resourcesProvider;
    public final PaymentRepository talleViaManager;
    public final NetworkHandle observeUserUseCase;
    /**
     * Starts false, so the base class's visibility mapping sees a disabled tab until something
     * sets it; every getEnabledLiveData call returns this same instance.
     */
    public final MutableLiveData enabledLiveData;

    public GuestTalleViaTab(ResourcesProvider resourcesProvider,
                              MessagePresenter uiObservables,
                              ListenerDispatcher lifecycleObservables,
                              PaymentRepository talleViaManager,
                              NetworkHandle observeUserUseCase) {
        super(resourcesProvider, uiObservables, lifecycleObservables);
        Intrinsics.checkNotNullParameter(resourcesProvider, "resourcesProvider");
        Intrinsics.checkNotNullParameter(uiObservables, "uiObservables");
        Intrinsics.checkNotNullParameter(lifecycleObservables, "lifecycleObservables");
        Intrinsics.checkNotNullParameter(talleViaManager, "talleViaManager");
        Intrinsics.checkNotNullParameter(observeUserUseCase, "observeUserUseCase");
        this.resourcesProvider = resourcesProvider;
        this.talleViaManager = talleViaManager;
        this.observeUserUseCase = observeUserUseCase;
        this.enabledLiveData = new MutableLiveData(false);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        // Each call makes a new ClickDispatcher; 27 picks the handler ClickDispatcher runs on this
        // tab, where the logged-in tab passes 26.
        View.OnClickListener clickListener = new ClickDispatcher(27, this);
        return clickListener;
    }

    @Override
    public final int getTitleResId() {
        return 2131886197;
    }

    @Override
    public final int getDescriptionResId() {
        return 2131886277;
    }

    @Override
    public final String getTitle() {
        // Reads a different string id from the one getTitleResId returns;
        // checkNotNullExpressionValue throws if the context hands back null.
        String title = this.resourcesProvider.context.getString(2131886118);
        Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(id)");
        return title;
    }

    @Override
    public final MutableLiveData getEnabledLiveData() {
        return this.enabledLiveData;
    }
}
