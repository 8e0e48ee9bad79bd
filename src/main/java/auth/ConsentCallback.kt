/*
 * Callback taking one value whose meaning depends on kind, fixed at construction.
 */
package auth

import app.auth.ConsentListViewModel

/**
 * Outcome of sending the consents: kind 1 marks them saved, as the branch that keeps them
 * locally does; kind 2 hands the error to the view model.
 */
class ConsentCallback(@JvmField val viewModel: ConsentListViewModel, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (kind == 1) {
            viewModel.consentsSaved.setValue(true)
        } else {
            // Any kind other than 1 lands here, so the value must then be a Throwable or the cast
            // throws ClassCastException.
            viewModel.handleError(value as Throwable)
        }
    }
}
