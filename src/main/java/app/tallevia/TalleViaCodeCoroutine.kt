package app.tallevia

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import kotlinx.coroutines.rx2.await
import app.event.ScreenEvent
import app.events2.NavigationTarget

class TalleViaCodeCoroutine(private val presenter: LoggedInTalleViaTab) {

    /** Runs [execute] in [scope], for Java callers. */
    fun launchIn(scope: CoroutineScope) = scope.launch { execute() }

    suspend fun execute() {
        presenter.setLoading(true)

        try {
            val talleViaCode = presenter.talleViaManager.getTalleViaCode().await()
            presenter.uiObservables3.progressRelay.accept(ScreenEvent(
                NavigationTarget.PAY_IN_STORE_GENERATE_CODE_PAYMENT,
                talleViaCode
            ))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logException(e)
            presenter.handleError(e)
        }

        // Runs after both success and a caught failure, so the loading state is cleared either
        // way; only cancellation and non-Exception throwables skip it.
        presenter.setLoading(false)
    }
}
