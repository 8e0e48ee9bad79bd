/*
 * Waits for the till to fill the basket. It starts the countdown, fetches the basket until it
 * arrives, then stops the countdown and sets CONCLUDED. A TimeoutException gives EXPIRED and other
 * failures ERROR_OCCURRED.
 */
package app.tallevia

import prio.app.R

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

suspend fun TalleViaViewModel.pollBasketUntilReady() {
    try {
        // At zero seconds left, only the error message is shown and the step does not change.
        if (timerSeconds.value!! <= 0) {
            showError(resourceProvider.getString(R.string.message_wait_period_expired))
            return
        }
        subscribeToBasketUpdates()
        basket = fetchBasketWithExpiry()
        pendingDisposable!!.dispose()
        updateViewAfterStateChange(TalleViaStep.CONCLUDED)
    } catch (error: Exception) {
        logException(error)
        if (error !is CancellationException) {
            handleError(error)
        }
        if (error is TimeoutException) {
            updateViewAfterStateChange(TalleViaStep.EXPIRED)
        } else {
            updateViewAfterStateChange(TalleViaStep.ERROR_OCCURRED)
        }
    }
}
