// Stand-in for JPush (cn.jpush.android.service.JCommonService, not served): the service the app subclasses; it keeps
// no connection. What the push server sends to this device arrives through deliverMessage/deliverNotification and is
// handed on as the SDK does: a custom message as a MESSAGE_RECEIVED broadcast; a notification is shown, announced by
// NOTIFICATION_RECEIVED, and tapping it sends NOTIFICATION_OPENED. Nothing arrives before init or while push is stopped.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

public class JCommonService extends Service {
    private static final String CHANNEL_ID = "jpush";
    private static int notificationId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void deliverMessage(Context context, String title, String message, String contentType, String extras) {
        if (JPushInterface.isPushStopped(context)) return;
        context.sendBroadcast(appIntent(context, JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_TITLE, title)
                .putExtra(JPushInterface.EXTRA_MESSAGE, message)
                .putExtra(JPushInterface.EXTRA_CONTENT_TYPE, contentType)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    public static void deliverNotification(Context context, String title, String alert, String extras) {
        if (JPushInterface.isPushStopped(context)) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int id = ++notificationId;
        Intent opened = appIntent(context, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(alert)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(id, builder.build());
        context.sendBroadcast(appIntent(context, JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    private static Intent appIntent(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName()).addCategory(context.getPackageName());
    }
}
