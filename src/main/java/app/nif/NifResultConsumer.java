/*
 * Handles results and errors of NifFormViewModel requests, with id selecting the branch. Ids 0, 2,
 * 4 and every id from 6 up pass a Throwable to handleError. Ids 1 and 3 take the returned
 * NifEntry, store it in both entry and nif and show a toast, and id 5 emits closeEvent.
 */
package app.nif;

import prio.app.domain.models.NifEntry;

import io.reactivex.functions.Consumer;

public final class NifResultConsumer implements Consumer {
    public final int id;
    public final NifFormViewModel viewModel;

    public NifResultConsumer(NifFormViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error);
                return;
            }
            case 1: {
                NifEntry entry = (NifEntry) obj;
                NifFormViewModel viewModel = this.viewModel;
                // entry and nif are always set together, as the form binding reads nif.
                viewModel.entry = entry;
                viewModel.nif = entry;
                viewModel.uiObservables.showToast(viewModel.resourceProvider.getString(2131886841));
                return;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error);
                return;
            }
            case 3: {
                NifEntry entry = (NifEntry) obj;
                NifFormViewModel viewModel = this.viewModel;
                viewModel.entry = entry;
                viewModel.nif = entry;
                // Only this path notifies property 113 after replacing the entry.
                viewModel.notifyPropertyChanged(113);
                viewModel.uiObservables.showToast(viewModel.resourceProvider.getString(2131886849));
                return;
            }
            case 4: {
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error);
                return;
            }
            case 5: {
                // The created entry is not stored; the form is closed instead.
                NifEntry entry = (NifEntry) obj;
                Boolean closed = Boolean.TRUE;
                this.viewModel.closeEvent.accept(closed);
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                this.viewModel.handleError(error);
                return;
            }
        }
    }
}
