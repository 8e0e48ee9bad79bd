/*
 * Sends a push message through PushNotificationMessagingService under Robolectric and follows it
 * to the screens it opens. The test signs a user in against the server from the class rule and
 * builds a RemoteMessage from a Bundle holding a title, a body and a "goto" value. It then reads
 * the one notification held by the NotificationManager shadow. That notification's content intent
 * is replayed as NotificationLandingActivity, which must finish at once after starting its
 * screens.
 */
package prio.app.presentation.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prio.app.AppRun;
import prio.app.PrioApplication;
import prio.app.presentation.view.activities.consumptions.ConsumptionsActivity;
import prio.app.presentation.view.activities.menus.settings.SettingsActivity;
import prio.app.services.PushNotificationMessagingService;
import prio.server.PrioServer;

/** A push message with a "goto" shows a notification whose tap lands here and opens that part. */
@RunWith(RobolectricTestRunner.class)
public class NotificationLandingActivityTest {
    /**
     * Set by the class rule's callback once the server has started, before any test runs, so it is
     * static like the rule.
     */
    private static PrioServer server;
    @ClassRule
    public static final AppRun.Server SERVER = new AppRun.Server(started -> server = started);

    @Test
    public void notificationTapOpensThePartItNames() throws Exception {
        JsonObject tokens = server.addUser("rui@example.com", "secret1", "Rui Costa");
        PrioApplication app = AppRun.signIn(tokens);

        // The service is built and created through Robolectric so onMessageReceived runs with a
        // real Context; RemoteMessage reads the "gcm.notification." keys as the notification's
        // title and body.
        PushNotificationMessagingService service = Robolectric.buildService(PushNotificationMessagingService.class).create().get();
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", "Prio");
        message.putString("gcm.notification.body", "Your receipts are ready");
        message.putString("goto", "CONSUMPTIONS");
        service.onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        // getSavedIntent unwraps the PendingIntent, so the tap's target can be checked and then
        // replayed without a real tap.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationLandingActivity.class.getName(), tap.getComponent().getClassName());

        // setup takes the activity through create, start and resume with the tap's own intent, the
        // same path a real tap takes.
        NotificationLandingActivity landing = Robolectric.buildActivity(NotificationLandingActivity.class, tap).setup().get();
        assertTrue(landing.isFinishing());
        // Consumptions opens over the settings screen (the latest started comes first), so back
        // from it goes to settings.
        assertEquals(ConsumptionsActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
    }
}
