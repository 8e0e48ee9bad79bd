/*
 * Loads promotions into the view model's stations with the loading flag on, then calls onResult
 * with whether they are empty; failures go to onError first.
 */
package promotions

import kotlinx.coroutines.rx2.await
import app.payment2.PromotionSource

suspend fun LottieViewModel.loadStations(
    source: PromotionSource,
) {
    setLoading(true)

    try {
        val stations = source.loadPromotions().await()
        this.stations.update(stations)

        onResult(stations.isEmpty())
    } catch (e: Exception) {
        onError(e)
        onResult(stations.isEmpty())
    }

    setLoading(false)
}
