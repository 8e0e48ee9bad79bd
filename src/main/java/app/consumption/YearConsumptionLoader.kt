/*
 * Loads one year's consumption for the profile and publishes it to the view model. It waits for
 * the first non-null value of the profile flow, fetches that year through the history manager, and
 * awaits the view model's computation of the result. It then stores the result and posts its
 * months.
 */
package app.consumption

import util.wrappers.FunctionAdapter
import app.logging.ErrorLogger
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import prio.app.common.models.Optional
import prio.app.domain.models.YearConsumption

class YearConsumptionLoader(private val viewModel: ProfileViewModel2, private val year: Int) {
    /** Runs [load] in the view model's scope, as the profile's account tab starts it. */
    fun start() = viewModel.scope.launch { load() }

    suspend fun load() {
        // If the flow ends before emitting a non-null value, this returns with nothing published
        // and no error handled.
        val flag = FunctionAdapter(4, viewModel.profileFlow).firstOrNull { it != null } ?: return
        try {
            val yearConsumption: YearConsumption =
                viewModel.compute(viewModel.historyManager.getYearConsumption(year, flag)).await()
            viewModel.profileState.setValue(Optional.of(yearConsumption))
            viewModel.resultLiveData.postValue(Optional.of(yearConsumption.months))
        } catch (ex: Exception) {
            // A failure in the fetch or the computation is logged, then passed to the view model's
            // error handling.
            ErrorLogger.log(ex)
            viewModel.handleError(ex)
        }
    }
}
