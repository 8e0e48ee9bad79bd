package prio.app.presentation.view.activities.menus.settings.promotions

import adapters.PromotionsAdapter
import android.content.Intent
import app.coupon2.ExpiredCouponsTab
import android.text.SpannableString
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.presentation.tour2.BaseViewModelActivity
import app.ui.binding.TabbedScreenBinding
import io.reactivex.disposables.CompositeDisposable
import flows.asAdapterFlow
import kotlinx.coroutines.launch
import menu.BottomNavigationViewModel
import menu.ProfileToolbarViewModel
import app.geometry.Bounds
import app.event.ScreenEvent
import app.events.MessagePresenter
import app.messages.DialogPresenter
import app.text.ActionItem
import promotion.view.PromotionsMenuHandler
import promotion.view.PromotionsNavigationHandler
import promotion.view.loadTabs
import style.DefaultPresenterFactory
import prio.app.BR
import prio.app.R
import sections.MenuSection
import session.NavigationHelper
import promotions.ProfileViewModel

/**
 * Promotions screen whose title, bottom menu, navigation and back behaviour depend on whether the
 * user is signed in.
 */
class PromotionsActivity : BaseViewModelActivity<ProfileViewModel>(ProfileViewModel::class.java) {
    override fun defaultNavigation(): Bounds =
        if (isSignedIn) DefaultPresenterFactory(0) else DefaultPresenterFactory(3)

    override fun getTitleRes(): Int =
        if (isSignedIn) R.string.promocodes_title else R.string.promotions_title

    override fun getLayoutRes(): Int =
        R.layout.activity_promotions

    val navigateBackOnBackPressed: Boolean
        get() = !isSignedIn

    lateinit var bottomNavigationViewModel: BottomNavigationViewModel

    lateinit var profileToolbarViewModel: ProfileToolbarViewModel

    lateinit var navigationHelper: NavigationHelper

    /**
     * Read once on first access and cached; a later sign-in or sign-out is not reflected while
     * this activity lives.
     */
    val isSignedIn: Boolean by lazy { navigationHelper.isSignedIn }

    val promotionsAdapter by lazy {
        PromotionsAdapter(supportFragmentManager, lifecycle, isSignedIn)
    }

    /**
     * Back first clears an open promotion selection. Otherwise signed-in users must confirm
     * leaving in a dialog, and everyone else leaves at once.
     */
    override fun onBackPressed() {
        val selectedPromotion = viewModel.selectedPromotion.value
        if (selectedPromotion != null && selectedPromotion.isPresent()) {
            viewModel.select(null)
        } else if (isSignedIn) {
            val view = getString(R.string.promotions_view)
            // Both dialog strings take the promotions view name as their format argument.
            val dialog = dialogPresenter
            val title = getString(R.string.promotions_exit_title, view)
            val message = getString(R.string.promotions_exit_message, view)
            val context = dialog.activity
            dialog.showDialog(
                title,
                SpannableString(message),
                context.getString(R.string.promotions_exit_confirm),
                context.getString(R.string.promotions_exit_cancel)
            ) { confirmed: Boolean ->
                if (confirmed) {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Forces the shared bottom menu and toolbar bindings to refresh when returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        bottomNavigationViewModel.notifyPropertyChanged(BR.model)
        profileToolbarViewModel.notifyPropertyChanged(BR.title)
        profileToolbarViewModel.notifyPropertyChanged(BR.bottomMenuVisible)
    }

    override fun bindViewModel(binding: ViewDataBinding, viewModel: ProfileViewModel) = with(binding) {
        // Set the view models.
        this as TabbedScreenBinding
        // The menu section is set and notifyChange called before the model is bound, so the bottom
        // menu shows promotions as selected.
        bottomNavigationViewModel.shownMenu = MenuSection.PROMOTIONS
        bottomNavigationViewModel.notifyChange()
        setToolbarModel(viewModel)
        setBottomMenuModel(bottomNavigationViewModel)
        setProfileToolbarModel(profileToolbarViewModel)
        contentBinding.titleToolbar.text = getString(titleRes)
    }

    override fun setupViews(binding: ViewDataBinding) {
        with(binding) {
            this as TabbedScreenBinding
            // The bottom menu is shown only to signed-in users.
            toolbarBinding.bottomMenuContainer.visibility = if (isSignedIn) View.VISIBLE else View.GONE

            // Each adapter change invalidates all bindings while the activity is at least started.
            promotionsAdapter
                .asAdapterFlow()
                .asLiveData()
                .observe(this@PromotionsActivity) {
                    invalidateAll()
                }
            viewPager.adapter = promotionsAdapter
            // A page the user turns to becomes the selected tab, so a later request for another
            // tab still moves the pager.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.selectedTab.value = position
                }
            })
            // The tabs follow the pager for as long as lifecycleScope is active.
            lifecycleScope.launch {
                loadTabs(binding as TabbedScreenBinding)
            }
            // The pager follows selectedTab for as long as lifecycleScope is active.
            lifecycleScope.launch {
                viewModel.selectedTab.collect { viewPager.currentItem = it }
            }
        }
    }

    /**
     * Each of these subscriptions is added to disposables.
     */
    override fun onStartSubscriptions(disposables: CompositeDisposable) {
        viewModel
            .navigationEvents
            .subscribe { navigate(it) }
            .let(disposables::add)

        bottomNavigationViewModel.selectionChanges
            .subscribe { openMenuSection(it) }
            .let(disposables::add)

        // A page's request for a tab moves the pager there, when this screen shows that tab.
        viewModel.tabSubject
            .subscribe { tab ->
                val page = promotionsAdapter.tabs.indexOf(tab)
                if (page >= 0) {
                    viewModel.selectedTab.value = page
                }
            }
            .let(disposables::add)

        // Any visible messages are hidden as the subscription starts, before new ones are shown.
        messagePresenter.messages
            .doOnSubscribe { hideMessages() }
            .subscribe { showMessage(it) }
            .let(disposables::add)
    }

    /**
     * The add-code screen (request 45) answers this screen, which opened it for the page shown;
     * that page takes the answer.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 45) {
            val pager = (binding as TabbedScreenBinding).viewPager
            val tab = promotionsAdapter.tabs.getOrNull(pager.currentItem)
            val page = if (tab == ExpiredCouponsTab.EXPIRED) promotionsAdapter.expiredStateHelper.fragment else promotionsAdapter.stateHelper.fragment
            if (page.isAdded) {
                page.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /** Leaves the screen once the user confirmed it (the dialog of onBackPressed). */
    fun leave() {
        super.onBackPressed()
    }

    companion object {
        // Read by the callbacks only to load the class; no request or page is picked with them.
        const val DEFAULT_VALUE = 0
        const val REQUEST_CODE = 0

        /** The answer of the leave dialog: a confirmed one leaves the screen. */
        @JvmStatic
        fun onBackConfirmed(activity: PromotionsActivity, confirmed: Boolean?) {
            if (confirmed == true) {
                activity.leave()
            }
        }
    }

    /** This screen's dialogs (uiMessages). */
    val dialogPresenter: DialogPresenter
        get() = uiMessages

    /** This screen's message presenter (uiObservables), as BaseToolbarActivity names it. */
    val messagePresenter: MessagePresenter
        get() = uiObservables

    /** Subscriptions kept until the screen stops, as addDisposable keeps them. */
    val disposables: CompositeDisposable
        get() = stopDisposables

    /** Opens the screen a promotions event asks for (see PromotionsNavigationHandler). */
    fun navigate(event: ScreenEvent) {
        PromotionsNavigationHandler(this).invoke(event)
    }

    /** Goes to the bottom menu's chosen section (see PromotionsMenuHandler). */
    fun openMenuSection(section: MenuSection) {
        PromotionsMenuHandler(this).invoke(section)
    }

    /** Closes the message dialogs still shown from before, when the messages are followed again. */
    fun hideMessages() {
        dialogPresenter.dismissAll()
    }

    /** Shows a message as a dialog of this screen. */
    fun showMessage(item: ActionItem) {
        dialogPresenter.showItem(item.text, item.spannable, item.payload)
    }
}
