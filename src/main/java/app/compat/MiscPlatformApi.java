/*
 * Static wrappers for single platform calls: two permission checks, a notification action builder,
 * a static layout builder, a media URI setter and the notification manager lookup. Each forwards
 * its arguments unchanged, except the layout builder, which adds a fixed start offset.
 */
package app.compat;

import android.app.Notification;

import android.app.NotificationManager;

import android.app.PendingIntent;

import android.content.Context;

import android.graphics.drawable.Icon;

import android.media.MediaDescription;

import android.net.Uri;

import android.text.StaticLayout;

import android.text.TextPaint;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class MiscPlatformApi {
    /**
     * checkSelfPermission returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION");
    }

    public static Notification.Action.Builder newActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title, intent);
    }

    public static StaticLayout.Builder newStaticLayoutBuilder(CharSequence text, int end, TextPaint paint, int width) {
        // Lays out text from index 0 up to end, so end must not exceed text.length().
        return StaticLayout.Builder.obtain(text, 0, end, paint, width);
    }

    /**
     * Returned as Object; callers cast it to NotificationManager.
     */
    public static Object getNotificationManager(FirebaseMessagingService service) {
        return service.getSystemService(NotificationManager.class);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static int checkUpdateDeviceStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
