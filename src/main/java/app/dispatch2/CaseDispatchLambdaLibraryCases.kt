// The cases of CaseDispatchLambda that copy library internals (kotlin-reflect descriptors and
// RxJava internals under made-up names, Material TabLayoutMediator's private fields) and that
// nothing in the app calls, with the few app cases no caller constructs; kept out of the build
// (build/excluded-sources.txt). CaseDispatchLambda keeps the cases the app calls.
package app.dispatch2

import account.AccountState
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.consumption.ConsumptionFragment
import app.event.ScreenEvent
import lambdas.SelectorLambda
import app.presentation.util.SingleEventLiveData
import navigation.ScreenTarget
import prio.app.PrioApplication
import prio.app.presentation.view.activities.frotaPayment.PrioFrotaPaymentDriverDataStep2Activity
import prio.app.presentation.view.activities.profile.ProfileActivity
import prio.app.presentation.view.views.CustomTabLayout
import profile.ActivityHolder
import session.SessionHolder
import app.map.BaseViewModel
import kotlin.jvm.internal.Lambda

/**
 * The cases of [CaseDispatchLambda] that nothing in the app calls, under the same case numbers.
 */
class CaseDispatchLambdaLibraryCases(
    @JvmField val case: Int,
    @JvmField val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The suppression covers the generic casts in cases 5, 12, 14 and 16, which the runtime can't
     * check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Each branch casts input and captured to the types its case was built with, so a
        // mismatched pair throws ClassCastException; branches with no value yield Unit so every
        // case returns something.
        return when (case) {
            // Case 0 calls q with the captured value on the result of the input's j().
            0 -> (input as s6.y_2).j().q(captured as p6.k_2)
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
            // Progress is set only when the holder's activity is a ProfileActivity; for any other
            // or a null activity the case does nothing, and a null input is then never unboxed.
            4 -> {
                ((captured as ActivityHolder).getActivity() as? ProfileActivity)?.let {
                    (it.accountState as AccountState).setProgress((input as Boolean?)!!)
                }
                Unit
            }
            // Case 5 forwards the input as the live data's value, null included.
            5 -> {
                (captured as SingleEventLiveData<Any?>).setValue(input)
                Unit
            }
            // A true input gives an empty result; otherwise the source is wrapped with the
            // selector.
            7 -> if (input as Boolean) {
                io.reactivex.Observable.empty()
            } else {
                // The source, an empty action and this selector go into w5.f_2 with 0, and that
                // result is wrapped by w5.a_2 under 3.
                val selector = SelectorLambda(16)
                val source = captured as io.reactivex.Completable
                val identity = io.reactivex.internal.functions.Functions.EMPTY_ACTION
                val observable: Any = w5.a_2(3, w5.f_2(source, identity, selector, 0))
                // A u5.a_2 result is unwrapped through a(); any other result is wrapped again by
                // A5.d0_2 under 8.
                if (observable is u5.a_2) observable.a() else A5.d0_2(8, observable)
            }
            8 -> {
                val provider = captured as r6.q_2
                val packageFragment = provider.e(input as kotlin.reflect.jvm.internal.impl.name.FqName)
                // The fragment is set up with the provider's value before being returned; a null
                // lookup stays null.
                packageFragment?.also { it.R0(provider.c) }
            }
            // Case 9 returns straight from invoke at each early exit; the order is factories, then
            // the excluded set, then the class data, then the package or outer-class context.
            9 -> {
                val key = input as d7.h_2
                val deserializer = captured as d7.i_2
                val components = deserializer.a
                val classId = key.a
                // Each factory is asked first; the first non-null descriptor wins and the later
                // lookup is skipped.
                for (factory in components.k) {
                    val descriptor = (factory as u6.c_2).a(classId)
                    if (descriptor != null) {
                        return descriptor
                    }
                }
                // Ids in this set are never deserialized here and resolve to null.
                if (d7.i_2.c.contains(classId)) {
                    return null
                }
                // Class data carried by the key takes precedence over the component lookup; with
                // neither, the result is null.
                val classData = key.b ?: components.d.b(classId) ?: return null
                // A null outer id selects the package-fragment branch below.
                val outerClassId = classId.f()
                val version = classData.c
                val resolver = classData.a
                val classProto = classData.b
                // A top-level class takes its context from a package fragment; a nested class
                // reuses its outer class's context.
                val context: M3.F_2 = if (outerClassId == null) {
                    // first package fragment that is not a deserialized one or that declares the class
                    val packageFragment = E2.a_2.p(components.f, classId.g()).firstOrNull { candidate ->
                        val fragment = candidate as s6.C_2
                        // A candidate passes when it is not an e7.c_2, or when its q0() names
                        // include classId.i(); e.g. given [an e7.c_2 without the name, a plain
                        // fragment], the plain one is chosen; if none pass, the case returns null.
                        fragment !is e7.c_2 ||
                                (fragment.q0() as f7.q_2).m().contains(classId.i())
                    } as s6.C_2? ?: return null
                    // The proto's J and L go through A5.j1_2 and I7.l_2.e before the context is
                    // built.
                    components.a(
                        packageFragment,
                        resolver,
                        A5.j1_2(classProto.J),
                        I7.l_2.e(classProto.L),
                        version,
                        null
                    )
                } else {
                    // The outer class is resolved through the same deserializer; a result that is
                    // not an f7.i_2, null included, ends the case with null.
                    val outerClass = deserializer.a(outerClassId, null) as? f7.i_2 ?: return null
                    // The nested class is built only if the outer class lists its name.
                    if (!outerClass.N().m().contains(classId.i())) {
                        return null
                    }
                    outerClass.y
                }
                // The descriptor gets the chosen context, the proto, resolver, version and the
                // class data's d.
                f7.i_2(context, classProto, resolver, version, classData.d)
            }
            // Case 10 ignores its input and returns a fixed static value.
            10 -> s6.M_2.l_3
            12 -> {
                val supertypes = input as h7.h_2
                val typeConstructor = captured as h7.k_2
                // This call runs before the supertypes are read, and its result is unused here.
                typeConstructor.d()
                var types: Collection<*> = supertypes.a
                // An empty supertype list falls back to the value from the constructor, or to the
                // fallback collection when that is null.
                if (types.isEmpty()) {
                    // e.g. with supertypes.a empty and c() returning T, g receives [T]; with c()
                    // null it receives an empty list; a non-empty a is used as it is.
                    types = typeConstructor.c()?.let { listOf(it) } ?: emptyList<Any>()
                }
                // A non-list collection is copied into a list before being handed on.
                val list = types as? List<*> ?: types.toList()
                // g's result replaces the input's b, so the input is changed in place and the case
                // returns Unit.
                supertypes.b = typeConstructor.g(list as List<h7.E_2>)
                Unit
            }
            13 -> {
                val refiner = input as i7.g_2
                val constructor = captured as h7.D_2
                // The capacity is b's size when b is a Collection, else 10; it only presizes the
                // list.
                val refinedTypes = ArrayList<h7.E_2>((constructor.b as? Collection<*>)?.size ?: 10)
                var changed = false
                // changed turns true on the first element, so it only records whether b had any.
                for (type in constructor.b) {
                    refinedTypes.add((type as h7.E_2).V(refiner))
                    changed = true
                }
                var refinedConstructor: h7.D_2? = null
                // The refined constructor is built only when there was at least one type to
                // refine; otherwise the original is used unchanged.
                if (changed) {
                    val alternative = constructor.a?.V(refiner)
                    // The inner D_2 is built only for its b, which seeds the outer one; the
                    // refined alternative is set on it after construction.
                    refinedConstructor = h7.D_2(h7.D_2(refinedTypes).b).also { it.a = alternative }
                }
                (refinedConstructor ?: constructor).b()
            }
            // Case 14 applies the captured function to the input and returns the result's string
            // form.
            14 -> (captured as (h7.E_2) -> Any).invoke(input as h7.E_2).toString()
            // Case 15 passes the input disposable to the application's disposables through a().
            15 -> {
                (captured as PrioApplication).disposables.a(input as io.reactivex.disposables.Disposable)
                Unit
            }
            // Case 16 unregisters and clears the adapter observer only when an adapter is set,
            // then removes the tab listener and the pager callback; removing a callback the list
            // doesn't hold leaves the list unchanged.
            16 -> {
                val mediator = captured as d7.D_2
                (mediator.f as RecyclerView.Adapter<*>?)?.let {
                    it.unregisterAdapterDataObserver(mediator.i as RecyclerView.AdapterDataObserver)
                    // Cleared inside the let, so with no adapter i keeps its value.
                    mediator.i = null
                }
                (mediator.d as CustomTabLayout).S.remove(mediator.h as v9.n_2)
                ((mediator.e as ViewPager2).p.b as java.util.ArrayList<Any?>).remove(mediator.g as x3.k_2)
                // All references are dropped after the listeners are removed, so the mediator
                // holds no views and reports itself detached.
                mediator.h = null
                mediator.g = null
                mediator.f = null
                mediator.c = false
                Unit
            }
            17 -> {
                (captured as BaseViewModel).setLoading(true)
                Unit
            }
            21 -> {
                val descriptor = input as s6.c_2
                // Only declarations whose value is a key of the map pass.
                descriptor.h() == s6.b_2.DECLARATION &&
                        (r6.d_2.j as Map<*, *>).containsKey(T6.e_2.g(descriptor.l_4() as s6.f_2))
            }
            24 -> (captured as A7.h_2).j()
            25 -> (input as s6.y_2).j().h(
                h7.f0_2.INVARIANT, (captured as p6.h_2).u()
            )
            26 -> {
                val screen = (input as ScreenEvent).screen
                val activity = captured as PrioFrotaPaymentDriverDataStep2Activity
                when (screen) {
                    // Resume and cancel each set a result for the caller before finishing; other
                    // screens are ignored.
                    ScreenTarget.PRIO_GO_RESUME_FROTA -> {
                        activity.run {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                    ScreenTarget.PRIO_GO_CANCEL -> {
                        activity.run {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }
                    else -> Unit
                }
                Unit
            }
            28 -> {
                // Case 28 builds a new v6.y_2 on every call from the module, the FqName input and
                // the module's q.
                val module = captured as v6.B_2
                v6.y_2(module, input as kotlin.reflect.jvm.internal.impl.name.FqName, module.q)
            }
            else -> throw IllegalArgumentException("CaseDispatchLambda has no library case $case")
        }
    }
}
