/*
 * Holds one function object that runs one of several small behaviours, picked by the integer case
 * given at construction, on the single argument it is invoked with and the captured object it was
 * built with. Each branch casts the argument and the captured object to the types that case
 * expects, so a mismatched pairing fails with a ClassCastException. Some branches compute a value
 * (a freshness check, an update message, a membership test, a formatted date, a range check),
 * while others act on a captured view model, view or activity and return Unit.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import animation.DismissListener
import app.coachmark.BaseCoachmarkLayout
import app.coupon.CouponRemote
import app.presentation.home.DigitFilterViewModel
import app.event.NavigationEvent
import app.event.ScreenEvent
import app.presentation.frota.FrotaBaseActivity
import app.mapper.CouponMapper
import mappings.ScreenMap
import app.events2.TerminateScope as NavigationTarget
import app.tallevia.NifHeaderViewModel
import app.tallevia.TalleViaAnalyticsViewModel
import config.AppConfig
import prio.app.R
import prio.app.common.models.Optional
import prio.app.common.models.Version
import prio.app.domain.models.AppVersion
import prio.app.domain.models.TalleViaFrotaTransaction
import prio.app.domain.models.getVersionVersion
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity
import resources.ResourcesProvider
import state.ResultState
import app.ui.dialogs.SpannableUtils
import viewmodels.AccountViewModel
import java.util.Date
import kotlin.jvm.internal.Lambda

/**
 * One-argument function whose behaviour is chosen by [case]; [captured] is the
 * object the chosen variant works on.
 */
class CaseDispatchLambda(
    @JvmField val case: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Any case not listed here, including unknown values, falls through to the screen-event
        // branch at the end.
        return when (case) {
            1 -> {
                val optional = input as Optional<*>
                if (!optional.isPresent) {
                    false
                } else {
                    val state = captured as ResultState
                    // A missing update interval means the present entry never expires.
                    if (state.updateTime == null) {
                        true
                    } else {
                        // Expiry is the entry's creation time plus the interval. For example,
                        // createdAt 1000 ms with a 30 s interval gives 31000 ms, so the result is
                        // true until the clock reaches 31000 ms.
                        var expiry = org.threeten.bp.Instant.ofEpochMilli((optional.get() as cache.CacheEntry).createdAt)
                        val duration = state.updateTime as org.threeten.bp.Duration
                        // Seconds and nanoseconds are added separately so that a sub-second part
                        // of the Duration is kept.
                        if (duration.seconds != 0L) {
                            expiry = expiry.plus(duration.seconds, org.threeten.bp.temporal.ChronoUnit.SECONDS)
                        }
                        if (duration.nano != 0) {
                            expiry = expiry.plus(duration.nano.toLong(), org.threeten.bp.temporal.ChronoUnit.NANOS)
                        }
                        // still valid while the current instant is before the expiry
                        org.threeten.bp.Clock.system(org.threeten.bp.ZoneOffset.UTC).instant().compareTo(expiry) < 0
                    }
                }
            }
            6 -> {
                val version = input as AppVersion
                val config = captured as AppConfig
                val versionVersion = version.getVersionVersion()
                if (versionVersion == null) {
                    Optional.empty()
                } else {
                    // If the literal fails to parse, it is retried without a "-prod" suffix. If
                    // that also fails, the error is logged and the default update text is
                    // returned.
                    val currentVersion = try {
                        Version("2.6.4")
                    } catch (e: IllegalArgumentException) {
                        try {
                            Version("2.6.4".removeSuffix("-prod"))
                        } catch (e2: IllegalArgumentException) {
                            timber.log.Timber.w(e2)
                            // This return leaves invoke itself, not just the when branch.
                            return Optional.of(
                                (config.resourcesProvider as ResourcesProvider)
                                    .getString(R.string.update_dialog_body)
                            )
                        }
                    }
                    // A message is produced only when the reported version is strictly newer than
                    // the current one. An equal or older version yields empty.
                    if (versionVersion <= currentVersion) {
                        Optional.empty()
                    } else {
                        val message = version.message
                        Optional.of(
                            if (message != null && !message.isBlank()) {
                                message
                            } else {
                                (config.resourcesProvider as ResourcesProvider)
                                    .getString(R.string.update_dialog_body)
                            }
                        )
                    }
                }
            }
            11 -> {
                with(captured as BaseCoachmarkLayout) {
                    // Fades the coachmark to fully transparent over 500 ms. The DismissListener
                    // receives this layout and its onDismiss value.
                    onDismiss.let {
                        animate().alpha(0.0f).setDuration(500L)
                            .setListener(DismissListener(1, this, it)).start()
                    }
                }
                Unit
            }
            // The result is true when the coupon's discount type is one of the mapper's default
            // list entries.
            18 -> (input as CouponRemote).discountType in (captured as CouponMapper).defaultList
            19 -> {
                // Other navigation targets are ignored.
                if ((input as NavigationEvent)
                        .target == NavigationTarget.TERMINATE_FIRST_STEPS
                ) {
                    (captured as FrotaBaseActivity<*, *>).finish()
                }
                Unit
            }
            20 -> {
                (captured as AccountViewModel)
                    .userState.setValue(input as Optional<*>)
                Unit
            }
            22 -> {
                with(captured as TalleViaAnalyticsViewModel) { methodState.accept(input as Optional<*>) }
                Unit
            }
            // Formats the date using the view model's own formatter.
            23 -> (captured as NifHeaderViewModel).dateFormat.format(input as Date)
            27 -> {
                val digits = DigitFilterViewModel.extractDigits(input as String)
                var valid = false
                // Empty or non-matching digit strings skip parsing and leave the result false.
                if (!digits.isNullOrBlank() && SpannableUtils.numberRegex.value.matches(digits)) {
                    try {
                        // The range is inclusive: 5 and 100 pass, while 4 and 101 fail.
                        valid = digits.toInt() in 5..100
                    } catch (e: NumberFormatException) {
                        timber.log.Timber.w(e)
                    }
                }
                valid
            }
            else -> {
                val event = input as ScreenEvent
                val screen = event.screen
                // A null screen maps to -1, which matches no branch below, so nothing happens.
                val index = if (screen != null) ScreenMap.mapping[screen.ordinal] else -1
                with(captured as TalleViaFrotaDriverDataActivity) {
                    when (index) {
                        1 -> {
                            val transaction = event.payload as TalleViaFrotaTransaction
                            // Opens the PIN screen with the transaction attached under
                            // EXTRA_FROTA_TRANSACTION, using 83 as the request code, and then
                            // closes this activity.
                            startActivityForResult(
                                Intent(
                                    this,
                                    TalleViaFrotaPinActivity::class.java
                                ).apply {
                                    putExtra("EXTRA_FROTA_TRANSACTION", transaction)
                                },
                                83
                            )
                            finish()
                        }
                        2 -> {
                            // Reports cancellation to the caller before closing.
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                        else -> Unit
                    }
                }
                Unit
            }
        }
    }
}
