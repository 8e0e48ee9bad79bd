package app.dispatch2

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import animation.DismissListener
import app.coachmark.BaseCoachmarkLayout
import config.AppConfig
import ui.consumption.ConsumptionFragment
import app.coupon.CouponRemote
import app.presentation.home.DigitFilterViewModel
import app.event.NavigationEvent
import app.event.ScreenEvent
import app.presentation.frota.FrotaBaseActivity
import app.presentation.util.SingleEventLiveData
import app.mapper.CouponMapper
import app.events2.NavigationTarget
import app.events2.TerminateScope
import caches.BannerCache
import com.google.android.material.tabs.TabLayoutMediator
import app.tallevia.NifHeaderViewModel
import app.tallevia.TalleViaAnalyticsViewModel
import prio.app.PrioApplication
import prio.app.R
import prio.app.common.models.Optional
import prio.app.common.models.Version
import prio.app.domain.models.AppVersion
import prio.app.domain.models.TalleViaFrotaTransaction
import prio.app.domain.models.versionVersion
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentDriverDataStep2Activity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaDriverDataActivity
import prio.app.presentation.view.activities.menus.talleVia.TalleViaFrotaPinActivity
import prio.app.presentation.view.activities.profile.ProfileActivity
import prio.app.presentation.view.views.CustomTabLayout
import androidx.fragment.app.Fragment
import session.SessionHolder
import account.AccountState
import resources.ResourcesProvider
import app.ui.dialogs.SpannableUtils
import viewmodels.AccountViewModel
import app.map.BaseViewModel
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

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
        return when (case) {
            0 -> (input as ModuleDescriptor).builtIns.getPrimitiveArrayKotlinType(captured as PrimitiveType)
            1 -> {
                val optional = input as Optional<*>
                if (!optional.isPresent) {
                    false
                } else {
                    val state = captured as BannerCache
                    // With no update time on the state the value counts as valid without reading
                    // the optional; an empty optional is invalid before this check.
                    if (state.updateTime == null) {
                        true
                    } else {
                        // The stored instant is pushed forward by the whole seconds and then the
                        // nanosecond part of the duration; a zero part skips that step.
                        var expiry = optional.get() as org.threeten.bp.Instant
                        val duration = state.updateTime as org.threeten.bp.Duration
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
            2 -> {
                val position = input as Int?
                val fragment = captured as ConsumptionFragment
                // The position is unboxed here, so a null input throws before the bar is
                // highlighted.
                fragment.menuPosition = position!!
                ConsumptionFragment.highlightBar(fragment, position)
                Unit
            }
            // A false input yields the fallback value instead of the session.
            3 -> if (input as Boolean) (captured as SessionHolder)
                .session.get() else w5.d_2.a
            4 -> {
                ((captured as Fragment).getActivity() as? ProfileActivity)?.let {
                    (it.accountState as AccountState).setProgress((input as Boolean?)!!)
                }
                Unit
            }
            5 -> {
                (captured as SingleEventLiveData<Any?>).setValue(input)
                Unit
            }
            6 -> {
                val version = input as AppVersion
                val config = captured as AppConfig
                val versionVersion = version.versionVersion
                // An app version with no parseable version number never triggers the update
                // message.
                if (versionVersion == null) {
                    Optional.empty()
                } else {
                    // Parsing falls back to the name without the "-prod" suffix; if that fails
                    // too, the error is logged and the generic update text is returned, so a
                    // prompt is still shown.
                    val currentVersion = try {
                        Version("2.6.4")
                    } catch (e: IllegalArgumentException) {
                        try {
                            Version("2.6.4".removeSuffix("-prod"))
                        } catch (e2: IllegalArgumentException) {
                            timber.log.Timber.w(e2)
                            return Optional.of(
                                (config.resourcesProvider as ResourcesProvider)
                                    .getString(R.string.update_dialog_body)
                            )
                        }
                    }
                    // Only a strictly newer remote version yields a message; equal or older
                    // versions give an empty optional.
                    if (versionVersion <= currentVersion) {
                        Optional.empty()
                    } else {
                        // A blank or missing server message falls back to the bundled update text.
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
            // A true input gives an empty result; otherwise the source is wrapped with the
            // selector.
            7 -> if (input as Boolean) {
                io.reactivex.Observable.empty()
            } else {
                val selector = SelectorLambda(16)
                val source = captured as io.reactivex.Completable
                val identity = io.reactivex.internal.functions.Functions.EMPTY_ACTION
                val observable: Any = w5.a_2(3, w5.f_2(source, identity, selector, 0))
                if (observable is u5.a_2) observable.a() else A5.d0_2(8, observable)
            }
            8 -> {
                val provider = captured as AbstractDeserializedPackageFragmentProvider
                // The provider finds the fragment and sets it up with its components (both hidden
                // in the library); a null lookup stays null.
                provider.getPackageFragments(input as kotlin.reflect.jvm.internal.impl.name.FqName).firstOrNull()
            }
            9 -> {
                val key = input!!
                val deserializer = captured as ClassDeserializer
                // The key's class is private to the library: its class id and the class data it
                // carries are read from it, and the deserializer builds the class from them (the
                // factories, the black list and the package or outer-class context are its own).
                val classId = hiddenCall(key, "getClassId") as kotlin.reflect.jvm.internal.impl.name.ClassId
                val classData = hiddenCall(key, "getClassData") as ClassData?
                deserializer.deserializeClass(classId, classData)
            }
            10 -> SourceElement.NO_SOURCE
            11 -> {
                with(captured as BaseCoachmarkLayout) {
                    // Fades out over 500 ms; the listener receives the layout and its dismiss
                    // callback when the fade ends.
                    onDismiss.let {
                        animate().alpha(0.0f).setDuration(500L)
                            .setListener(DismissListener(1, this, it)).start()
                    }
                }
                Unit
            }
            12 -> {
                val supertypes = input!!
                val typeConstructor = captured as AbstractTypeConstructor
                // The supertype bookkeeping is protected in the library, so it is reached through
                // reflection. This call runs before the supertypes are read, and its result is
                // unused here.
                hiddenCall(typeConstructor, "getSupertypeLoopChecker")
                var types: Collection<*> = hiddenCall(supertypes, "getAllSupertypes") as Collection<*>
                // An empty supertype list falls back to the value from the constructor, or to the
                // fallback collection when that is null.
                if (types.isEmpty()) {
                    types = (hiddenCall(typeConstructor, "defaultSupertypeIfEmpty") as KotlinType?)?.let { listOf(it) } ?: emptyList<Any>()
                }
                // A non-list collection is copied into a list before being handed on.
                val list = types as? List<*> ?: types.toList()
                hiddenCall(supertypes, "setSupertypesWithoutCycles", hiddenCall(typeConstructor, "processSupertypesWithoutCycles", list))
                Unit
            }
            13 -> {
                val refiner = input as KotlinTypeRefiner
                val constructor = captured as IntersectionTypeConstructor
                val refinedTypes = ArrayList<KotlinType>((constructor.supertypes as? Collection<*>)?.size ?: 10)
                var changed = false
                for (type in constructor.supertypes) {
                    refinedTypes.add(refiner.refineType(type))
                    changed = true
                }
                var refinedConstructor: IntersectionTypeConstructor? = null
                // The refined constructor is built only when there was at least one type to
                // refine; otherwise the original is used unchanged.
                if (changed) {
                    val alternative = constructor.alternativeType?.let { refiner.refineType(it) }
                    refinedConstructor = IntersectionTypeConstructor(refinedTypes).setAlternative(alternative)
                }
                (refinedConstructor ?: constructor).createType()
            }
            14 -> (captured as (KotlinType) -> Any).invoke(input as KotlinType).toString()
            15 -> {
                (captured as PrioApplication).disposables.add(input as io.reactivex.disposables.Disposable)
                Unit
            }
            16 -> {
                val mediator = captured as TabLayoutMediator
                // Unregisters the adapter observer and the tab and page listeners, then drops all
                // references, so the mediator holds no views and reports itself detached.
                mediator.detach()
                Unit
            }
            17 -> {
                (captured as BaseViewModel).setLoading(true)
                Unit
            }
            // True when the coupon's discount type is one of the mapper's default types.
            18 -> (input as CouponRemote).discountType in (captured as CouponMapper).defaultList
            19 -> {
                // Only the terminate-first-steps target closes the activity.
                if ((input as NavigationEvent)
                        .target == TerminateScope.TERMINATE_FIRST_STEPS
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
            21 -> {
                val descriptor = input as CallableMemberDescriptor
                // Only declarations whose value is a key of the map pass.
                descriptor.kind == CallableMemberDescriptor.Kind.DECLARATION &&
                        (BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP() as Map<*, *>).containsKey(DescriptorUtilsKt.getFqNameSafe(DescriptorUtilsKt.getPropertyIfAccessor(descriptor)))
            }
            22 -> {
                with(captured as TalleViaAnalyticsViewModel) { methodState.accept(input as Optional<*>) }
                Unit
            }
            23 -> (captured as NifHeaderViewModel).dateFormat.format(input as Date)
            24 -> (captured as A7.h_2).j()
            25 -> (input as ModuleDescriptor).builtIns.getArrayType(
                Variance.INVARIANT, (captured as KotlinBuiltIns).anyType
            )
            26 -> {
                val screen = (input as ScreenEvent).screen
                val activity = captured as PrioFrotaPaymentDriverDataStep2Activity
                when (screen) {
                    // Resume and cancel each set a result for the caller before finishing; other
                    // screens are ignored.
                    NavigationTarget.PRIO_GO_RESUME_FROTA -> {
                        activity.run {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                    NavigationTarget.PRIO_GO_CANCEL -> {
                        activity.run {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }
                    else -> Unit
                }
                Unit
            }
            27 -> {
                val digits = DigitFilterViewModel.extractDigits(input as String)
                var valid = false
                // Only a non-blank, all-digit string reaches the parse; an overflowing number
                // throws, is logged, and leaves the result false.
                if (!digits.isNullOrBlank() && (SpannableUtils.numberRegex.value as Regex).matches(digits)) {
                    try {
                        // Accepted range is 5 to 100 inclusive, so "4" fails and "100" passes.
                        valid = digits.toInt() in 5..100
                    } catch (e: NumberFormatException) {
                        timber.log.Timber.w(e)
                    }
                }
                valid
            }
            28 -> {
                val module = captured as ModuleDescriptorImpl
                // The module builds the lazy package view with its own storage manager.
                module.getPackage(input as kotlin.reflect.jvm.internal.impl.name.FqName)
            }
            else -> {
                val event = input as ScreenEvent
                val screen = event.screen
                // A null screen maps to -1, which falls through to the no-op branch.
                val index = when (screen) {
                    NavigationTarget.PAY_IN_STORE_FROTA_PIN -> 1
                    NavigationTarget.PAY_IN_STORE_CANCEL_ALL -> 2
                    null -> -1
                    else -> 0
                }
                with(captured as TalleViaFrotaDriverDataActivity) {
                    when (index) {
                        1 -> {
                            val transaction = event.payload as TalleViaFrotaTransaction
                            // The PIN screen is started for result with request code 83, then this
                            // activity finishes; the transaction goes along under the extra key.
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
                        // Cancelling reports RESULT_CANCELED to the caller before closing.
                        2 -> {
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

    companion object {
        // Calls a member that the library keeps out of reach (protected, private, or on a private
        // class) by its name.
        @JvmStatic
        private fun hiddenCall(target: Any, name: String, vararg args: Any?): Any? {
            var type: Class<*>? = target.javaClass
            while (type != null) {
                for (method in type.declaredMethods) {
                    if (method.name == name && method.parameterTypes.size == args.size) {
                        method.isAccessible = true
                        try {
                            return method.invoke(target, *args)
                        } catch (e: java.lang.reflect.InvocationTargetException) {
                            throw e.targetException
                        }
                    }
                }
                type = type.superclass
            }
            throw NoSuchMethodException(name)
        }
    }
}
