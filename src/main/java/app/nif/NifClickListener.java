/*
 * Handles clicks on the NIF form. id 0 hides the keyboard and raises a confirmation alert whose
 * answer goes to NifConfirmCallback mode 1, the delete path. Any other id validates the form and
 * sends an update of the current entry.
 */
package app.nif;

import android.view.View;

import config.AppConfig;
import app.payment.request.BillingProfileCreateUpdateRequest;
import resources.ResourcesProvider;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class NifClickListener implements View.OnClickListener {
    public final int id;
    public final NifFormViewModel viewModel;

    public NifClickListener(NifFormViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                NifFormViewModel viewModel = this.viewModel;
                AppConfig.hideKeyboard(view);
                ResourcesProvider resourceProvider = viewModel.resourceProvider;
                String title = resourceProvider.getString(2131886526);
                String body = resourceProvider.getString(2131886291);
                // Mode 1 deletes the entry only when the alert's answer is true.
                NifConfirmCallback callback = new NifConfirmCallback(viewModel, 1);
                viewModel.uiObservables.showAlert(title, body, callback);
                return;
            }
            default: {
                NifFormViewModel viewModel = this.viewModel;
                // Notifies the four bound properties before validation, the same sequence
                // onFilterClick uses, so the bound views re-read them.
                viewModel.notifyPropertyChanged(120);
                viewModel.notifyPropertyChanged(121);
                viewModel.notifyPropertyChanged(116);
                viewModel.notifyPropertyChanged(117);
                // An invalid form sends nothing and leaves the keyboard open.
                if (viewModel.isValid()) {
                    AppConfig.hideKeyboard(view);
                    // Unlike the edit path in onFilterClick, this update always sends the default
                    // flag as true, whatever entry.getIsDefault() holds.
                    BillingProfileCreateUpdateRequest request = BillingProfileCreateUpdateRequest.of(viewModel.entry, true);
                    Single update = viewModel.nifRepository.updateNif(request);
                    Single single = ((Single) viewModel.bindRequest(update)).observeOn(AndroidSchedulers.mainThread());
                    // NifResultConsumer mode 3 stores the returned entry, notifies property 113
                    // and shows a toast; mode 4 passes errors to handleError.
                    NifResultConsumer onSuccess = new NifResultConsumer(viewModel, 3);
                    NifResultConsumer onError = new NifResultConsumer(viewModel, 4);
                    single.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError));
                }
                return;
            }
        }
    }
}
