/*
 * Base fragment that runs injection, view model creation and data binding in a fixed order: it
 * injects on attach, then on view creation it takes the view model from the factory, inflates the
 * layout, binds it and lets the subclass set up its views. Two disposable sets tie subscriptions
 * to the lifecycle: one lasts until the view is destroyed, and the other is filled on each start
 * and emptied on stop. The fragment's start and stop also drive the view model's onStart and
 * onStop.
 */
package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.events.MessagePresenter
import app.map.BaseViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * Fragment counterpart of BaseViewModelActivity: its view model of [viewModelClass] comes from the
 * injected factory, and the layout is inflated, bound to it and then set up.
 */
abstract class BaseViewModelFragment<B : ViewDataBinding, VM : BaseViewModel>(private val viewModelClass: Class<VM>) :
    Fragment(), HasAndroidInjector {

    /**
     * Returned from androidInjector, so injection of fragments under this one goes through this
     * map.
     */
    lateinit var injectorMap: DispatchingAndroidInjector<Any>

    lateinit var presenter: MessagePresenter

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set in onCreateView. onStart and onStop read it, and the fragment lifecycle orders both of
     * them after view creation.
     */
    lateinit var currentViewModel: VM

    lateinit var binding: B

    /**
     * Cleared when the view is destroyed, so subscriptions made in [setupViews] end with the view.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Handed to [onStartSubscriptions] and [onSubscribe] on every start and cleared on stop.
     */
    private val startDisposables = CompositeDisposable()

    abstract val layoutRes: Int

    abstract fun bindViewModel(binding: B, viewModel: VM)

    abstract fun setupViews(binding: B)

    open fun onStartSubscriptions(stickyDisposables: CompositeDisposable) {
    }

    open fun onSubscribe(disposables: CompositeDisposable) {
    }

    override fun androidInjector(): AndroidInjector<Any> = injectorMap

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model exists before bindViewModel and setupViews, which both receive it.
        currentViewModel = ViewModelProvider(this, viewModelFactory).get(viewModelClass)
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Ties the LiveData the layout observes to the view's lifecycle, not the fragment's, so
        // the bindings stop observing when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        bindViewModel(binding, currentViewModel)
        setupViews(binding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        onStartSubscriptions(startDisposables)
        onSubscribe(startDisposables)
        // The view model starts after the subscriptions are in place, so what it emits is seen.
        currentViewModel.onStart()
    }

    override fun onStop() {
        currentViewModel.onStop()
        // clear disposes the start subscriptions but leaves the set usable, so the next onStart
        // can add to it again; dispose would not allow that.
        startDisposables.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
