/*
 * On a debounced click, takes the current personal transaction from the view model's
 * transactionLiveData and asks for confirmation. The alert's title and message come from string
 * resources through the view model's resource context. Its callback is a DispatchingCallback of
 * kind 4 that carries the view model and that transaction.
 */
package app.presentation.home;

import android.view.View;

import app.presentation.tour2.DispatchingCallback;
import app.ui.listener.DebouncedClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.events.MessagePresenter;
import prio.app.common.models.Optional;
import prio.app.domain.models.FenroTorTransaction;

public final class FenroTorDetailClickListener extends DebouncedClickListener {
    public final FenroTorPersonalViewModel2 viewModel;

    public FenroTorDetailClickListener(FenroTorPersonalViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDebouncedClick(View v) {
        FenroTorTransaction.Personal personal;
        Intrinsics.checkNotNullParameter(v, "v");
        Optional transaction = (Optional) this.viewModel.transactionLiveData.getValue();
        // Returns without showing anything while the LiveData has no value yet or its Optional
        // holds no transaction, so the alert cannot appear before a transaction is loaded.
        if (transaction == null || (personal = (FenroTorTransaction.Personal) transaction.getValue()) == null) {
            return;
        }
        MessagePresenter messagePresenter = this.viewModel.uiObservables;
        FenroTorPersonalViewModel2 fenroTorPersonalViewModel2 = this.viewModel;
        String string = fenroTorPersonalViewModel2.resourceProvider.context.getString(2131886145);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
        String string2 = fenroTorPersonalViewModel2.resourceProvider.context.getString(2131886296);
        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(id)");
        // The transaction read at click time is captured in the callback, so the answer acts on
        // that transaction even if transactionLiveData changes while the alert is open.
        messagePresenter.showAlert(string, string2, new DispatchingCallback(4, fenroTorPersonalViewModel2, personal));
    }
}
