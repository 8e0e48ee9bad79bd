/*
 * Lets the user pick among their NIF entries and add new ones. The list is a MultiItemAdapter over
 * NifPickerViewModel.nifItems. The add menu item opens NifDetailActivity in create mode with
 * request code 1. On return, the items are refilled from the current user's NIF list held by the
 * user manager, without a new fetch. Menu clicks, item clicks and view model events all go to
 * NifListForFenroTorCallback instances.
 */
package prio.app.presentation.view.activities.payments;

import android.content.Intent;
import android.view.MenuItem;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.MultiItemAdapter;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.binding.RecyclerAnimationBinding;

import app.payments.callbacks.NifListForFenroTorCallback;

import app.geometry.Bounds;

import app.nif.NifPickerViewModel;

import presenters.DefaultPresenterFactory;

import prio.app.R;

import app.presentation.ui.FilterSpacingDecoration;

import app.map.BaseObservableViewModel;

import widget.ActivityFactory;

public class NifListForFenroTorActivity extends BaseToolbarActivity {

    public static final int DEFAULT_CODE=0;

    public MultiItemAdapter adapter;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 is the code handleOptionsItem uses. The result code is not checked, so a
        // cancelled form also refills the list.
        if(requestCode==1) {
            NifPickerViewModel viewModel1=(NifPickerViewModel)viewModel;

            ObservableArrayList nifItems=viewModel1.nifItems;
            // Clearing before addAll rebuilds the list from scratch, so earlier rows are not kept
            // twice. setEmpty then records whether the user has no entries.
            nifItems.clear();
            nifItems.addAll(viewModel1.userManager.getCurrentUser().getNifList());
            viewModel1.setEmpty(nifItems.isEmpty());
        }
    }

    @Override
    public final int getTitleRes() {
        return 2131886528;
    }

    @Override
    public final int getMenuRes() {
        return 2131623936;
    }


    @Override
    public final ActivityFactory createMenuItemClickListener()
    {
        return new NifListForFenroTorCallback(this,3);
    }

    public static boolean handleOptionsItem(NifListForFenroTorActivity activity,MenuItem menuItem)
    {
        // Only the add item is handled here. Any other item goes on to the base class's menu
        // handling.
        if ( menuItem.getItemId() != R.id.add_item)
            return  activity.superOnOptionsItemSelected(menuItem);
        // A null entry opens NifDetailActivity in create mode.
        NifDetailActivity.startForResult(activity, null, 1);
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558451;
    }

    @Override
    public final void bindViewModel(ViewDataBinding holder, BaseObservableViewModel viewModel) {
        ((RecyclerAnimationBinding)holder).setViewState((NifPickerViewModel)viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding holder) {
        // The adapter shares the view model's list, so the refill in onActivityResult updates the
        // rows shown.
        this.adapter =new MultiItemAdapter(((NifPickerViewModel)viewModel).nifItems,new NifListForFenroTorCallback(
                this,2),0);
        ((RecyclerAnimationBinding)holder).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerAnimationBinding)holder).recyclerView.addItemDecoration(new FilterSpacingDecoration(this,1));
        ((RecyclerAnimationBinding)holder).recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onSubscribe() {
        NifPickerViewModel viewModel1=(NifPickerViewModel)viewModel;

        viewModel1.events.doOnSubscribe(new NifListForFenroTorCallback(
                this,0)).subscribe(new NifListForFenroTorCallback(this,1));
    }

    // Gives the static menu handler access to the superclass handling
    private boolean superOnOptionsItemSelected(MenuItem menuItem) {
        return super.onOptionsItemSelected(menuItem);
    }
}
