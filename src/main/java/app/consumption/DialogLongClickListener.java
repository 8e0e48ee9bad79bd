/*
 * Long-press handler for the profile screen: it has the view model's presenter show an alert
 * titled and worded from two resource strings, and the answer goes to a BooleanResultHandler of
 * type 3 built on the same model.
 */
package app.consumption;

import android.view.View;

import app.map.BaseObservableViewModel;
import app.nif.BooleanResultHandler;

import resources.ResourcesProvider;

public final class DialogLongClickListener implements View.OnLongClickListener {
    public final ProfileViewModel viewModel;

    public DialogLongClickListener(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BaseObservableViewModel model = viewModel;
        ResourcesProvider resources = model.resourceProvider;
        String title = resources.getString(2131886624);
        String message = resources.getString(2131886292);
        BooleanResultHandler handler = new BooleanResultHandler(3, model);
        model.uiObservables.showAlert(title, message, handler);
        // Returning true tells Android the long press was consumed.
        return true;
    }
}
