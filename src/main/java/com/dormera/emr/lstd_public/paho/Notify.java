/*
 * Posts a system notification for a received push message; tapping it opens the screen named by
 * the given intent. Each call takes a fresh id from a synchronized counter, so notifications stack
 * instead of replacing each other. On API 26 and above it registers the single channel before
 * posting.
 */
package com.dormera.emr.lstd_public.paho;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dormera.emr.lstd_public.R;

/**
 * 收到推送消息时在通知栏提示，点击打开 intent 指定的界面
 */
public class Notify {

    private static final String CHANNEL_ID = "mqtt_message";
    /**
     * Next notification id; it starts at 1 and only grows, through nextId.
     */
    private static int notificationId = 1;

    public static void notifcation(Context context, String messageString, Intent intent, int notificationTitle) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        String title = context.getString(notificationTitle);
        int id = nextId();
        // The id is also the PendingIntent request code, so each notification keeps its own
        // pending intent and FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setSmallIcon(R.mipmap.ic_laucher_yiliao)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(messageString)
                .setTicker(title + " " + messageString)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);
        // Channels are required from API 26, and creating an existing channel again is allowed, so
        // this runs on every post.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(CHANNEL_ID);
        }
        notificationManager.notify(id, builder.build());
    }

    private static synchronized int nextId() {
        return notificationId++;
    }
}
