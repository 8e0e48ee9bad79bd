/*
 * Subclasses supply layoutId and bind. onCreateView inflates that layout through DataBindingUtil
 * without attaching it to the container, stores the result in binding, ties it to the view
 * lifecycle and only then calls bind. androidInjector is what this fragment hands out as its own
 * injector.
 */
package promotion.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Base of a promotion page bound to one layout ([layoutId]) through data binding: it is injected as
 * it attaches, and [bind] fills the binding once the view is made.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: B

    abstract val layoutId: Int

    abstract fun bind()

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection runs first, so the injected fields are set before any later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // The binding uses viewLifecycleOwner rather than the fragment, so LiveData bound in the
        // layout stops updating once the view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // binding is assigned above, so bind may read it; reading binding before onCreateView
        // throws UninitializedPropertyAccessException.
        bind()
        return binding.root
    }
}
