/*
 * A javax.inject Provider for each binding that needs a single input. An instance is created with
 * the input's Provider and an integer id. Each get() asks that Provider for its value, casts it to
 * the type the chosen constructor takes and returns a new object. Nothing is stored, so every
 * get() builds a fresh instance and looks up the dependency again, and any scoping must come from
 * whatever wraps this Provider. The id and the dependency must match, because a mismatch shows
 * only as a ClassCastException when get() runs.
 */
package di;

import analytics.AnalyticsManager;

import app.data.cache.SharedPrefs;
import app.mapper.FuelMapper;
import app.mapper.MapRouteLegMapper;
import app.mapper.MapRouteMapper;
import app.mapper.MonthReceiptsMapper;
import app.mapper.PaymentServiceMapper;
import app.mapper.PromotionMapper;
import app.mapper.ReceiptMapper;
import app.mapper.ScheduleMapper;
import app.mapper.ServiceMapper;
import app.mapper.StationMapper;
import app.mapper.StationTypeMapper;
import app.mapper.TalleViaPromotionMapper;
import app.mapper.YearConsumptionMapper;
import app.payment2.BannerRepository;
import app.payment2.CameraPositionStore;
import app.payment2.SessionPrefsHolder;
import app.payment2.SharedPrefsHolder;
import app.payment2.UserRepository;

import cache.AuthTrioCache;
import cache.UserCache;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import session.SessionManager;
import session.NavigationHelper;

import android.content.Context;

import loaders.BannersConfigLoader;
import loaders.BannersLoader;
import loaders.PromotionsLoader;

import network.NetworkHandle;

/**
 * Provider of the graph's bindings that are built from one other binding; the id fixed at
 * construction picks what get() builds from the dependency. Nothing is cached here.
 */
public final class ModuleProvider implements Provider {
    /**
     * This is the source of the single constructor argument, read again on every get().
     */
    public final Provider dependency;
    /**
     * Chooses the product in get(). An id with no case of its own falls to the default branch.
     */
    public final int id;

    public ModuleProvider(Provider dependency, int id) {
        this.dependency = dependency;
        this.id = id;
    }

    @Override
    public Object get() {
        // Example: id 12 casts the dependency to ReceiptMapper and returns a new
        // MonthReceiptsMapper. Id 20 instead expects a MonthReceiptsMapper and wraps it in a
        // YearConsumptionMapper.
        switch (this.id) {
            // A new SimpleDateFormat on every call matters because the class keeps mutable state
            // and is not thread-safe, so no two consumers share one.
            case 4:
                // The date format of the receipt's tax-number header (NifHeaderViewModel).
                return new java.text.SimpleDateFormat("dd/MM/yyyy", (java.util.Locale) this.dependency.get());
            case 7:
                return new SessionManager((Context) this.dependency.get());
            case 8:
                return new CameraPositionStore((SharedPrefs) this.dependency.get());
            case 9:
                return new SessionPrefsHolder((SharedPrefs) this.dependency.get());
            case 10:
                return new SharedPrefsHolder((SharedPrefs) this.dependency.get());
            case 11:
                return new FuelMapper((SharedPrefs) this.dependency.get());
            case 12:
                return new MonthReceiptsMapper((ReceiptMapper) this.dependency.get());
            case 13:
                return new TalleViaPromotionMapper((org.threeten.bp.format.DateTimeFormatter) this.dependency.get());
            case 14:
                return new ServiceMapper((SharedPrefs) this.dependency.get());
            case 15:
                return new PromotionMapper((org.threeten.bp.format.DateTimeFormatter) this.dependency.get());
            case 16:
                return new MapRouteMapper((MapRouteLegMapper) this.dependency.get());
            case 17:
                return new ScheduleMapper((SharedPrefs) this.dependency.get());
            case 18:
                return new PaymentServiceMapper((SharedPrefs) this.dependency.get());
            case 19:
                return new StationMapper((StationTypeMapper) this.dependency.get());
            case 20:
                return new YearConsumptionMapper((MonthReceiptsMapper) this.dependency.get());
            case 21:
                return new AuthTrioCache((SharedPrefs) this.dependency.get());
            case 22:
                return new UserCache((SharedPrefs) this.dependency.get());
            case 23:
                return new BannersConfigLoader((BannerRepository) this.dependency.get());
            case 24:
                return new BannersLoader((BannerRepository) this.dependency.get());
            case 25:
                return new PromotionsLoader((BannerRepository) this.dependency.get());
            case 26:
                return new NetworkHandle((UserRepository) this.dependency.get());
            case 28:
                return new NavigationHelper((UserRepository) this.dependency.get());
            // Every id without its own case, unknown ones included, yields an AnalyticsManager. A
            // wrong id therefore fails only when the dependency is not a FirebaseAnalytics and the
            // cast throws.
            default:
                return new AnalyticsManager((FirebaseAnalytics) this.dependency.get());
        }
    }
}
