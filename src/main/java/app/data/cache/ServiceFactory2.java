/*
 * One Provider class whose id picks which dependency get() builds, so a single type can back many
 * injection bindings. Each call to get() creates a new object: a campaign store, mappers, date
 * formatters, a Gson, a Portuguese locale, an OkHttp certificate pinner and logging interceptor, a
 * scheduler provider, a banner cache, and event holders wired with new PublishRelays. Ids 0 to 27
 * each have a case; every other id, including negative ones, falls to the default and builds a
 * MessagePresenter.
 */
package app.data.cache;

import app.mapper.AppVersionMapper;
import app.mapper.BannerMapper;
import app.mapper.CouponEstimateMapper;
import app.mapper.CouponMapper;
import app.mapper.FilterMapper;
import app.mapper.MapRouteLegMapper;
import app.mapper.NifEntryMapper;
import app.mapper.OilProductMapper;
import app.mapper.OilStationMapper;
import app.mapper.TalleViaCodeMapper;
import app.mapper.PaymentMethodMapper;
import app.mapper.PumpMapper;
import app.mapper.Secure3dServiceStatusMapper;
import app.mapper.ServiceStatusMapper;
import app.mapper.ShopProductMapper;
import app.mapper.StationTypeMapper;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.logging.HttpLoggingInterceptor.Level;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.format.DateTimeFormatter;
import app.scheduler.SchedulerProvider;

import caches.BannerCache;

import com.jakewharton.rxrelay2.PublishRelay;
import app.events.EventRelays;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;

import javax.inject.Provider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import com.google.gson.Gson;

public final class ServiceFactory2 implements Provider {

    // Selects which dependency get() builds
    public final int id;

    /**
     * The id is fixed here, so one instance always builds the same kind of object; for example, id
     * 2 yields a new Gson on each get().
     */
    public ServiceFactory2(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new ActiveCampaignStore();
            case 1:
                {
                    // public key pins
                    // OkHttp pins each key to a host pattern: the app's server.
                    CertificatePinner.Builder builder = new CertificatePinner.Builder();
                    // HttpUrl.get throws if DEFAULT_BASE_URL is not a valid http or https URL; the
                    // pins apply only to this host, not to any other host the client reaches.
                    String host = HttpUrl.get(ServerAddress.DEFAULT_BASE_URL).host();
                    String[] pins = {"sha256/Di2rWy0nzXsO0ov19TNbLecgZ52o1uyIrPpMDuNo2+w=",
                            "sha256/cOkNczEFeNLnxF9v/E8MbaBW9OIlop6C6+PP4mxOfKg=",
                            "sha256/rLsSZUkLKtnyF+BQXqd7Nl6u63hMMLqcjzlHgDsNAKs="};
                    // OkHttp accepts a connection when any one of these pins matches a key in the
                    // server's chain; the bound 3 equals the array length and must track it.
                    for (int i = 0; i < 3; i++) {
                        String pin = pins[i];
                        builder.add(host, pin);
                    }
                    return builder.build();
                }
            case 2:
                return new Gson();
            case 3:
                return new Locale("pt", "PT");
            case 4:
                {
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    // BASIC logs the request and response lines only, without headers or bodies.
                    Level level = Level.BASIC;
                    Intrinsics.checkNotNullParameter(level, "<set-?>");
                    interceptor.setLevel(level);
                    return interceptor;
                }
            case 5:
                // ZZZZZ prints the offset with a colon, such as +01:00 (and Z for a zero offset),
                // whereas case 8's single Z prints +0100.
                return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
            case 6:
                return new SchedulerProvider();
            case 7:
                // java.text form of case 8's pattern in the device's default locale;
                // SimpleDateFormat is not thread-safe, and each get() gives a fresh instance.
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
            case 8:
                return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
            case 9:
                return new AppVersionMapper();
            case 10:
                return new BannerMapper();
            case 11:
                return new CouponEstimateMapper();
            case 12:
                return new CouponMapper();
            case 13:
                return new FilterMapper();
            case 14:
                return new MapRouteLegMapper();
            case 15:
                return new NifEntryMapper();
            case 16:
                return new OilProductMapper();
            case 17:
                return new OilStationMapper();
            case 18:
                return new TalleViaCodeMapper();
            case 19:
                return new PaymentMethodMapper();
            case 20:
                return new PumpMapper();
            case 21:
                return new Secure3dServiceStatusMapper();
            case 22:
                return new ServiceStatusMapper();
            case 23:
                return new ShopProductMapper();
            case 24:
                return new StationTypeMapper();
            case 25:
                return new BannerCache(null);
            case 26:
                {
                    // Each relay field gets its own new PublishRelay, so subscribers to one relay
                    // do not see events emitted on another.
                    EventRelays relays = new EventRelays();
                    relays.primaryRelay = PublishRelay.create();
                    relays.secondaryRelay = PublishRelay.create();
                    PublishRelay.create();
                    relays.tertiaryRelay = PublishRelay.create();
                    relays.quaternaryRelay = PublishRelay.create();
                    return relays;
                }
            case 27:
                {
                    ListenerDispatcher dispatcher = new ListenerDispatcher();
                    dispatcher.dispatchRelay = PublishRelay.create();
                    dispatcher.dismissRelay = PublishRelay.create();
                    // events is the same object as dismissRelay, so a subscriber to events
                    // receives what is emitted on dismissRelay.
                    dispatcher.events = dispatcher.dismissRelay;
                    return dispatcher;
                }
            default:
                {
                    MessagePresenter presenter = new MessagePresenter();
                    presenter.alertRelay = PublishRelay.create();
                    // actionEvents aliases alertRelay and closeEvents aliases closeRelay, while
                    // the six stream fields below all alias progressRelay, so one emission on
                    // progressRelay reaches subscribers of each.
                    presenter.actionEvents = presenter.alertRelay;
                    presenter.closeRelay = PublishRelay.create();
                    presenter.closeEvents = presenter.closeRelay;
                    presenter.messageRelay = PublishRelay.create();
                    presenter.navigationRelay = PublishRelay.create();
                    presenter.inputRelay = PublishRelay.create();
                    presenter.pickerRelay = PublishRelay.create();
                    presenter.progressRelay = PublishRelay.create();
                    presenter.events = presenter.progressRelay;
                    presenter.actions = presenter.progressRelay;
                    presenter.navigationEvents = presenter.progressRelay;
                    presenter.screenEvents = presenter.progressRelay;
                    presenter.navigation = presenter.progressRelay;
                    presenter.uiEvents = presenter.progressRelay;
                    presenter.snackbarRelay = PublishRelay.create();
                    presenter.sheetRelay = PublishRelay.create();
                    presenter.toastRelay = PublishRelay.create();
                    return presenter;
                }
        }
    }

}
