package app.data.cache

import account.AccountType
import android.content.SharedPreferences
import base.MapUtil
import app.data.cache.PreferenceUtils
import com.google.gson.JsonParseException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import logging.Logger
import app.mapper.BannerMapper
import org.threeten.bp.LocalDate as BirthDate
import org.joda.time.LocalDate
import prefs.PrefsJson
import prio.app.data.cache.`SharedPrefs$1`
import prio.app.data.cache.`SharedPrefs$2`
import prio.app.data.cache.`SharedPrefs$loadAuthTrio$1`
import prio.app.data.cache.`SharedPrefs$loadUser$1`
import prio.app.data.cache.`SharedPrefs$loadFilters$obj$1`
import prio.app.data.cache.`SharedPrefs$loadLastFrotaPaymentMethodUsed$1`
import prio.app.data.cache.`SharedPrefs$loadLastPersonalPaymentMethodUsed$1`
import prio.app.data.cache.`SharedPrefs$loadPrioGoLastFrotaTransaction$1`
import prio.app.data.cache.`SharedPrefs$loadPrioGoLastPersonalTransaction$1`
import prio.app.domain.models.AuthTrio
import prio.app.domain.models.User
import prio.app.domain.models.Discount
import prio.app.domain.models.PaymentMethod
import prio.app.domain.models.FenroTorTransaction

class SharedPrefs(
    preferences: SharedPreferences,
    bannerMapper: BannerMapper
) : PreferenceUtils(preferences) {

    @JvmField val tourWelcomeShownKey = "TOUR_FOR_WELCOME_SHOWN"
    @JvmField val stationsCoachmarkShownKey = "STATIONS_COACHMARK_SHOWN"
    // The welcome tour and the stations prompt flags under the names the station map reads them by.
    @JvmField val tutorialShownKey = tourWelcomeShownKey
    @JvmField val promptShownKey = stationsCoachmarkShownKey
    @JvmField val welcomeForFenroTorShownKey = "WELCOME_FOR_PRIO_GO_SHOWN"
    @JvmField val supplyHelpShownKey = "SUPPLY_HELP_SHOWN"
    @JvmField val nifForFenroTorShownKey = "NIF_FOR_PRIO_GO_SHOWN"
    @JvmField val deviceTokenKey = "DEVICE_TOKEN"
    @JvmField val authTrioKey = "AUTH_TRIO"
    @JvmField val userKey = "USER"
    @JvmField val filtersKey = "FILTERS"
    @JvmField val filtersCachedAtKey = "FILTERS_CACHED_AT"
    @JvmField val filtersCacheVersionKey = "FILTERS_CACHE_VERSION"
    @JvmField val stationsKey = "STATIONS"
    @JvmField val stationsTypesFilterKey = "STATIONS_TYPES_FILTER"
    @JvmField val stationsCachedAtKey = "STATIONS_CACHED_AT"
    @JvmField val stationsCacheVersionKey = "STATIONS_CACHE_VERSION"
    // The stations' save time and cache version under the names the stations download writes them by.
    @JvmField val stationsLastDateTimeKey = stationsCachedAtKey
    @JvmField val stationsVersionKey = stationsCacheVersionKey
    @JvmField val fenroTorMaxDistanceKey = "PRIO_GO_MAX_DISTANCE"
    @JvmField val fenroTorMaxDistanceEnableKey = "PRIO_GO_MAX_DISTANCE_ENABLE"
    @JvmField val electronicInvoiceEnabledKey = "ELECTRONIC_INVOICE_ENABLED"
    @JvmField val fenroTorTransactionScKey = "PRIO_GO_TRANSACTION_SC"
    @JvmField val fenroTorTransactionScTypeKey = "PRIO_GO_TRANSACTION_SC_TYPE"
    @JvmField val fenroTorPaymentMethodKey = "PRIO_GO_PAYMENT_METHOD"
    @JvmField val fenroTorPaymentMethodLastFrotaKey = "PRIO_GO_PAYMENT_METHOD_LAST_FROTA"
    /** The key the checkout saves the chosen payment method under (the payment method key above). */
    @JvmField val paymentMethodKey = fenroTorPaymentMethodKey
    @JvmField val dashboard2Key = "DASHBOARD_2"
    @JvmField val dashboard2CachedAtKey = "DASHBOARD_2_CACHED_AT"
    @JvmField val dashboard2FrotaKey = "DASHBOARD_2_FROTA"
    @JvmField val dashboard2FrotaCachedAtKey = "DASHBOARD_2_FROTA_CACHED_AT"
    @JvmField val hasShownFrotaCardIntroKey = "HAS_SHOWN_FROTA_CARD_INTRO"
    @JvmField val userRatedAppKey = "USER_RATED_APP"
    @JvmField val rateAppDialogShownCountKey = "RATE_APP_DIALOG_SHOWN_COUNT"
    @JvmField val lastMapLatKey = "LAST_MAP_LAT"
    @JvmField val lastMapLonKey = "LAST_MAP_LON"
    @JvmField val lastMapTiltKey = "LAST_MAP_TILT"
    @JvmField val lastMapZoomKey = "LAST_MAP_ZOOM"
    @JvmField val lastMapBearingKey = "LAST_MAP_BEARING"
    @JvmField val lastFenroTorPaymentProfileKey = "LAST_PRIO_GO_PAYMENT_PROFILE"
    @JvmField val fenroTorTransactionScTypeFrotaKey = "PRIO_GO_TRANSACTION_SC_TYPE_FROTA"
    @JvmField val fenroTorTransactionScTypePersonalKey = "PRIO_GO_TRANSACTION_SC_TYPE_PERSONAL"
    @JvmField val mbwayTalleViaBasketKey = "MBWAY_TALLEVIA_BASKET"

    // The same keys under the names the pump payment screens read them by: the supply help flag
    // and the rate-app dialog count.
    @JvmField val flagKey = supplyHelpShownKey
    @JvmField val rateAppCountKey = rateAppDialogShownCountKey
    @JvmField val rateAppStoredCountKey = rateAppDialogShownCountKey

    @JvmField
    val jsonMapper: Gson = GsonBuilder().apply {
        registerTypeAdapter(`SharedPrefs$1`().type, ModelDeserializer(1))
        registerTypeAdapter(`SharedPrefs$2`().type, ModelDeserializer(0))
        registerTypeAdapter(LocalDate::class.java, LocalDateAdapter2())
        registerTypeAdapter(BirthDate::class.java, LocalDateAdapter())
        registerTypeAdapter(Discount::class.java, DiscountCompatTypeAdapter())
    }.create()

    /** The same mapper, under the name the readers and writers below use. */
    val gson: Gson get() = jsonMapper

    /**
     * Removes only account and per-user keys; tour and coachmark flags, filter and station caches,
     * and last map tilt, zoom and bearing survive. All removals share one editor and land in a
     * single apply.
     */
    fun clearAll() =
        preferences.edit()
            .let { MapUtil.remove(it, welcomeForFenroTorShownKey, preferences) }
            .let { MapUtil.remove(it, supplyHelpShownKey, preferences) }
            .let { MapUtil.remove(it, nifForFenroTorShownKey, preferences) }
            .let { MapUtil.remove(it, authTrioKey, preferences) }
            .let { MapUtil.remove(it, userKey, preferences) }
            .let { MapUtil.remove(it, deviceTokenKey, preferences) }
            .let { MapUtil.remove(it, dashboard2Key, preferences) }
            .let { MapUtil.remove(it, dashboard2CachedAtKey, preferences) }
            .let { MapUtil.remove(it, dashboard2FrotaKey, preferences) }
            .let { MapUtil.remove(it, dashboard2FrotaCachedAtKey, preferences) }
            .let { MapUtil.remove(it, fenroTorMaxDistanceKey, preferences) }
            .let { MapUtil.remove(it, fenroTorMaxDistanceEnableKey, preferences) }
            .let { MapUtil.remove(it, electronicInvoiceEnabledKey, preferences) }
            .let { MapUtil.remove(it, fenroTorTransactionScKey, preferences) }
            .let { MapUtil.remove(it, fenroTorTransactionScTypeKey, preferences) }
            .let { MapUtil.remove(it, fenroTorPaymentMethodKey, preferences) }
            .let { MapUtil.remove(it, fenroTorPaymentMethodLastFrotaKey, preferences) }
            .let { MapUtil.remove(it, stationsTypesFilterKey, preferences) }
            .let { MapUtil.remove(it, hasShownFrotaCardIntroKey, preferences) }
            .let { MapUtil.remove(it, lastMapLatKey, preferences) }
            .let { MapUtil.remove(it, lastMapLonKey, preferences) }
            .let { MapUtil.remove(it, userRatedAppKey, preferences) }
            .remove(rateAppDialogShownCountKey)
            .apply()

    // Drops the cached filters when the stored cache version is not the current one.
    fun checkFiltersVersion(): Boolean {
        // A missing version reads as 1, so filters cached before versioning are treated as stale.
        val version = preferences.getInt(filtersCacheVersionKey, 1)
        // Only version 2 is current; any other stored value, older or newer, drops the cache.
        return if (version == 2) {
            true
        } else {
            // The version key goes with the data, so the next check also reads 1 until a writer
            // stores the current version again.
            with(preferences.edit()) {
                remove(filtersKey)
                remove(filtersCachedAtKey)
                remove(filtersCacheVersionKey)
            }.apply()
            false
        }
    }

    // Drops the cached stations when the stored cache version is not the current one.
    fun checkStationsVersion(): Boolean {
        // A missing version reads as 1, so stations cached before versioning are treated as stale.
        val version = preferences.getInt(stationsCacheVersionKey, 1)
        // Only version 3 is current; any other stored value drops the cache.
        return if (version == 3) {
            true
        } else {
            with(preferences.edit()) {
                remove(stationsKey)
                remove(stationsCachedAtKey)
                remove(stationsCacheVersionKey)
            }.apply()
            false
        }
    }

    /**
     * Defaults to 150000 when nothing has been stored.
     */
    fun getMaxDistance(): Int = PrefsReader.readValue(preferences, fenroTorMaxDistanceKey, Int::class, 150000)

    /** The stored maximum distance in metres, as the configurations screen reads it. */
    fun getMaxValue(): Int = getMaxDistance()

    /** The electronic invoice setting's key, as the configurations screen reads it. */
    val electronicInvoiceKey: String
        get() = electronicInvoiceEnabledKey

    fun isMaxDistanceEnabled(): Boolean = PrefsReader.readValue(
        preferences, fenroTorMaxDistanceEnableKey, Boolean::class, false
    )

    /** Whether the fuel filter's maximum distance applies to the nearby stations. */
    fun setMaxDistanceEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(fenroTorMaxDistanceEnableKey, enabled).apply()

    /** The nearby stations' maximum distance, in metres. */
    fun setMaxDistance(distance: Int) = preferences.edit().putInt(fenroTorMaxDistanceKey, distance).apply()

    /**
     * The FenroTor map's NIF prompt flag: true while the NIF introduction is still to be shown
     * (nothing stored yet, or stored as not shown).
     */
    fun getAuthFlowDone(): Boolean =
        !PrefsReader.readValue(preferences, nifForFenroTorShownKey, Boolean::class, false)

    fun setAuthFlowDone(done: Boolean) =
        preferences.edit().putBoolean(nifForFenroTorShownKey, !done).apply()

    /** The FenroTor welcome flag: true asks for the welcome to be shown again. */
    fun setRememberedFlag(remembered: Boolean) =
        preferences.edit().putBoolean(welcomeForFenroTorShownKey, !remembered).apply()

    /** Defaults to true when nothing has been stored, as the configurations screen shows it. */
    fun isElectronicInvoiceEnabled(): Boolean =
        PrefsReader.readValue(preferences, electronicInvoiceEnabledKey, Boolean::class, true)

    fun setElectronicInvoiceEnabled(enabled: Boolean) =
        preferences.edit().putBoolean(electronicInvoiceEnabledKey, enabled).apply()

    fun loadAuthTrio(): AuthTrio? = PrefsReader.readObject(preferences, authTrioKey, `SharedPrefs$loadAuthTrio$1`())

    @Suppress("UNCHECKED_CAST")
    fun loadFilters(): Map<String, Any> {
        // The same empty map is returned on a version mismatch and on a parse failure, so callers
        // cannot tell those cases from an empty cache.
        val map = LinkedHashMap<String, Any>()
        return try {
            // The version check may itself clear the filters before any read.
            if (checkFiltersVersion()) {
                PrefsJson.readOrDefault(preferences, filtersKey, `SharedPrefs$loadFilters$obj$1`(), map, gson) as Map<String, Any>
            } else {
                map
            }
        } catch (e: JsonParseException) {
            // Unparseable JSON clears the filters and their version, so the next call misses
            // rather than failing again.
            Logger.e(e)
            with(preferences.edit()) {
                remove(filtersKey)
                remove(filtersCachedAtKey)
                remove(filtersCacheVersionKey)
            }.apply()
            map
        }
    }

    fun loadLastFrotaPaymentMethod(): PaymentMethod? = PrefsReader.readObject(
        preferences, fenroTorPaymentMethodLastFrotaKey,
        `SharedPrefs$loadLastFrotaPaymentMethodUsed$1`()
    )

    fun loadLastPersonalPaymentMethod(): PaymentMethod? = PrefsReader.readObject(
        preferences, fenroTorPaymentMethodKey,
        `SharedPrefs$loadLastPersonalPaymentMethodUsed$1`()
    )

    fun loadLastFrotaTransaction(): FenroTorTransaction.Frota? =
        try {
            // Frota and personal transactions share one key; the last save overwrites the other
            // kind. Call getTransactionScType first to know which loader matches.
            PrefsReader.readObjectWithMapper(preferences, fenroTorTransactionScKey, `SharedPrefs$loadPrioGoLastFrotaTransaction$1`(), gson)
        } catch (e: JsonParseException) {
            // Unparseable JSON yields null but stays stored, so each call fails to parse again.
            null
        }

    /** loadLastFrotaTransaction under the name the fleet payment screens call it by. */
    fun getLastFrotaTransaction(): FenroTorTransaction.Frota? = loadLastFrotaTransaction()

    fun getFrotaTransaction(): FenroTorTransaction.Frota? = loadLastFrotaTransaction()

    fun loadLastPersonalTransaction(): FenroTorTransaction.Personal? =
        try {
            PrefsReader.readObjectWithMapper(preferences, fenroTorTransactionScKey, `SharedPrefs$loadPrioGoLastPersonalTransaction$1`(), gson)
        } catch (e: JsonParseException) {
            null
        }

    /** The stored filters, as the payment step reads them. */
    fun getFilters(): Map<String, Any> = loadFilters()

    /** The personal transaction in progress, as the payment step reads it. */
    fun getPersonalTransaction(): FenroTorTransaction.Personal? = loadLastPersonalTransaction()

    /** The payment method last used for a personal supply. */
    fun getPaymentMethod(): PaymentMethod? = loadLastPersonalPaymentMethod()

    /**
     * The cached station list, or an empty list when none is stored (the version is checked by
     * checkStationsVersion before a download, not here).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> loadStations(): List<T> = PrefsJson.readOrDefault(
        preferences, stationsKey, prio.app.data.cache.`SharedPrefs$loadStationsCachedAt$1`(), ArrayList<T>(), jsonMapper
    ) as List<T>

    fun loadUser(): User? = PrefsReader.readObjectWithMapper(preferences, userKey, `SharedPrefs$loadUser$1`(), jsonMapper)

    fun saveUser(user: User?) = PrefsJson.write(preferences, userKey, user, jsonMapper)

    fun saveAuthTrio(trio: AuthTrio?) = PrefsJson.write(preferences, authTrioKey, trio, jsonMapper)

    fun savePaymentProfile(paymentProfile: AccountType) =
        PrefsJson.write(preferences, lastFenroTorPaymentProfileKey, paymentProfile, jsonMapper)

    /** The FenroTor payment profile saved last; UNKNOWN when none was saved. */
    fun getPaymentProfile(): AccountType = PrefsReader.readObjectWithMapper(
        preferences, lastFenroTorPaymentProfileKey, object : TypeToken<AccountType>() {}, jsonMapper
    ) ?: AccountType.UNKNOWN

    fun getUserRatedApp(): Boolean = PrefsReader.readValue(preferences, userRatedAppKey, Boolean::class, false)

    fun getRatingDialogDisplayed(): Int = PrefsReader.readValue(preferences, rateAppDialogShownCountKey, Int::class, 0)

    fun clearTransactionScType() = preferences.edit().remove(fenroTorTransactionScTypeKey).apply()

    fun getTransactionScType(): AccountType {
        val type: String = PrefsReader.readValue(
            preferences, fenroTorTransactionScTypeKey, String::class, ""
        ).removeSurrounding("\"")
        // The save methods write the key's name as JSON (in quotes), hence the quotes are dropped.
        // Stored values are the names of the type keys, not enum names. An empty string, the
        // default when unset, gives UNKNOWN.
        return when (type) {
            fenroTorTransactionScTypeFrotaKey -> AccountType.FROTA_CARD
            fenroTorTransactionScTypePersonalKey -> AccountType.PERSONAL_ACCOUNT
            else -> AccountType.UNKNOWN
        }
    }

    fun saveFrotaTransaction(transaction: FenroTorTransaction.Frota) {
        // The transaction is written before its type; if the second write is lost, the stored type
        // describes the previous transaction.
        PrefsJson.write(preferences, fenroTorTransactionScKey, transaction, gson)
        PrefsJson.write(preferences, fenroTorTransactionScTypeKey, fenroTorTransactionScTypeFrotaKey, gson)
    }

    fun savePersonalTransaction(transaction: FenroTorTransaction.Personal) {
        PrefsJson.write(preferences, fenroTorTransactionScKey, transaction, gson)
        PrefsJson.write(preferences, fenroTorTransactionScTypeKey, fenroTorTransactionScTypePersonalKey, gson)
    }
}
