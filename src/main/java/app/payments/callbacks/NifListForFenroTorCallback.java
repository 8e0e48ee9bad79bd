/*
 * Callbacks for the NIF picker screen used for FenroTor, covering Rx values, list item clicks and
 * toolbar menu clicks against one activity. With kind 0, accept passes each Disposable to
 * addStopDisposable; with any other kind every ScreenComponent is taken as a confirm that returns
 * the current selection and closes the screen. Item clicks read the adapter's selection at that
 * moment to update the view model's empty state.
 */
package app.payments.callbacks;

import android.content.Intent;
import android.os.Parcelable;
import android.view.MenuItem;

import app.event.ScreenComponent;
import app.nif.NifPickerViewModel;

import app.ui.base.BindingListAdapter;
import app.ui.base.OnItemClickListener;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import io.reactivex.functions.Consumer;

import prio.app.domain.models.NifEntry;
import prio.app.presentation.view.activities.payments.NifListForFenroTorActivity;

public final class NifListForFenroTorCallback implements Consumer, OnItemClickListener, widget.ActivityFactory {
    public final int kind;

    public final NifListForFenroTorActivity activity;

    public NifListForFenroTorCallback(NifListForFenroTorActivity context, int i) {
        this.kind = i;
        this.activity = context;
    }

    @Override
    public void accept(Object obj) {
        NifListForFenroTorActivity context = this.activity;
        switch (kind) {
            case 0:
                io.reactivex.disposables.Disposable renewDisposable = (io.reactivex.disposables.Disposable) obj;
                int i = NifListForFenroTorActivity.DEFAULT_CODE;
                context.addStopDisposable(renewDisposable);
                return;
            default:
                ScreenComponent screenComponent = (ScreenComponent) obj;
                int i2 = NifListForFenroTorActivity.DEFAULT_CODE;
                context.getClass();
                Intent resultIntent = new Intent();
                BindingListAdapter adapter = context.adapter;
                // Only the first selected item is sent under RETURN_NIF; with nothing selected the
                // extra is null, yet the screen still finishes with RESULT_OK (-1).
                resultIntent.putExtra("RETURN_NIF", (Parcelable) (adapter.getSelectedItems().size() > 0 ? adapter.getSelectedItems().get(0) : null));
                context.setResult(-1, resultIntent);
                context.finish();
                return;
        }
    }

    @Override
    public void onItemClick(Object obj) {
        NifEntry nifEntry = (NifEntry) obj;
        int i = NifListForFenroTorActivity.DEFAULT_CODE;
        NifListForFenroTorActivity context = this.activity;
        NifPickerViewModel viewModel = (NifPickerViewModel) context.viewModel;
        BindingListAdapter adapter = context.adapter;
        // emptyVisible is true exactly when there is no first selected item, so one selected entry
        // gives false; id 177 is then notified so observers see the change.
        viewModel.emptyVisible = !((adapter.getSelectedItems().size() > 0 ? adapter.getSelectedItems().get(0) : null) != null);
        viewModel.notifyPropertyChanged(177);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return NifListForFenroTorActivity.handleOptionsItem(this.activity, item);
    }
}
