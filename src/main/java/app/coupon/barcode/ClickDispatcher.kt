/*
 * Routes view clicks to one of 29 numbered handlers or a fallback. The handler is chosen by an
 * integer code fixed when the listener is built, and it runs on a single target object whose type
 * that code implies. Most branches cast the target and then push a navigation event, post a value,
 * start an activity or close a screen. The phone-code login (5) and the server consent save (25)
 * build RxJava chains that show progress on subscribe, hide it when finished and deliver results
 * on the Android main thread. The fleet odometer branch (28) writes the parsed mileage back into
 * its view model's transaction before navigating, so the PIN screen gets the updated copy.
 */
package app.coupon.barcode

import actions.LoadingAction
import adapters.PaymentMethodItem
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import auth.ConsentCallback
import app.auth.ConsentListViewModel
import app.auth.LoginFormViewModel
import app.auth.SocialLoginViewModel
import app.presentation.tour2.BaseToolbarActivity
import app.presentation.tour2.BaseViewModelActivity
import app.payment.PaymentViewModel
import app.event.ScreenEvent
import app.event.ShowRouteEvent
import app.frota.FrotaPinViewModel
import analytics2.MapsIntents
import kotlinx.coroutines.launch
import app.ui.dialogs.LiveDataPoster
import logging.Logger
import login.LoginScreen
import app.viewmodel.LoginViewModel
import login.VerificationErrorHandler
import app.campaigns.LoyaltyViewModel
import app.error.MappingFunction
import payment.ui.AddPaymentMethodFragment
import payment.ui.PaymentMethodEditFragment
import app.events2.ItemAction
import app.events2.NavigationTarget
import app.tallevia.GuestTalleViaTab
import app.tallevia.LoggedInTalleViaTab
import app.tallevia.TalleViaFrotaViewModel
import app.tallevia.TalleViaReceiptCoroutine
import app.nif.NifActionRunnable
import app.nif.NifListViewModel
import app.nif.NifPickerViewModel
import app.nif.PaymentEventRouter
import app.nif.PaymentMethodsViewModel
import app.nif.FunctionDispatcher
import prio.app.presentation.view.activities.auth.ConsentsActivity
import prio.app.presentation.view.activities.campaign.ActiveCampaignActivity
import prio.app.presentation.view.activities.menus.stations.StationsActivity
import prio.app.presentation.view.activities.payments.NifListActivity
import prio.app.presentation.view.activities.payments.Payment3DSecureWebActivity
import app.consumption.ProfileViewModel2
import app.ui.promotions.AddCouponFragment
import app.ui.promotions.PromotionsBannerFragment
import app.remote.model.ConsentRemote
import prio.app.domain.models.Consent
import app.payment2.ConsentFlagsUpdater
import repository.PhoneCodeRequest
import repository.RepositoryCallback
import app.payment.request.ConsentsUpdateRequest
import prefs.NifLookup
import app.presentation.tour.TourViewModel
import app.map.HideProgressTask
import app.map.ListViewModel
import app.map.MapViewModel
import app.map.ScreenViewModel
import app.map.StateMapper

/**
 * Click listener shared by several screens; [action] selects the handler run on [target].
 */
class ClickDispatcher(val action: Int, val target: Any) : View.OnClickListener {
    /**
     * The pairing of action and target is not checked, so a target of the wrong type for its code
     * throws ClassCastException on the click. The clicked view is read only by branch 28, which
     * needs it to be non-null.
     */
    override fun onClick(v: View?){
        when (action) {
            0 -> (target as Dialog).dismiss()
            1 -> (target as NifPickerViewModel).events.accept(ShowRouteEvent())
            2 -> (target as NifListViewModel).uiObservables.navigation.accept(
                ScreenEvent(
                    NavigationTarget.NIF_ADD, null
                )
            )
            3 -> (target as PaymentMethodsViewModel).acceptedRelay.accept(ItemAction.ADD)
            4 -> (target as LoginScreen).clicks.accept(Unit)
            5 -> {
                val viewModel = target as LoginViewModel
                // Keep only the digits of the phone number
                val phone = viewModel.phone.value!!.filter { it.isDigit() }
                val code = viewModel.code.value!!
                val repository = viewModel.repository
                val session = repository.sessionStore.current()
                // The phone-code request is chained onto the current session Single, so it runs
                // only after the session emits. A session error skips it and goes straight to
                // onError.
                val verified = io.reactivex.internal.operators.single.SingleFlatMap(session, mappers.Mapper(7, PhoneCodeRequest(phone, code, repository, 3)) as io.reactivex.functions.Function<Any?, io.reactivex.SingleSource<Any?>>)
                val saved = io.reactivex.internal.operators.single.SingleMap(verified, mappers.Mapper(8, RepositoryCallback(repository, 0)))
                // Completable.fromSingle discards the mapped value, so only success or failure
                // reaches the subscriber.
                val completable = io.reactivex.Completable.fromSingle(io.reactivex.internal.operators.single.SingleDoOnSuccess(saved, mappers.Mapper(9, RepositoryCallback(repository, 1))))
                val loading = viewModel.loading
                val emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION
                // Loading is posted when the chain is subscribed and reset by the doFinally on the
                // next line. It is therefore cleared on completion, error or disposal alike.
                val withLoading = completable.doOnSubscribe(mappers.Mapper(0, LiveDataPoster(loading, 1)))
                val withLoadingReset = io.reactivex.internal.operators.completable.CompletableDoFinally(withLoading, LoadingAction(1, loading))
                val withState = withLoadingReset.doOnSubscribe(mappers.Mapper(24, StateMapper(viewModel, 0)))
                // observeOn comes after both doFinally steps, so those cleanup steps may run on
                // the upstream thread, while onComplete and onError run on the main thread.
                val onMainThread = io.reactivex.internal.operators.completable.CompletableDoFinally(withState, HideProgressTask(viewModel, 2)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                val onComplete = NifActionRunnable(3, viewModel)
                val onError = PaymentEventRouter(21, VerificationErrorHandler(viewModel, 0))
                // Nothing in the chain runs until this subscribe call.
                onMainThread.subscribe(io.reactivex.internal.observers.CallbackCompletableObserver(onError, onComplete))
            }
            6 -> {
                val activity = target as StationsActivity
                val intent = Intent(activity, ActiveCampaignActivity::class.java)
                // Launching through filtersLauncher delivers the campaign screen's result to the
                // callback that launcher was registered with, not to this listener.
                activity.filtersLauncher.launch(intent)
            }
            7 -> (target as ProfileViewModel2).uiObservables.navigation.accept(
                ScreenEvent(
                    NavigationTarget.PAYMENT_METHODS, null
                )
            )
            8 -> (target as NifListActivity).finish()
            9 -> (target as Payment3DSecureWebActivity).onBackPressed()
            10 -> (target as TourViewModel).uiObservables.navigation.accept(
                ScreenEvent(
                    NavigationTarget.TOUR_BTN_ACTION, null
                )
            )
            11 -> (target as PaymentViewModel).status.postValue(5)

            12 -> {
                val item = target as PaymentMethodItem
                val paymentMethod = item.paymentMethod
                item.onMethodClick.invoke(paymentMethod)
            }
            13 -> {
                val fragment = target as AddCouponFragment
                // Cases 13 and 14 open the same promo-code entry intent. requireContext throws if
                // the fragment is not attached when clicked.
                val context = fragment.requireContext()
                fragment.startActivity(MapsIntents.newPromocodeAddIntent(context))
            }
            14 -> {
                val fragment = target as PromotionsBannerFragment
                val context = fragment.requireContext()
                fragment.startActivity(MapsIntents.newPromocodeAddIntent(context))
            }
            15 -> (target as AddPaymentMethodFragment).coordinator.invoke()
            16 -> {
                val holder = target as PaymentMethodEditFragment
                val onEditClick = holder.navigator
                val method = holder.method
                onEditClick.invoke(method)
            }
            17 -> (target as SocialLoginViewModel).uiObservables.navigation.accept(
                ScreenEvent(
                    NavigationTarget.HOME, null
                )
            )
            18 -> {
                val viewModel = target as LoginFormViewModel
                val model = viewModel.loginModel
                // The email is read from the form model at click time and sent as the navigation
                // payload, so the reset screen gets whatever text is in the field then.
                viewModel.uiObservables.navigation.accept(
                    ScreenEvent(
                        NavigationTarget.PWD_RESET, model.getStringProperty(model.emailField)
                    )
                )
            }
            19 -> {
                val viewModel = target as MapViewModel
                // Location is enabled on every click, before the follow state is checked.
                viewModel.setLocationEnabled(true)
                // Toggles following the user; 16.5 is the default zoom
                val defaultZoom = 16.5f
                // While following, a click stops following and recentres at exactly 16.5. While
                // not following, a click starts following and keeps the saved camera zoom, falling
                // back to 16.5 only when no position is saved.
                if (viewModel.isFollowing) {
                    viewModel.isFollowing = false
                    viewModel.moveCamera(viewModel.currentLocation, 16.5f, false, viewModel.callback)
                } else {
                    viewModel.isFollowing = true
                    viewModel.moveCamera(
                        viewModel.currentLocation,
                        viewModel.dataSource.savedCameraPosition?.zoom ?: defaultZoom,
                        false,
                        viewModel.callback
                    )
                }
            }
            20 -> {
                val viewModel = target as ListViewModel
                val preference = viewModel.dataSource.sharedPrefs
                // The welcome-shown flag is stored as true under tourWelcomeShownKey in the data
                // source's preferences before the screen is dismissed.
                NifLookup.put(preference.preferences as SharedPreferences, preference.tourWelcomeShownKey, true)
                viewModel.uiObservables.dismiss()
            }
            21 -> (target as ScreenViewModel).uiObservables.dismiss()
            22 -> (target as LoyaltyViewModel).mutableActionEvent.postValue(Unit)
            23 -> (target as BaseToolbarActivity<*, *>).onBackPressed()
            24 -> (target as BaseViewModelActivity<*>).onBackPressed()
            25 -> {
                val activity: BaseToolbarActivity<*, *> = target as ConsentsActivity
                val viewModel = activity.viewModel as ConsentListViewModel
                val consentsRelay = viewModel.consents
                val consentsRemote = viewModel.repository

                // With loading set (consents opened for update), the consents go to the server. Otherwise they are only kept in
                // pendingConsents and consentsSaved is set to true without a request.
                if (viewModel.loading) {
                    // Sends the consents to the server
                    val objectsRemote = (consentsRelay.value as List<Consent>).map { consent ->
                        ConsentRemote(
                            consent.id,
                            consent.text,
                            consent.isMandatory,
                            consent.isAccepted()
                        )
                    }
                    // Each Consent becomes a ConsentRemote with its id, text, mandatory flag and
                    // current acceptance, in the relay's order. A null relay value makes the cast
                    // throw, and an empty list produces a request with no consents.
                    val request = ConsentsUpdateRequest(objectsRemote)
                    val dataSource = consentsRemote.dataSource
                    val update = dataSource.api.update(request).map(MappingFunction(0, dataSource))
                    val mapped = io.reactivex.internal.operators.single.SingleMap(update, FunctionDispatcher(12))
                    // The flag update runs at subscription, before the request finishes. The
                    // progress is hidden by the doFinally whichever way the request ends.
                    val flagged = io.reactivex.internal.operators.single.SingleDoOnSubscribe(mapped, mappers.Mapper(23, ConsentFlagsUpdater(true, viewModel)))
                    val onMainThread = io.reactivex.internal.operators.single.SingleDoFinally(flagged, HideProgressTask(viewModel, 1)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    val onSuccess = mappers.Mapper(0, ConsentCallback(viewModel, 1))
                    val onError = mappers.Mapper(0, ConsentCallback(viewModel, 2))
                    // ConsumerSingleObserver is itself a Disposable, so the same object is both
                    // subscribed and handed to addDisposable.
                    val observer = io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError)
                    onMainThread.subscribe(observer)
                    viewModel.addDisposable(observer)
                } else {
                    // Stores the consents in the repository without sending them
                    consentsRemote.pendingConsents = (consentsRelay.value as List<Consent>).map { consent ->
                        ConsentRemote(
                            consent.id,
                            consent.text,
                            consent.isMandatory,
                            consent.isAccepted()
                        )
                    }
                    // pendingConsents is reassigned on each click, so the latest list replaces any
                    // earlier one before consentsSaved is set.
                    viewModel.consentsSaved.setValue(true)
                }
            }
            26 -> (target as LoggedInTalleViaTab).onContinueClicked()
            27 -> {
                val tab = target as GuestTalleViaTab
                // The receipt work runs as a coroutine in the tab's scope. The click returns at
                // once, and the work stops if that scope is cancelled.
                tab.scope.launch { TalleViaReceiptCoroutine(tab).execute() }
            }
            28 -> {
                val viewModel = target as TalleViaFrotaViewModel
                // Hiding the keyboard needs the clicked view, so this branch throws if onClick
                // gets null.
                config.AppConfig.hideKeyboard(v!!)
                val mileageText = viewModel.odometer.value as String?
                val mileage: Int? = if (mileageText != null && !mileageText.isBlank()) {
                    // Keep only the digits of the mileage
                    val digits = mileageText.filter { it.isDigit() }
                    // "12 345 km" gives "12345" and then 12345, and "km" leaves no digits and
                    // gives null. "99999999999" exceeds the Int range, so toInt throws, the error
                    // is logged and mileage is null.
                    if (!digits.isBlank()) {
                        try {
                            digits.toInt()
                        } catch (e: NumberFormatException) {
                            Logger.e(e)
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // The driver id text is passed through unchanged, including null or blank values.
                val plate = viewModel.driverId.value as String?
                val transaction = viewModel.transaction.copy(
                    odometer = mileage?.toString(),
                    driverId = plate
                )
                // The copy is stored back before navigating, so the view model and the PIN screen
                // hold the same transaction. A null mileage sets odometer to null rather than
                // keeping the old value.
                viewModel.transaction = transaction
                viewModel.uiObservables.navigation.accept(
                    ScreenEvent(NavigationTarget.PAY_IN_STORE_FROTA_PIN, transaction)
                )
            }
            else -> {
                // This branch handles code 29 and every other code not listed above, including
                // negative ones.
                val viewModel = target as FrotaPinViewModel
                val pin = FrotaPinViewModel.digitsOnly(viewModel.pinError.value)
                var number = 0
                if (pin != null) {
                    try {
                        number = pin.toInt()
                    } catch (e: Exception) {
                        // An unreadable pin is sent as 0
                    }
                }
                // A null or unparsable pin is sent as 0, so pinAttempts receives a value on every
                // click. Digits "0042" are sent as 42.
                viewModel.pinAttempts.accept(number)
            }
        }
    }
}
