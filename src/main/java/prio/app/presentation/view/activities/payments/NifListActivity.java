/*
 * Lists the user's NIF entries in a vertical RecyclerView. Its adapter reads the view model's
 * observable items list directly, so changes to that list show without the adapter being replaced.
 * setupViews wires the adapter and starts the first load, and onActivityResult reloads whenever a
 * child screen returns. onSubscribe routes the base class's UI events to NifListCallback
 * instances, and item clicks go to another one.
 */
package prio.app.presentation.view.activities.payments;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.StationAdapter;

import app.presentation.tour2.BaseToolbarActivity;

import app.ui.binding.RecyclerLottieBinding2;

import app.payments.callbacks.NifListCallback;

import app.coupon.barcode.ClickDispatcher;

import app.geometry.Bounds;

import app.nif.NifListViewModel;

import presenters.DefaultPresenterFactory;

import app.map.BaseObservableViewModel;

public class NifListActivity extends BaseToolbarActivity {

    public static final int DEFAULT_CODE=0;

    @Override
    public final Bounds defaultNavigation() {
        return new DefaultPresenterFactory(3);
    }

    @Override
    public final View.OnClickListener createNavigationClickListener()
    {
        return new ClickDispatcher(8,this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        NifListViewModel viewModel1=(NifListViewModel)viewModel;
        // Runs for every request and result code, including a cancelled child screen, so the list
        // is reloaded each time.
        viewModel1.loadNifList();
        // The numbers were worked on: a screen that opened the list for a result goes on.
        setResult(RESULT_OK);
    }

    @Override
    public final int getTitleRes() {
        return 2131886528;
    }

    @Override
    public final int getLayoutRes() {
        return 2131558450;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, BaseObservableViewModel viewModel) {
        ((RecyclerLottieBinding2)binding).setData((NifListViewModel)viewModel);
    }

    @Override
    public final void setupViews(ViewDataBinding binding) {
        ((RecyclerLottieBinding2)binding).recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ObservableArrayList observableList=((RecyclerLottieBinding2)binding)
                .data.items;
        NifListCallback callback=new NifListCallback(this,2);
        // The adapter is given the same ObservableArrayList instance the binding's data holds, so
        // the two stay in step.
        StationAdapter adapter=new StationAdapter(observableList,0);
        adapter.clickListener=callback;
        ((RecyclerLottieBinding2)binding).recyclerView.setAdapter(adapter);
        NifListViewModel viewModel1=(NifListViewModel)viewModel;
        // The load starts only after the adapter is attached, so its results fill a list that is
        // already shown.
        viewModel1.loadNifList();
    }

    @Override
    public final void onSubscribe() {
        uiObservables.uiEvents.doOnSubscribe(new NifListCallback(this,0))
                .subscribe(new NifListCallback(this,1));
    }
}
