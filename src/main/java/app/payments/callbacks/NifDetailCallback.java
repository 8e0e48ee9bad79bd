/*
 * Rx consumer for the NIF detail screen whose kind, fixed at construction, picks its job: kind 0
 * passes each received Disposable to the activity's addStopDisposable, and any other kind reads
 * the value as a Boolean deletion flag.
 */
package app.payments.callbacks;

import prio.app.presentation.view.activities.payments.NifDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class NifDetailCallback implements Consumer {
    public final int kind;

    public final NifDetailActivity activity;

    public NifDetailCallback(NifDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        NifDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                Disposable disposable = (Disposable) obj;
                int i = NifDetailActivity.DEFAULT_CODE;
                activity.addStopDisposable(disposable);
                return;
            default:
                Boolean isDeleted = (Boolean) obj;
                int i2 = NifDetailActivity.DEFAULT_CODE;
                activity.getClass();
                // Only true sets RESULT_OK (-1) and closes the screen; false sets no result and
                // leaves the screen open.
                if (isDeleted.booleanValue()) {
                    activity.setResult(-1);
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
