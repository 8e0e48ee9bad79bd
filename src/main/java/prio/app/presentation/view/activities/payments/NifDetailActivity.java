/*
 * Shows a form for one NIF entry. It edits an entry handed in through startForResult, or creates a
 * blank one when none is passed. The entry travels as a parcelable extra under "extra_for_nif" and
 * is read back in onPreCreate. That value then picks the title and decides how bindViewModel fills
 * the NifFormViewModel. onSubscribe sends the view model's close event to NifDetailCallback
 * instances.
 */
package prio.app.presentation.view.activities.payments;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.binding.ViewModelBinding;

import app.payments.callbacks.NifDetailCallback;

import app.geometry.Bounds;

import app.nif.NifFormViewModel;

import presenters.DefaultPresenterFactory;

import prio.app.domain.models.NifEntry;

import app.map.BaseObservableViewModel;

public class NifDetailActivity extends BaseToolbarActivity {

    public static final int DEFAULT_CODE = 0;
    public NifEntry nifEntry;

    /**
     * Callers pass null to open the form for a new entry. The request code comes back to the
     * caller's onActivityResult, as NifListForFenroTorActivity does with code 1.
     */
    public static void startForResult(Activity activity,NifEntry entryPayload, int rquestCode)
    {
        Intent intent=new Intent(activity,NifDetailActivity.class);
        intent.putExtra("extra_for_nif",entryPayload);
        // With this flag, an instance already in the task is brought to the front instead of a
        // second one being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent,rquestCode);
    }

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final void onPreCreate() {
        // Must run before getTitleRes and bindViewModel, since both branch on nifEntry. A missing
        // extra leaves it null, which means create mode.
        nifEntry = getIntent().getParcelableExtra("extra_for_nif");
    }

    @Override
    public final int getTitleRes() {
        return nifEntry == null ? 2131886525 : 2131886526;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558449;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        NifFormViewModel formViewModel=(NifFormViewModel)viewModel;
        ((ViewModelBinding)binding).setViewModel(formViewModel);
        // A passed entry is edited; without one a blank entry is created. The form and its layout
        // read isNewEntry as "an entry of the server is edited" (update, delete and make-default
        // for it; create otherwise), whatever its name says.
        formViewModel.isNewEntry = nifEntry != null;
        formViewModel.entry = formViewModel.isNewEntry ? nifEntry : new NifEntry.Builder().build();
        // nif and entry point to the same object, so edits made through either field land on the
        // one entry.
        formViewModel.nif = formViewModel.entry;
        formViewModel.notifyChange();
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {

    }

    @Override
    public final void onSubscribe() {
        NifFormViewModel viewModel1=(NifFormViewModel)viewModel;
        viewModel1.closeEvent.doOnSubscribe(new NifDetailCallback(this,0))
                .subscribe(new NifDetailCallback(this,1));
    }
}
