/*
 * Adapts captured lambdas, view models and repositories to RxJava's Function, Function3, Predicate
 * and Consumer and to item-click listeners, with kind choosing how target is cast. One-argument
 * apply forwards to a mapper and casts the result to the type the stream expects, accept hands
 * values to a callback, and test always asks a CouponObserverLambda. The three-argument apply
 * merges fetched stations with a SharedPreferences cache, and onItemClick turns selections into
 * screen events or analytics. Import aliases rename several targets, for example ResultMapper is
 * StationListMapper and ResultCallback is UserAvatarUpdater.
 */
package app.payment2

import android.content.SharedPreferences
import android.util.Pair
import androidx.core.content.edit
import app.callbacks.EventCallback
import app.coupon.barcode.CouponObserverLambda
import app.data.prefs.putObject
import app.dispatch2.CaseDispatchLambda
import app.event.ScreenEvent
import app.events2.NavigationTarget
import app.listeners.ItemClickListener
import app.ui.base.OnItemClickListener
import app.fenrotor.CoordinatorB
import app.fenrotor.StationsViewModel
import java.util.Calendar
import prio.app.domain.models.AppVersion
import prio.app.domain.models.Fuel
import prio.app.domain.models.Pump
import prio.app.domain.models.Receipt
import prio.app.domain.models.Station
import promotion.view.FlowAction
import ui.consumption.ConsumptionsTabAdapter
import ui.consumption.ConsumptionsTabFragment
import app.station.StationRemote
import app.payment2.StationListMapper as ResultMapper
import app.payment2.StationDistanceUpdater as ListTransform
import app.payment2.NearbyStationsFunction as SourceCallback
import app.payment2.ConsumptionMapper as ListLoader
import app.payment2.UserAvatarUpdater as ResultCallback

class CallbackAdapter(@JvmField val kind: Int, @JvmField val target: Any?) :
    io.reactivex.functions.Function3<Any, Any, Any, Any>, io.reactivex.functions.Predicate<Any?>, io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.Consumer<Any>, OnItemClickListener {

    /**
     * Kinds 3, 11, 13 and above 14 (other than 21 and 22) reach the else branch, which casts
     * target to CaseDispatchLambda and its result to io.reactivex.CompletableSource.
     */
    override fun apply(input: Any): Any = when (kind) {
        // Casting each result makes a mismatched target fail here with ClassCastException.
        // ResultMapper serves kinds 4, 6, 12 and 14 with three different result types.
        0 ->
            (target as SourceMapper).invoke(input) as io.reactivex.SingleSource<*>
        1 ->
            (target as ListMapper).invoke(input) as List<*>
        2 ->
            (target as StationMapper).invoke(input) as Station
        4 ->
            (target as ResultMapper).invoke(input) as Pair<*, *>
        5 ->
            (target as StationTransform).invoke(input) as Station
        6 ->
            (target as ResultMapper).invoke(input) as List<*>
        7 ->
            (target as ListTransform).invoke(input) as List<*>
        8 ->
            (target as SourceCallback).invoke(input) as io.reactivex.SingleSource<*>
        9 ->
            (target as ListTransform).invoke(input) as List<*>
        10 ->
            (target as ListLoader).invoke(input) as List<*>
        12 ->
            (target as ResultMapper).invoke(input) as List<*>
        14 ->
            (target as ResultMapper).invoke(input) as Station
        21 ->
            (target as CouponObserverLambda).invoke(input) as AppVersion
        22 ->
            (target as CaseDispatchLambda).invoke(input) as Boolean
        else -> (target as CaseDispatchLambda).invoke(input) as io.reactivex.CompletableSource
    }

    /**
     * Ignores kind, so every instance used as a Predicate must hold a CouponObserverLambda that
     * returns a Boolean.
     */
    override fun test(value: Any): Boolean = (target as CouponObserverLambda).invoke(value) as Boolean

    override fun accept(value: Any?) {
        when (kind) {
            // Kinds 15 to 19 share one target type and call. Any kind not listed falls through to
            // EventCallback.
            11 -> {
                (target as SourceCallback).invoke(value)
            }
            15 -> {
                (target as ResultCallback).invoke(value)
            }
            16 -> {
                (target as ResultCallback).invoke(value)
            }
            17 -> {
                (target as ResultCallback).invoke(value)
            }
            18 -> {
                (target as ResultCallback).invoke(value)
            }
            19 -> {
                (target as ResultCallback).invoke(value)
            }
            20 -> {
                (target as FlowAction).invoke(value)
            }
            // Unlike the other branches, this one calls onChanged, so the adapter acts as the
            // value's observer.
            23 -> {
                (target as ConsumptionsTabAdapter<Any?>).onChanged(value)
            }
            28 -> {
                (target as CaseDispatchLambda).invoke(value)
            }
            else -> {
                (target as EventCallback).invoke(value)
            }
        }
    }

    /**
     * kind is not consulted here: this overload always treats target as a StationRepository and
     * returns the mapped stations, or the cached ones when mapping yields none.
     */
    override fun apply(currentStations: Any, incomingStations: Any, defaultValue: Any): Any {
        val remoteStations = incomingStations as List<StationRemote>
        val cachedTimeStamp = defaultValue as String

        val self = target as StationRepository

        val mappedStations = self.mapStations(remoteStations)
        var stations: List<Station> = mappedStations
        val sharedPrefs = self.sharedPrefs

        // For example, an empty server list with a stored timestamp returns the cached stations,
        // while an empty list with an empty timestamp returns an empty list and writes nothing.
        if (mappedStations.isNotEmpty()) {
            val currentDateTime = Calendar.getInstance().time
            val parsedDate = self.dateFormat.format(currentDateTime)

            val preferences = sharedPrefs.preferences as SharedPreferences
            preferences.putObject(sharedPrefs.stationsKey, stations)
            preferences.putObject(sharedPrefs.stationsLastDateTimeKey, parsedDate)
            // The version number is written through a separate edit, after the stations and the
            // formatted current time have been stored.
            preferences.edit { putInt(sharedPrefs.stationsVersionKey, 3) }
        } else if (cachedTimeStamp.isNotEmpty()) {
            // nothing new from the server, fall back to the cached stations
            stations = sharedPrefs.loadStations<Station>()
        }

        return stations
    }

    override fun onItemClick(selection: Any?) {
        when (kind) {
            24 -> {
                val consumption = selection as Receipt
                val fragment = target as ConsumptionsTabFragment
                val detail = fragment.uiObservables
                // Whether the fragment's list is visible decides which detail screen opens. The
                // event carries the receipt id paired with its outdoor flag.
                val detailTarget = if (fragment.isListVisible) {
                    NavigationTarget.CONSUMPTION_DETAIL_FROTA
                } else {
                    NavigationTarget.CONSUMPTION_DETAIL_PERSONAL
                }
                detail.screenEvents.accept(ScreenEvent(detailTarget, consumption.id to consumption.isOutDoor))
            }
            25 -> {
                val fuel = selection as Fuel
                val viewModel = target as StationsViewModel
                val extraSource = viewModel.extraSource
                val analyticsData = viewModel.analyticsData
                // Uses android.util.Pair, not Kotlin's Pair, to bundle the selected fuel with the
                // view model's extra source for analytics.
                val fuelData = Pair.create(fuel, extraSource)
                analyticsData.publishFuelSelection(fuelData)
            }
            else -> {
                // Every kind other than 24 and 25 is handled as a pump selection from CoordinatorB
                // and published the same way as the fuel case.
                val pump = selection as Pump
                val coordinator = target as CoordinatorB
                val extraSource = coordinator.extraSource
                val analyticsData = coordinator.analyticsData
                val pumpData = Pair.create(pump, extraSource)
                analyticsData.publishPumpSelection(pumpData)
            }
        }
    }
}
