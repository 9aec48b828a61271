/*
 * Asks for notification permission and binds the signed-in user to a JPush alias of the form
 * systemType_userId. Binding initialises JPush, saves the alias under the "alias" preference and,
 * 700 ms later on the main thread, calls setAlias and getAlias with the ADD sequence id. Both
 * replies therefore reach Receiver.onAliasOperatorResult as ADD, which can resend the saved alias.
 * bindStoredAlias lets a later launch reuse that saved alias or rebuild it from the stored
 * systemType and userId.
 */
package com.garvemex.app.global.push;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.envm.EnumPush;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;

public final class PushNotificationHelper {
    /**
     * Request code passed to requestPermissions; the activity's onRequestPermissionsResult
     * receives the answer under this value.
     */
    public static final int REQUEST_POST_NOTIFICATIONS = 7001;

    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private PushNotificationHelper() {
    }

    /**
     * Does nothing below Android 13, where POST_NOTIFICATIONS is not a runtime permission, or when
     * the permission is already granted.
     */
    public static void requestPostNotificationsAfterLogin(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        ActivityCompat.requestPermissions(activity, new String[]{POST_NOTIFICATIONS},
                REQUEST_POST_NOTIFICATIONS);
    }

    /**
     * Skips binding when either part is empty; "prod" and "42" give the alias "prod_42".
     */
    public static void bindAliasAfterLogin(String systemType, String userId) {
        String alias = buildAlias(systemType, userId);
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        bindAlias(alias);
    }

    /**
     * A saved alias wins over the stored fields; if neither yields a value, nothing is bound.
     */
    public static void bindStoredAlias() {
        String alias = SPUtils.getString(BaseApplication.instance, "alias", "");
        if (TextUtils.isEmpty(alias)) {
            alias = buildAlias(SPUtils.getString(BaseApplication.instance, "systemType", ""),
                    SPUtils.getString(BaseApplication.instance, "userId", ""));
        }
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        bindAlias(alias);
    }

    private static String buildAlias(String systemType, String userId) {
        if (TextUtils.isEmpty(systemType) || TextUtils.isEmpty(userId)) {
            return "";
        }
        return systemType + "_" + userId;
    }

    private static void bindAlias(final String alias) {
        JPushInterface.init(BaseApplication.instance);
        SPUtils.putString(BaseApplication.instance, "alias", alias);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                JPushInterface.setAlias(BaseApplication.instance, EnumPush.ADD.getDataId(), alias);
                JPushInterface.getAlias(BaseApplication.instance, EnumPush.ADD.getDataId());
                LogUtils.e("getRegistrationID=" + JPushInterface.getRegistrationID(BaseApplication.instance));
                LogUtils.e("SystemType=" + alias);
            }
        }, 700);
    }
}
