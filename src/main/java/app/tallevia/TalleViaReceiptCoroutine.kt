/*
 * Guides a user from the guest tab to a receipt code. It checks sign-in, reads the first user from
 * the user stream, and requires at least one NIF and a selected one before it requests the code
 * and navigates to its screen. Loading is switched on after the sign-in check, and each later
 * early return clears it again. A cancellation while fetching the code rethrows before loading is
 * cleared.
 */
package app.tallevia

import prio.app.R

import kotlinx.coroutines.CancellationException
import logging.Logger
import kotlinx.coroutines.rx2.await
import filters.FilterPredicate
import app.event.ScreenEvent
import app.events2.NavigationTarget
import kotlinx.coroutines.rx2.awaitFirstOrDefault
import app.ui.dialogs.ModelExtractor
import util.wrappers.FunctionAdapter
import app.nif.NifLookup
import prio.app.common.models.NoParams
import prio.app.domain.models.User

class TalleViaReceiptCoroutine(private val presenter: GuestTalleViaTab) {

    suspend fun execute() {
        // A signed-out user is sent to sign in first, as the signed-in tab does.
        if (!presenter.observeUserUseCase.userRepository.isLoggedIn()) {
            presenter.uiObservables.progressRelay.accept(ScreenEvent(NavigationTarget.LOGIN, null))
            return
        }
        presenter.setLoading(true)

        // Only the first element to pass the filter and the mapping is read; awaitFirstOrDefault
        // stops listening after it.
        val userObservable = presenter.observeUserUseCase.observe(NoParams)
            .filter(FilterPredicate(26))
            .map<Any?>(FunctionAdapter(ModelExtractor.INSTANCE as (Any) -> Any))
        // First emitted user, or null when the stream completes empty
        val user = userObservable.awaitFirstOrDefault(null) as User?

        // Clears loading and returns; no navigation or error is sent when no user is emitted.
        if (user == null) {
            presenter.setLoading(false)
            return
        }

        // A user with no NIF at all is sent to add one rather than shown an error.
        if (user.getNifList().isEmpty()) {
            presenter.uiObservables.progressRelay.accept(
                ScreenEvent(NavigationTarget.NIF_ADD_FOR_ELECTRONIC_INVOICE, null)
            )
            presenter.setLoading(false)
            return
        }

        // NIFs exist but none is selected, so the error is shown and the list is opened to pick
        // one.
        if (NifLookup.selectedNif(user) == null) {
            val errorMessage = presenter.resourcesProvider.context.getString(R.string.PIS_Agente_generate_codigo_anon_manaf_nifrequerid_error)
            presenter.showError(errorMessage)

            presenter.uiObservables.progressRelay.accept(
                ScreenEvent(NavigationTarget.NIF_LIST, null)
            )
            presenter.setLoading(false)
            return
        }

        try {
            val talleViaCode = presenter.talleViaManager.getTalleViaCode().await()
            presenter.uiObservables.progressRelay.accept(
                ScreenEvent(NavigationTarget.PAY_IN_STORE_GENERATE_CODE_RECEIPT, talleViaCode)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logException(e)
            presenter.handleError(e)
        }

        presenter.setLoading(false)
    }
}
