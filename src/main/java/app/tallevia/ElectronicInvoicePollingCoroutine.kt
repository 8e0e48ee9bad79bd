/*
 * Runs the electronic invoice wait: a countdown subscription drives the on-screen timer while
 * pollElectronicInvoice suspends, and the outcome picks the next step.
 */
package app.tallevia

import prio.app.R

import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

suspend fun ElectronicInvoiceViewModel.pollElectronicInvoiceUntilDone() {
    // With no time left, polling never starts and only an error message is shown.
    if (timerSeconds.value!! <= 0) {
        showError(resourceProvider.getString(R.string.message_wait_period_expired))
        return
    }
    val timeout = timerSeconds.value!!
    // The countdown is kept in pendingDisposable so the finally block stops it however polling
    // ends.
    pendingDisposable = talleViaManager.countdownTimer(timeout)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnDispose {}
        .subscribe({
            onTimerTick(it)
        }, {
            handleError(it)
        }, {
            cancel()
        })
    try {
        pollElectronicInvoice()
    } catch (error: Exception) {
        logException(error)
        // Cancellation is not reported to the user but still moves the step: TimeoutException
        // gives EXPIRED, anything else ERROR_OCCURRED.
        if (error !is CancellationException) {
            handleError(error)
        }
        if (error is TimeoutException) {
            updateViewAfterStateChange(TalleViaStep.EXPIRED)
        } else {
            updateViewAfterStateChange(TalleViaStep.ERROR_OCCURRED)
        }
        return
    } finally {
        pendingDisposable!!.dispose()
    }
    // Runs only after polling succeeds; a caught failure returns before this point.
    updateViewAfterStateChange(TalleViaStep.CONCLUDED)
}
