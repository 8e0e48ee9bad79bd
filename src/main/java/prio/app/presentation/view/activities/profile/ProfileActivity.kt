package prio.app.presentation.view.activities.profile

import account.AccountType
import adapters.ProfilePagerAdapter
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.presentation.tour2.BaseToolbarActivity
import app.ui.binding.TabsBinding
import style.DefaultPresenterFactory
import prio.app.R
import prio.app.common.models.AccountTypeKey
import app.consumption.DetailState
import app.presentation.tabs.TabPageChangeListener
import app.presentation.tabs.ProfileActivityCallback
import viewmodels.ProfileTypeMapper

class ProfileActivity : BaseToolbarActivity<TabsBinding, DetailState>() {

    companion object {
        const val FIRST_TAB = 0
    }

    val pagerAdapter by lazy { ProfilePagerAdapter(supportFragmentManager, this) }

    override fun defaultNavigation() = DefaultPresenterFactory(4)

    override fun onPreCreate() {
        ContextHolder.context = applicationContext
    }

    override fun createMenuItemClickListener() =
        Toolbar.OnMenuItemClickListener {
            onOptionsItemSelected(it)
        }

    override fun getMenuRes() = R.menu.profile_menu

    /** The app's sign-out, which the menu's sign-out item runs (set by the screen's injector). */
    lateinit var loginManager: app.payment2.LoginManager

    /** The menu's items open the profile's edit and sign out, as the pages' screen events do. */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        val target = when (item.itemId) {
            R.id.profile_edit -> app.events2.NavigationTarget.PROFILE_EDIT
            R.id.profile_sign_out -> app.events2.NavigationTarget.LOGOUT
            else -> return super.onOptionsItemSelected(item)
        }
        ProfileActivityCallback(this, 0).invoke(app.event.ScreenEvent(target, null))
        return true
    }

    override fun getLayoutRes() = R.layout.profile_activity

    override fun getNavigationIconRes() = R.drawable.ic_x

    override fun getTitleRes() = R.string.my_profile

    override fun bindViewModel(binding: TabsBinding, viewModel: DetailState) {
        binding.viewModel = viewModel
    }

    override fun setupViews(binding: TabsBinding) {
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this, binding))
    }

    override fun onSubscribe() {
        with(SessionEvents.changes.subscribe { presenter.onLoginOrChanged() }) {
            onStopDisposables.add(this)
        }

        with(viewModel.accountTypes
            .select(AccountTypeKey)
            .map { it.accountType }
            .distinctUntilChanged()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { presenter.onAccountTypesLoaded() }) {
            onStopDisposables.add(this)
        }

        with(viewModel.accountTypeChanges.subscribe { accountType ->
            presenter.onAccountTypeChanged(accountType)
        }) {
            onStopDisposables.add(this)
        }

        // The screen events of the profile's pages (the account's deletion, home, ...) open their screens.
        with(uiObservables.uiEvents.ofType<app.event.ScreenEvent>(app.event.ScreenEvent::class.java)
            .subscribe { ProfileActivityCallback(this, 0).invoke(it) }) {
            onStopDisposables.add(this)
        }
    }

    fun getAccountTypeColor(accountType: AccountType) =
        when (accountType) {
            AccountType.PERSONAL_ACCOUNT -> ContextCompat.getColor(ContextHolder.context, R.color.ligth_blue)
            AccountType.FROTA_CARD -> ContextCompat.getColor(ContextHolder.context, R.color.ligth_red)
            else ->
                ContextCompat.getColor(ContextHolder.context, R.color.ligth_blue)
        }
}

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
