// Stand-in for the JPush SDK's JPushInterface (cn.jiguang.sdk:jpush, not served). The push service is
// host-side and not part of this build: there is no connection, so no registration ID ("") and no
// alias on a server. The notification checks use the Android API.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";

    public static void init(Context context) {
        // no push connection to open in this build
    }

    public static void setAlias(Context context, int sequence, String alias) {
        // no push server to hold the alias in this build
    }

    public static void getAlias(Context context, int sequence) {
        // no push server to ask in this build
    }

    public static void deleteAlias(Context context, int sequence) {
        // no push server to hold the alias in this build
    }

    /** The ID the push server gave this device; none without a push connection. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setBadgeNumber(Context context, int num) {
        // launcher badges are set by the push SDK's vendor channels, absent here
    }

    /** 1 if the app may show notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
