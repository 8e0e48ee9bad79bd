package prio.app.presentation.view.activities.profile

import app.account.AccountType
import app.presentation.tabs.ProfileActivityCallback
import viewmodels.ProfileTypeMapper

/**
 * Acts on the profile screen's events: reloads the profile after a sign-in or change, rebuilds the
 * account tabs from the user's account types and selects the tab of the current account type.
 */
class ProfilePresenter(private val activity: ProfileActivity) {

    /** Reloads the profile; the user stream then brings the new account types. */
    fun onLoginOrChanged() {
        val reload = activity.viewModel.repository.loadProfile()
            .subscribe({}, { activity.viewModel.handleError(it) })
        activity.viewModel.addDisposable(io.reactivex.disposables.Disposables.fromAction { reload.dispose() })
    }

    /** Rebuilds the tabs: one per account type of the signed-in user, or one empty tab. */
    fun onAccountTypesLoaded() {
        val user = activity.viewModel.repository.currentUser
        val accountTypes = if (user == null) emptySet<AccountType>() else ProfileTypeMapper.CARD_SET_MAPPER.invoke(user)
        ProfileActivityCallback(activity, 1).invoke(accountTypes)
    }

    /** Selects the tab of [accountType]. */
    fun onAccountTypeChanged(accountType: AccountType) {
        ProfileActivityCallback(activity, 2).invoke(accountType)
    }
}

/** The profile screen's presenter; it keeps no state of its own. */
val ProfileActivity.presenter: ProfilePresenter
    get() = ProfilePresenter(this)
