/*
 * Handles Firebase Cloud Messaging pushes and token refreshes. onCreate injects userManager and
 * pushNotificationsManager from the application's Android injector, so it must finish before
 * either callback reads those fields. onMessageReceived acts only on messages that carry a
 * notification payload while a user is stored. A 'goto' entry routes the tap to the landing
 * activity; a 'payment' entry instead pushes an event into the store's cache; a high-priority
 * notification is then posted. onNewToken saves the new token in preferences and, when a user is
 * stored, sends it through the store's service.registerToken.
 */
package prio.app.services

import android.app.NotificationChannel
import timber.log.Timber
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.HasAndroidInjector
import app.event.EmptyEvent
import javax.inject.Inject
import app.payment2.PromotionConfigStore
import app.payment2.UserRepository
import prio.app.R
import prio.app.presentation.view.activities.NotificationLandingActivity
import storage.NifLookup

class PushNotificationMessagingService : FirebaseMessagingService() {

    @Inject
    internal lateinit var userManager: UserRepository

    @Inject
    lateinit var pushNotificationsManager: PromotionConfigStore

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.i("Message from: %s", message.from)

        val notification = message.notification
        // Data-only messages skip everything below, including the payment event.
        if (notification != null) {
            if (userManager.hasStoredUser()) {
                Timber.i("Message body: %s", notification.body)
                val notificationsManager = pushNotificationsManager
                // An empty Intent is the default tap target, used when 'goto' is missing or empty.
                var result = Intent()

                // 'goto' takes precedence over 'payment': a message with both only sets the route.
                if (message.data.containsKey("goto")) {
                    val routeParam = message.data.getOrDefault("goto", null)
                    if (routeParam != null) {
                        if (routeParam.isNotEmpty()) {
                            val landingPageIntent = Intent(this, NotificationLandingActivity::class.java)
                            // REORDER_TO_FRONT brings an existing landing activity to the front
                            // instead of stacking a new one, and the route travels as the 'goto'
                            // extra.
                            landingPageIntent.flags =
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            landingPageIntent.putExtra("goto", routeParam)
                            result = landingPageIntent
                        }
                    }
                } else if (message.data.containsKey("payment")) {
                    val paymentChangeEvent = EmptyEvent()
                    // The event carries no data, so listeners of cache only learn that a payment
                    // message arrived.
                    notificationsManager.cache.accept(paymentChangeEvent)
                }

                if (message.notification != null && getSystemService(NOTIFICATION_SERVICE) != null) {
                    val builder =
                        NotificationCompat.Builder(this, "prio_default_channel")
                            .apply {
                                setContentTitle(message.notification!!.title)
                                setContentText(message.notification!!.body)
                                setSmallIcon(R.drawable.ic_stat_notify)
                                setColor(
                                    ContextCompat.getColor(
                                        this@PushNotificationMessagingService,
                                        R.color.ic_notify
                                    )
                                )
                                setStyle(NotificationCompat.BigTextStyle().bigText(message.notification!!.body))
                                setAutoCancel(true)
                                setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                                // Builds before N get the compat priority constant; from N on, the
                                // importance constant is assigned to the same priority field.
                                priority = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    NotificationCompat.PRIORITY_HIGH
                                } else {
                                    NotificationManager.IMPORTANCE_HIGH
                                }
                                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification
                                // share one PendingIntent slot, whose extras are replaced by the
                                // newest message's route.
                                setContentIntent(
                                    PendingIntent.getActivity(
                                        this@PushNotificationMessagingService,
                                        0,
                                        result,
                                        PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                )
                            }
                    val notifManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                    // NotificationChannel ID is ignored for Android 7.1.1 (API level 25) and lower.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Creating a channel that already exists leaves its settings unchanged, so
                        // repeating this for each message keeps the first importance and name.
                        val channel = NotificationChannel("prio_default_channel", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                        notifManager.createNotificationChannel(channel)
                    }

                    // The fixed tag and id make each new push replace the previous notification
                    // instead of adding another.
                    notifManager.notify(
                        packageName + "_1", 2, builder.build()
                    )
                }
            } else {
                Timber.i("No message or session found!")
            }
        }
    }

    override fun onNewToken(token: String) {
        // The token is stored before the user check, so it is kept even when no user is stored.
        pushNotificationsManager.sharedPrefs.apply {
            NifLookup.putString(preferences as SharedPreferences, deviceTokenKey, token)
        }
        if (userManager.hasStoredUser()) {
            // fromSingle discards the Single's value and both callbacks are empty, so neither
            // success nor failure has any effect here.
            val request = pushNotificationsManager.service.registerToken(token)
            io.reactivex.Completable.fromSingle(request).doOnSubscribe({ })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(io.reactivex.internal.observers.CallbackCompletableObserver({ }, { }))
        }
    }

    override fun onCreate() {
        super.onCreate()
        // See if the application implements HasAndroidInjector
        val application = application

        // Injection fails fast with a RuntimeException naming the application class when that
        // class does not implement HasAndroidInjector.
        if (application !is HasAndroidInjector) {
            throw RuntimeException(
                application.javaClass.canonicalName + " does not implement " +
                        HasAndroidInjector::class.java.canonicalName
            )
        }
        // Get an AndroidInjector from the Application
        val injector = application.androidInjector()
        dagger.internal.Preconditions.checkNotNull(
            injector,
            "%s.androidInjector() returned null",
            application.javaClass
        )
        // Fills the @Inject fields; until this runs they are uninitialized lateinit properties.
        injector.inject(this)
    }

    override fun onDestroy() {
        // Disposes the shared container before framework teardown; anything added to it afterwards
        // is disposed immediately.
        disposables.dispose()
        super.onDestroy()
    }
}
