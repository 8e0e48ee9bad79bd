/*
 * Shows a share screen backed by PromotionsViewModel: taps on the share icon call onShareClicked,
 * and each promotionsState emission is passed to showPromotion. The binding handed to
 * bindViewModel and setupViews is cast to TitleRowBinding, so any other binding type throws
 * ClassCastException. The click subscription is kept in destroyDisposables, and the state
 * subscription is kept in the set given to observeDebouncedEvents.
 */
package prio.app.presentation.view.activities.menus.settings.promotions

import android.os.Build
import androidx.databinding.ViewDataBinding
import app.presentation.tour2.BaseViewModelActivity
import app.ui.binding.TitleRowBinding
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxbinding3.view.clicks
import app.geometry.Bounds
import style.DefaultPresenterFactory
import app.transitions.NoTransitionBounds
import prio.app.R
import promotions.PromotionsViewModel

class PromocodeShareActivity : BaseViewModelActivity<PromotionsViewModel>(PromotionsViewModel::class.java) {
    override fun getLayoutRes(): Int = R.layout.activity_promocode_share
    override fun getNavigationIconRes(): Int = R.drawable.ic_share

    /**
     * On Android 9 (API 28) and later, the screen uses NoTransitionBounds with all four values
     * zero; older versions use DefaultPresenterFactory(4).
     */
    override fun defaultNavigation(): Bounds =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NoTransitionBounds(0, 0, 0, 0)
        } else {
            DefaultPresenterFactory(4)
        }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: PromotionsViewModel) = with(binding) {
        // Set the view model.
        this as TitleRowBinding
        setViewModel(viewModel)
    }

    override fun setupViews(binding: ViewDataBinding) {
        with(binding) {
            this as TitleRowBinding

            shareImageView.clicks()
                .subscribe { onShareClicked() }
                .let(destroyDisposables::add)
        }
    }

    override fun observeDebouncedEvents(disposables: CompositeDisposable) {
        super.observeDebouncedEvents(disposables)

        (viewModel as PromotionsViewModel)
            .promotionsState
            .subscribe {
                // Every state emitted while this subscription is held goes to showPromotion
                // unchanged, in arrival order.
                showPromotion(it)
            }
            .let(disposables::add)
    }

    companion object {
        /** Read by the banner action handler before it opens this screen; no value of its own. */
        const val DEFAULT_VALUE = 0

        /** Read by the share callbacks only to load the class; no request is made with it. */
        const val REQUEST_CODE = 0
    }
}
