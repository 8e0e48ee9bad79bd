/*
 * Adapts one object to several RxJava and Play Services callback interfaces, picking the behaviour
 * by the integer kind and casting payload to whatever that kind expects. The transformer path
 * builds its chain from two more instances of this class, kind 1 for error recovery and kind 2 for
 * the success flat-map, both wrapping a FilterLookupProvider around the same BaseApiErrorHandler.
 * The two-argument apply merges fetched filter options with a preferences cache. then() either
 * deletes crash report files or counts down a latch. A kind paired with the wrong payload fails
 * with ClassCastException only when the method runs.
 */
package app.error

import app.util.MapUtil
import app.nif.FunctionDispatcher
import app.payment2.AuthFunction
import app.payment2.BannerFilter
import app.payment2.ConsentFlagsUpdater
import app.payment2.FirstRouteSelector
import app.payment2.FiltersRepository
import app.payment2.LoginManager
import app.payment2.LoginResponseHandler
import app.payment2.NifUpdateFunction
import app.payment2.ResultHandler
import app.payment2.RouteCacheWriter
import app.payment2.StationDistanceUpdater
import app.payment2.StationMapper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import analytics2.ConfigSource
import crashreports.CrashReportResult
import crashfiles.CrashFileStore
import crashfiles.CrashReportWrapper
import app.mapper.FilterMapper
import prefs.NifLookup as PreferenceReader
import io.reactivex.SingleTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import storage.NifLookup
import promotion.view.FlowAction
import prio.app.domain.models.Filter
import prio.app.domain.models.FilterType
import prio.app.domain.models.Fuel
import prio.app.domain.models.PaymentService
import prio.app.domain.models.Schedule
import prio.app.domain.models.Service
import io.reactivex.functions.Consumer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import app.options.ToggleOption
import android.content.SharedPreferences
import android.util.Log
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import kotlin.NoWhenBranchMatchedException

/**
 * kind is never validated; in each method a kind not matched by the when falls into that method's
 * else branch, so every method has its own default payload type.
 */
class MappingFunction(
    private val kind: Int,
    private val payload: Any
) : SingleTransformer<Any, Any>, Function<Any, Any?>,
    Continuation<Any, Any>, Consumer<Any>,
    BiFunction<Any, Any, Any> {

    /**
     * payload must be a BaseApiErrorHandler. Upstream errors go through the kind 1 instance
     * (provider built with 0), which supplies a replacement source. Whatever then succeeds,
     * original or replacement, is flat-mapped through the kind 2 instance (provider built with 1).
     * Both kinds reach the 1, 2 branch of the single-argument apply.
     */
    override fun apply(single: Single<Any>): SingleSource<Any> {
        val baseApiErrorHandler: BaseApiErrorHandler = payload as BaseApiErrorHandler

        return io.reactivex.internal.operators.single.SingleFlatMap(
            io.reactivex.internal.operators.single.SingleResumeNext(
                single,
                MappingFunction(
                    1,
                    FilterLookupProvider(baseApiErrorHandler, 0)
                ) as Function<Throwable, SingleSource<Any>>
            ),
            MappingFunction(
                2,
                FilterLookupProvider(baseApiErrorHandler, 1)
            ) as Function<Any, SingleSource<Any>>)
    }

    /**
     * Side effects only, so whatever invoke returns is dropped. Kinds 18, 20, 22, 24, 6, 5 and 17
     * have their own casts; every other kind is treated as a RouteCacheWriter.
     */
    override fun accept(value: Any) {
        when (kind) {
            18 -> (payload as FlowAction)
                .invoke(value)
            20, 22, 24 -> (payload as Function1<Any?, Any?>)
                .invoke(value)
            6 -> (payload as LoginResponseHandler)
                .invoke(value)
            5 -> (payload as ConsentFlagsUpdater)
                .invoke(value)
            17 -> (payload as ResultHandler)
                .invoke(value)
            else -> (payload as RouteCacheWriter)
                .invoke(value)
        }
    }

    /**
     * The payload's invoke result is passed back unchanged. Any kind not listed falls to
     * FirstRouteSelector.
     */
    override fun apply(value: Any): Any? = when (kind) {
        // Kind 0 builds a new provider with argument 1 instead of calling the payload directly.
        // value must be a retrofit Response, or the cast throws.
        0 -> FilterLookupProvider(payload as BaseApiErrorHandler, 1).check(value as retrofit2.Response<*>)
        9, 12 -> (payload as FlowAction)
            .invoke(value)
        19, 21, 23 -> (payload as Function1<Any?, Any?>)
            .invoke(value)
        13, 14 -> (payload as AuthFunction)
            .invoke(value)
        16 -> (payload as ResultHandler)
            .invoke(value)
        7, 10, 11 -> (payload as LoginResponseHandler)
            .invoke(value)
        // value must be a Boolean. True returns Single.just(true) with no token check. False
        // checks the stored device token, or an empty string when none is saved, and zips that
        // result with the original false through FunctionDispatcher(23).
        8 -> {
            val boolValue: Boolean = value as Boolean

            if (boolValue) {
                Single.just(true)
            } else {
                val loginManager: LoginManager = payload as LoginManager
                val sharedPrefs = loginManager.sharedPrefs

                Single.zip(
                    loginManager.deviceService.checkToken(
                        PreferenceReader.readClass(
                            sharedPrefs.preferences as SharedPreferences,
                            sharedPrefs.deviceTokenKey,
                            String::class,
                            ""
                        ) as String
                    ),
                    Single.just(value),
                    FunctionDispatcher(23)
                )
            }
        }
        15 -> (payload as BannerFilter)
            .invoke(value)
        1, 2 -> (payload as FilterLookupProvider)
            .invoke(value)
        27 -> (payload as StationDistanceUpdater)
            .invoke(value)
        26 -> (payload as StationMapper)
            .invoke(value)
        else -> (payload as FirstRouteSelector)
            .invoke(value)
    }

    /**
     * Non-empty apiFilters are mapped, cached and turned into typed filters. An empty list falls
     * back to the cache only when timeStamp is non-empty; otherwise the result is an empty list.
     */
    override fun apply(
        @Suppress("UNCHECKED_CAST") apiFilters: Any,
        timeStamp: Any
    ): Any {
        apiFilters as List<ToggleOption>
        timeStamp as String

        val filtersRepository: FiltersRepository = payload
            as FiltersRepository

        val filters: List<Filter> =
            if (apiFilters.isNotEmpty()) {
                val mappedFilters: List<Filter> =
                    MapUtil.mapAll(
                        filtersRepository
                            .filterMapper,

                        apiFilters
                    )

                // The cached-at stamp is the current device time in the repository's server date
                // format, not the timeStamp argument.
                val cachedAtDate = filtersRepository.serverDateFormat.format(
                        Calendar.getInstance().time
                )

                // The cache is keyed by filter id. If two filters share an id, toMap keeps the
                // later one.
                val cmEntries: Map<String, Filter> = mappedFilters.map { with(it) {
                    id to this }
                }.toMap()

                with(filtersRepository.sharedPrefs) {
                    val prefs = preferences as SharedPreferences

                    NifLookup.putValue(prefs, filtersKey, cmEntries)
                    NifLookup.putValue(prefs, filtersCachedAtKey, cachedAtDate)
                    // The version int is written through apply(), which commits asynchronously.
                    prefs.edit().putInt(
                        filtersCacheVersionKey,
                        2
                    ).apply()
                }

                // Each option is converted again from the raw ToggleOption rather than from
                // mappedFilters. The result keeps the input order and size.
                apiFilters.map<ToggleOption, Filter> {
                    val type: FilterType =
                        FilterMapper
                            .toFilter(it)
                            .type

                    // Ordinals 0 and 1 are fuels, then services, payment services and schedules
                    when (type.ordinal) {
                        // An ordinal above 4 throws NoWhenBranchMatchedException, which fails the
                        // whole list after the cache has already been written.
                        0, 1 -> {
                            filtersRepository.fuelMapper.toFuel(it) as Fuel
                        }
                        2 -> {
                            filtersRepository.serviceMapper.toService(it) as Service
                        }
                        3 -> {
                            filtersRepository.paymentServiceMapper.toPaymentService(it) as PaymentService
                        }
                        4 -> {
                            filtersRepository.scheduleServiceMapper.toSchedule(it) as Schedule
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                if (timeStamp.isNotEmpty()) {
                    // Returns a mutable copy of the cached filter values, in the iteration order
                    // of the map that loadFilters returns.
                    ArrayList(filtersRepository.sharedPrefs.loadFilters().values as Collection<Filter>)
                } else {
                    ArrayList()
                }
            }

        return filters
    }


    /**
     * Kind 3 reports whether the crash report was enqueued and cleans up its files. Any other kind
     * treats payload as a CountDownLatch, releases one count and returns null whatever the task
     * outcome.
     */
    override fun then(task: Task<*>): Any? = when (kind) {
        3 -> {
            val configSource = payload as ConfigSource
            val task1: Task<*> = task

            // On failure nothing is deleted, so the report files stay on disk and the result is
            // false.
            if (!task1.isSuccessful) {
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task1.exception)

                false
            } else {
                val crashReportResult = task1.result as CrashReportResult

                val message = "Crashlytics report successfully enqueued to DataTransport: " + crashReportResult.reportId
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }

                val reportWrapper = CrashReportWrapper(crashReportResult.reportId)
                val fs = configSource.fileStore as CrashFileStore

                val crashFileStore = fs
                // Gathers the files matching this report id from reports, priority reports and
                // open sessions. Each is then deleted, and delete() results are ignored, so a file
                // that can't be removed still leaves the result true.
                val fileArray = CrashFileStore.concat(
                    CrashFileStore.listFiles(crashFileStore.reports, reportWrapper),
                    CrashFileStore.listFiles(crashFileStore.priorityReports, reportWrapper),
                    CrashFileStore.listFiles(crashFileStore.openSessions, reportWrapper))

                for (file in fileArray) {
                    file.delete()
                }

                true
            }
        }
        else -> {
            (payload as CountDownLatch)
                .countDown()

            null
        }
    }

}
