/*
 * Dismiss listener holding a view model plus the data of the closed prompt. onDismiss first stops
 * the view model's serviceStatusWatcher and then calls finishTransaction, but only when flag is
 * true.
 */
package fuelservice;

import app.events.DismissListener;
import prio.app.domain.models.FenroTorTransaction;
import prio.app.domain.models.PrioServiceStatus;

/**
 * Listens for the dismissal of the status prompt StationMapper shows while the watcher is still
 * running. It keeps the transaction, the status and the flag; once the prompt is closed, watching
 * stops and, when the flag is set, the transaction is finished, as on the branch without a prompt.
 */
public final class StatusRetryCallback implements DismissListener {
    public final FuelServiceViewModel viewModel;
    public final FenroTorTransaction transaction;
    public final PrioServiceStatus status;
    public final boolean flag;

    public StatusRetryCallback(FuelServiceViewModel viewModel, FenroTorTransaction transaction, PrioServiceStatus status, boolean flag) {
        this.viewModel = viewModel;
        this.transaction = transaction;
        this.status = status;
        this.flag = flag;
    }

    @Override
    public void onDismiss() {
        // Watching stops on every dismissal, and only the finish step depends on flag.
        viewModel.serviceStatusWatcher.stop();
        if (flag) {
            viewModel.finishTransaction();
        }
    }
}
