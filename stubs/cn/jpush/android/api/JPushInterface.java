// Stand-in for JPush (cn.jpush.android.api.JPushInterface, the Android SDK is not served): no push connection;
// alias requests are answered as the service does, through the app's JPushMessageReceiver.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setChannel(Context context, String channel) {
    }

    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        answerAlias(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        answerAlias(context, sequence, null);
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }

    private static void answerAlias(Context context, int sequence, String alias) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_OPERATION, JPushMessageReceiver.OPERATION_ALIAS)
                .putExtra(JPushMessageReceiver.EXTRA_SEQUENCE, sequence)
                .putExtra(JPushMessageReceiver.EXTRA_ALIAS, alias)
                .putExtra(JPushMessageReceiver.EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }
}
