/*
 * Handles clicks for several screens through one listener, choosing the action by kind and casting
 * target to the type that action needs, so a target of the wrong type for its kind throws
 * ClassCastException. Kind 0 stores the second payment step and navigates, 1 clears the personal
 * flag, 2 emits a number parsed from digits, and every other kind opens the consents screen.
 */
package app.frota

import android.content.Intent
import android.view.View
import errors.CauseException
import app.event.ScreenEvent
import app.presentation.home.DigitFilterViewModel
import app.presentation.home.FenroTorPersonalViewModel2
import config.AppConfig
import logging.Logger
import app.events2.NavigationTarget
import prio.app.presentation.view.activities.auth.ConsentsActivity
import prio.app.presentation.view.activities.menus.settings.ConfigurationsActivity

class ClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewModel = target as FrotaPaymentViewModel
                AppConfig.hideKeyboard(view)
                val pinValue: String? = viewModel.pin.value
                // Only the digits of the pin count, so "12.345 km" gives 12345. A blank pin, or
                // one with no digits, gives null. Digits too large for Int, such as "9999999999",
                // log the error and also give null.
                var distanceToUse: Int? = if (!pinValue.isNullOrBlank()) {
                    pinValue.filter { it.isDigit() }.run {
                        if (isBlank()) null else {
                            try {
                                toInt()
                            } catch (e: NumberFormatException) {
                                Logger.error(e)
                                null
                            }
                        }
                    }
                } else null

                val driverId: String? = viewModel.holderDriverId.value
                val vehicleId: String? = viewModel.vehicleId.value
                val fenroTorManager = viewModel.fenroTorManager
                // With no earlier step saved, this throws before anything is saved and before any
                // navigation happens.
                val prevTransaction = fenroTorManager.sharedPrefs.loadLastFrotaTransaction()
                    ?: throw CauseException("No first step found or initiated")
                // copy keeps the earlier step's fields and replaces only the kilometres, driver
                // and vehicle.
                fenroTorManager.sharedPrefs.saveFrotaTransaction(prevTransaction.copy(totalKilometers = distanceToUse, driverId = driverId, vehicleId = vehicleId))

                // Navigation is requested only after the updated transaction has been saved.
                viewModel.uiObservables.progressRelay.accept(ScreenEvent(NavigationTarget.PRIO_GO_RESUME_FROTA, null))

            }
            1 -> {
                val viewModel = target as FenroTorPersonalViewModel2
                viewModel.isPersonalLiveData.value = false
            }
            2 -> {
                val viewModel = target as DigitFilterViewModel
                val text = DigitFilterViewModel.extractDigits(viewModel.digitsText.value as String?)
                // Null, non-numeric or Int-overflowing text emits 0 instead of failing.
                viewModel.digitsEvent.accept(text?.toIntOrNull() ?: 0)
            }

            else -> {
                // Reached for any kind other than 0, 1 or 2. The consents screen opens with
                // request code 0 and the update extra set to true.
                val activity = target as ConfigurationsActivity
                activity.startActivityForResult(
                    Intent(
                        activity,
                        ConsentsActivity::class.java
                    ).putExtra("EXTRA_FOR_UPDATE_CONSENTS", true), 0
                )
            }

        }
    }

}
