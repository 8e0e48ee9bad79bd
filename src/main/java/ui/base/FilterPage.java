/*
 * onAttach injects the fields and onCreate calls readArguments. onCreateView inflates
 * getLayoutId's layout, calls bind with the view model, then initBinding. onStart and onDestroy
 * forward to the view model. androidInjector returns the injected map, so dagger can inject this
 * page's child fragments through it.
 */
package ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.events.EventRelays;
import app.events.MessagePresenter;
import app.map.BaseObservableViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * Base of the data-binding pages whose fields are injected when they attach. A page reads its
 * arguments on create; its view is inflated from getLayoutId, bound to the injected view model and
 * then set up.
 */
public abstract class FilterPage<B extends ViewDataBinding, VM extends BaseObservableViewModel> extends Fragment
        implements HasAndroidInjector {
    public DispatchingAndroidInjector injectorMap;
    public EventRelays eventRelays;
    public MessagePresenter presenter;
    public VM viewModel;
    public B binding;

    @Override
    public final AndroidInjector androidInjector() {
        return this.injectorMap;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before any later callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // With this fragment as lifecycle owner, LiveData bound in the layout updates the views
        // while the fragment is active.
        this.binding.setLifecycleOwner(this);
        // bind runs before initBinding, so setup code already finds the view model in the binding.
        bind(this.binding, this.viewModel);
        initBinding(this.binding);
        return this.binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first; the view model must be injected by now.
        this.viewModel.onStart();
    }

    @Override
    public void onDestroy() {
        // The view model is cleared before the fragment's own teardown runs.
        this.viewModel.onCleared();
        super.onDestroy();
    }

    public abstract int getLayoutId();

    /**
     * Reads the fragment's arguments; pages without arguments keep this empty default.
     */
    public void readArguments() {
    }

    public abstract void bind(B binding, VM viewModel);

    public abstract void initBinding(B binding);
}
