package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;

import org.junit.Test;
import org.junit.ClassRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.AnalyticsManager;
import app.events.ListenerDispatcher;
import app.events.MessagePresenter;
import app.scheduler.SchedulerProvider;
import config.AppConfig;
import prio.app.domain.models.PaymentMethod;
import prio.app.AppRun;
import prio.server.PrioServer;
import resources.ResourcesProvider;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaymentViewModelTest {
    private static PrioServer server;

    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    /** The payment sheet's list of a source's methods: the adapter it shows is the one the view model keeps. */
    @Test
    public void sheetKeepsTheAdapterOfTheSourcesMethods() {
        Context context = RuntimeEnvironment.getApplication();
        PaymentViewModel sheet = new PaymentViewModel(new ResourcesProvider(context), new SchedulerProvider(),
                new MessagePresenter(), new ListenerDispatcher(), new AnalyticsManager(FirebaseAnalytics.getInstance(context)),
                new AppConfig());
        PaymentMethod phone = new PaymentMethod.MbWayBuilder().id(7).holderPhone("912345678").build();
        MutableLiveData methods = new MutableLiveData(Collections.singletonList(phone));
        PaymentDataSource source = new PaymentDataSource() {
            @Override
            public LiveData getPaymentMethods3() {
                return methods;
            }

            @Override
            public MutableLiveData getSelectedMethod() {
                return new MutableLiveData(phone);
            }
        };
        sheet.items.observeForever(adapter -> { });
        sheet.source.setValue(source);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(sheet.adapter.getValue());
        assertSame(sheet.items.getValue(), sheet.adapter.getValue());
        assertEquals(1, sheet.adapter.getValue().getItemCount());
    }
}
