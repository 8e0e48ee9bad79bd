/*
 * Shows the list of consents with a header text whose linked phrases open pages, and an action
 * button that hands the choices to ConsentListViewModel. onPreCreate reads the intent extra into
 * the view model's loading flag before the views are set up, and that flag then picks the
 * navigation style, the navigation icon, the adapter mode and the button label. setupViews starts
 * loading the consents and wires the adapter, the spans and the button to the view model.
 * onSubscribe ties the view model's live events to this screen for the activity's lifecycle.
 */
package prio.app.presentation.view.activities.auth

import app.ui.binding.ListScreenBinding
import app.presentation.adapter.ConsentsAdapter.ConsentSpanClick
import app.presentation.adapter.ConsentsAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import io.reactivex.functions.Consumer
import app.ui.auth.ConsentToggleAction
import app.ui.auth.ConsentsStateObserver
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.ConsentListViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import style.DefaultPresenterFactory
import app.presentation.tour2.BaseToolbarActivity
import prio.app.R

class ConsentsActivity : BaseToolbarActivity<ListScreenBinding, ConsentListViewModel>() {

    /**
     * Assigned in setupViews, so it must not be read before the views are set up.
     */
    lateinit var consentsAdapter: ConsentsAdapter

    override fun getLayoutRes(): Int {
        return R.layout.activity_list
    }

    /**
     * Follows the loading flag that onPreCreate sets from the intent, so both run in that order.
     */
    override fun defaultNavigation() = if ((viewModel as ConsentListViewModel).loading) DefaultPresenterFactory(3) else DefaultPresenterFactory(4)

    override fun onPreCreate() {
        // A missing extra reads as false and leaves the view model's loading value as it is.
        if (intent.getBooleanExtra("EXTRA_FOR_UPDATE_CONSENTS", false)) {
            (viewModel as ConsentListViewModel).loading = true
        }
    }

    /**
     * Update mode (loading true) shows a clear icon, otherwise a back arrow.
     */
    override fun getNavigationIconRes() =
            if ((viewModel as ConsentListViewModel).loading)
                R.drawable.ic_clear
            else
                R.drawable.ic_arrow_back

    override fun bindViewModel(binding: ListScreenBinding, viewModel: ConsentListViewModel) {}

    override fun setupViews(binding: ListScreenBinding) {
        val listViewModel = viewModel as ConsentListViewModel
        // The request's body, or an empty list when there is none, is passed on with null entries
        // dropped and delivered on the main thread. Progress turns on at subscribe, and doFinally
        // turns it off after success, error or disposal.
        val dataSource = listViewModel.repository.dataSource
        // Load the consents, showing progress while the request runs
        val disposable = dataSource.api.list()
            .flatMap { dataSource.handleResponse(it) }
            .map { it.body().orEmpty() }
            .map { consents -> consents.filterNotNull() }
            .doOnSubscribe { listViewModel.showProgress(true) }
            .doFinally { listViewModel.showProgress(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { listViewModel.onConsentsLoaded(it) })
        // The view model holds the subscription so that it is disposed along with it.
        listViewModel.addDisposable(disposable)
        binding.itemsList.layoutManager = LinearLayoutManager(this)
        // Span clicks inside the rows reach the same view model handler as the header's links.
        consentsAdapter = ConsentsAdapter((viewModel as ConsentListViewModel).loading, object: ConsentSpanClick {
            override fun click(widget: View?, @StringRes spanLinkText: Int) {
                (viewModel as ConsentListViewModel).onConsentSpanClick(widget, spanLinkText)
            }
        })
        // Each toggle is applied to the matching consent of the view model's list.
        val toggle = ConsentToggleAction(this)
        consentsAdapter.listener = ConsentsAdapter.ConsentChangeListener { consent, accepted -> toggle.invoke(consent, accepted) }
        binding.itemsList.adapter = consentsAdapter
        // The two linked phrases are looked up inside the info text, so each must appear in it
        // word for word.
        val consentText = contextProvider.ctx.getString(R.string.consent_info_text)
        val styledText = SpannableString(consentText)
        addLinkSpans(styledText, R.string.consent_info_link_personal_account)
        addLinkSpans(styledText, R.string.consent_info_link_privacy)
        binding.titleText.apply {
            text = styledText
            // LinkMovementMethod lets the ClickableSpans receive taps, and the transparent
            // highlight hides the tap flash.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        // Both labels run the same onNextClick.
        val buttonText = contextProvider.ctx.getString(if ((viewModel as ConsentListViewModel).loading) R.string.back else R.string.accept)
        binding.actionButton.apply {
            text = buttonText
            setOnClickListener { (viewModel as ConsentListViewModel).onNextClick() }
        }
    }

    /**
     * Four spans cover the same range of the phrase: a click handler, an underline, white text and
     * a transparent background.
     */
    fun addLinkSpans(string: SpannableString, spanTextId: Int) {
        applySpan(string, spanTextId, object: ClickableSpan() {
            override fun onClick(widget: View) {
                (viewModel as ConsentListViewModel).onConsentSpanClick(widget, spanTextId)
            }
        })
        applySpan(string, spanTextId, UnderlineSpan())
        applySpan(string, spanTextId, ForegroundColorSpan(ContextCompat.getColor(contextProvider.ctx, android.R.color.white)))
        applySpan(string, spanTextId, BackgroundColorSpan(ContextCompat.getColor(contextProvider.ctx, android.R.color.transparent)))
    }

    /**
     * Only the first occurrence of the phrase is styled. For example, with the text "Read the
     * privacy policy" and the phrase "privacy policy", indexOf gives 9 and the span covers 9 to
     * 23.
     */
    fun applySpan(string: SpannableString, spanTextId: Int, what: CharacterStyle) {
        val spanOfCompleteText = contextProvider.ctx.getString(spanTextId)
        val linkSpanPosition = string.indexOf(spanOfCompleteText)
        string.setSpan(what, linkSpanPosition, linkSpanPosition + (contextProvider.ctx.getString(spanTextId)).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * LiveData observers bound to this activity stop delivering when it is destroyed.
     */
    override fun onSubscribe() {
        (viewModel as ConsentListViewModel).navigationEvents.observe(this) { navigate(it) }
        (viewModel as ConsentListViewModel).errorEvents.observe(this) { showSnackBar(it) }
        (viewModel as ConsentListViewModel).loadingEvents.observe(this) { setButtonLoading(it) }
        // The list fills the rows and sets the button, the progress shows the loading view, and
        // the saved flag closes the screen.
        (viewModel as ConsentListViewModel).consents.observe(this) { ConsentsStateObserver(0, this).invoke(it) }
        (viewModel as ConsentListViewModel).progressVisibilityLive.observe(this) { ConsentsStateObserver(1, this).invoke(it) }
        (viewModel as ConsentListViewModel).consentsSaved.observe(this) { ConsentsStateObserver(2, this).invoke(it) }
    }

    /** Opens the page of a linked phrase of the consents text (its string resource). */
    fun navigate(spanTextId: Int) {
        // Hands the phrase's resource id to ConsentSpanClick, with the root view as the clicked
        // view.
        app.ui.auth.ConsentSpanClick(spanTextId, this).onClick(binding.root)
    }

    /**
     * The message is shown as a long toast.
     */
    fun showSnackBar(message: String) {
        uiMessages.showToast(Toast.LENGTH_LONG, message)
    }

    /** The button can't be pressed again while the consents are being sent. */
    fun setButtonLoading(loading: Boolean) {
        binding.actionButton.isEnabled = !loading
    }

    companion object {
        const val CONSENT_DEFAULT = 0
    }

}
