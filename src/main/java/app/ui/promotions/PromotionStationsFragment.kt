/*
 * Lists promotion stations from the LottieViewModel's items and passes a tapped station to the
 * shared promotions view model as a selection. During view setup it starts loading stations in the
 * LottieViewModel's scope, using the shared view model's promotion source when one exists.
 * onAttach runs before views are set up, so that load can see the shared view model. The fragment
 * also listens to the presenter's relay and opens the station-list screen for
 * PROMOTION_STATION_LIST events that carry an Int id.
 */
package app.ui.promotions

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseViewModelFragment
import app.ui.binding.LottieListBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import app.events2.NavigationTarget
import app.event.ScreenEvent
import prio.app.R
import prio.app.presentation.view.activities.menus.settings.PromotionStationListActivity
import prio.app.presentation.view.activities.menus.settings.promotions.PromotionsActivity
import app.ui.adapter.StationAdapter
import kotlinx.coroutines.launch
import promotions.LottieViewModel
import promotions.loadStations
import promotions.ProfileViewModel as PromotionsViewModel

class PromotionStationsFragment : BaseViewModelFragment<LottieListBinding, LottieViewModel>(LottieViewModel::class.java) {

    private var viewModel: PromotionsViewModel? = null

    override val layoutRes: Int
        get() = R.layout.fragment_promotion_stations

    override fun bindViewModel(binding: LottieListBinding, viewModel: LottieViewModel) {
        binding.viewModel = viewModel
    }

    override fun setupViews(binding: LottieListBinding) {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Taps are ignored when no PromotionsActivity host has supplied the shared view model.
            adapter = StationAdapter(currentViewModel.items, onItemCallback = {
                viewModel?.selectPromotion(it)
            })
        }
        // The promotions (api/v2/promotion/list) come from the promotions screen's source.
        viewModel?.promotionSource?.let { source ->
            currentViewModel.scope.launch { currentViewModel.loadStations(source) }
        }
    }

    override fun onSubscribe(disposables: CompositeDisposable) {
        presenter.progressRelay
            .subscribe {
                when ((it as ScreenEvent).screen) {
                    // Events for other screens are ignored. A payload that is not an Int opens
                    // nothing.
                    NavigationTarget.PROMOTION_STATION_LIST -> {
                        (it.payload as? Int)?.also { forId ->
                            startActivity(PromotionStationListActivity.create(requireContext(), forId))
                        }
                    }
                    else -> {}
                }
            }
            .addTo(disposables)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PromotionsActivity) {
            viewModel = context.viewModel
        }
    }

    override fun onDetach() {
        // Clears the reference before the superclass detach, so the fragment keeps no view model
        // of the activity.
        viewModel = null
        super.onDetach()
    }
}
