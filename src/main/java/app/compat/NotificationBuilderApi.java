/*
 * Static helpers that reset Notification.Builder options, create a builder or a default channel,
 * and set or clear color-space and config fields on BitmapFactory.Options. The builder helpers
 * return the same builder, so calls can be chained.
 */
package app.compat;

import android.app.Notification;

import android.app.NotificationChannel;

import android.content.Context;

import android.graphics.BitmapFactory;

import android.graphics.ColorSpace;

public abstract class NotificationBuilderApi {
    public static Notification.Builder clearShortcutId(Notification.Builder builder) {
        return builder.setShortcutId((String) null);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static Notification.Builder clearTimeoutAfter(Notification.Builder builder) {
        return builder.setTimeoutAfter(0L);
    }

    public static Notification.Builder clearBadgeIconType(Notification.Builder builder) {
        return builder.setBadgeIconType(0);
    }

    /**
     * This channel-id constructor and NotificationChannel exist only on API 26 and up.
     */
    public static Notification.Builder newBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static NotificationChannel createDefaultChannel() {
        // Each call creates a new channel object with a fixed id, name and importance 3. It takes
        // effect only once passed to NotificationManager.createNotificationChannel.
        return new NotificationChannel("prio_default_channel", "Northwind", 3);
    }

    public static void doNothing() {
    }

    public static void setDefaultGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // The chosen color space is a request to the decoder; outColorSpace reports what was
        // actually used.
        options.inPreferredColorSpace = colorSpace;
    }

    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        return builder.setSettingsText((CharSequence) null);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
