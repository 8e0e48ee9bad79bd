/*
 * Provides an abstract fragment that is injected with Dagger, inflates a data-binding layout and
 * connects it to a view model through the lifecycle callbacks. Injection runs first in onAttach,
 * so the lateinit members that onCreateView reads must be filled by then. onCreateView inflates
 * layoutId and calls bindData, then setupViews. Each onStart calls observeViewModel and then
 * viewModel.onStart, and onStop clears those disposables. The lifecycle overrides are final, so
 * subclasses can hook in only through the abstract members and observeViewModel.
 */
package ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import config.AppConfig
import app.map.BaseObservableViewModel

abstract class BaseFragment<ViewBinding : ViewDataBinding, ViewModel : BaseObservableViewModel> : Fragment(),
    HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var utils: AppConfig

    lateinit var viewModel: ViewModel

    lateinit var binding: ViewBinding

    /**
     * Cleared in onStop, so anything added here lasts only from one start to the next stop.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Cleared only in onDestroy, so its subscriptions survive stop and start cycles.
     */
    val stickyDisposables: CompositeDisposable = CompositeDisposable()

    final override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    final override fun onAttach(context: Context) {
        // Must run before onCreateView reads viewModel; reading an unset lateinit there throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @CallSuper
    @UiThread
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is not attached here because the fragment manager adds the returned view; the
        // lifecycle owner lets LiveData bindings update the views.
        binding = DataBindingUtil.inflate<ViewBinding>(inflater, layoutId, container, false)
            .apply { lifecycleOwner = this@BaseFragment }
        // bindData runs before setupViews, so the view setup already sees the bound view model.
        bindData(binding, viewModel)
        setupViews(binding)
        return binding.root
    }

    final override fun onDestroy() {
        viewModel.onCleared()
        stickyDisposables.clear()
        super.onDestroy()
    }

    @CallSuper
    @UiThread
    final override fun onStart() {
        super.onStart()
        // Observers are in place before the view model's onStart runs.
        observeViewModel(disposables)
        viewModel.onStart()
    }

    @CallSuper
    @UiThread
    final override fun onStop() {
        disposables.clear()
        super.onStop()
    }

    /**
     * Called on every start; [disposables] are cleared on stop.
     */
    @UiThread
    @CallSuper
    open fun observeViewModel(disposables: CompositeDisposable) {
    }

    /**
     * Layout resource inflated in [onCreateView]
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Bind [viewModel] with the [binding]
     */
    @UiThread
    abstract fun bindData(binding: ViewBinding, viewModel: ViewModel)

    /**
     * Set up views and listeners
     */
    @UiThread
    abstract fun setupViews(binding: ViewBinding)

}
