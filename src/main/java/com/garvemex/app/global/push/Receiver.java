/*
 * Receives JPush callbacks: most only log, alias replies may trigger one resend, and tapping a
 * notification opens MainActivity with the message. Alias replies are matched to an operation by
 * their sequence number, which PushNotificationHelper and AppLogoutUtils set from EnumPush. The
 * static aliasRetried flag is shared by all receiver instances and limits resends to one until a
 * reply with another error code arrives.
 */
package com.garvemex.app.global.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.envm.EnumPush;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.MainActivity;

public class Receiver extends JPushMessageReceiver {
    private static final String TAG = "JIGUANG";
    /**
     * Set after the one resend of the saved alias and cleared by any ADD reply whose code is not
     * 6022, so a second 6022 in a row ends the retries.
     */
    private static boolean aliasRetried = false;

    /**
     * 推送连接服务器成功
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        Log.e(TAG, "onConnected");
    }


    /**
     * 注册id失败或成功执行
     */
    @Override
    public void onRegister(Context context, String registerId) {
        super.onRegister(context, registerId);
        Log.e(TAG, "onRegister" + registerId);

    }

    /**
     * 别名操作结果回调
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        int sequence = jPushMessage.getSequence();
        int errorCode = jPushMessage.getErrorCode();
        // The setAlias call and the getAlias query from PushNotificationHelper both use the ADD
        // sequence, so either reply can land in that branch; other sequences fall through to the
        // log line.
        switch (EnumPush.getByCurId(sequence)) {
            case ADD:
                // A 6022 reply to an ADD resends the saved alias under the same sequence once;
                // another resend waits until a reply with a different code has arrived.
                if (errorCode == 6022 && !aliasRetried) {
                    aliasRetried = true;
                    JPushInterface.setAlias(BaseApplication.instance, EnumPush.ADD.getDataId(), SPUtils.getString(BaseApplication.instance, "alias", ""));
                } else if (errorCode != 6022) {
                    aliasRetried = false;
                }
                break;
            default:
                break;
        }
        // Logs the alias from the reply for every sequence, including DELETE.
        Log.i("SystemType", "SystemType:" + jPushMessage.getAlias());
    }


    /**
     * 通知栏接收到推送信息
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
    }

    /**
     * 点击通知栏事件
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Log.e(TAG, notificationMessage.notificationExtras + "onNotifyMessageOpened");
        String data = notificationMessage.notificationExtras;
        try {
            // Title, content and the raw extras string go to MainActivity, the extras under
            // "data". FLAG_ACTIVITY_NEW_TASK is needed because the receiver's context is not an
            // activity. CLEAR_TOP closes the activities above an existing MainActivity in its
            // task.
            Intent intent = new Intent(context, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(JPushInterface.EXTRA_NOTIFICATION_TITLE, notificationMessage.notificationTitle);
            bundle.putString(JPushInterface.EXTRA_ALERT, notificationMessage.notificationContent);
            bundle.putString("data", data);
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Throwable e) {
            LogUtils.e(e.getMessage());
        }
    }


    /**
     * 自定义消息推送是回调
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        Log.e(TAG, "onMessage");
    }

    /**
     * 通知栏按钮点击回调
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the extra attached to the tapped button; the value is only checked for null and
        // logged, and no action is taken.
        String nActionExtra = intent.getExtras().getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA);
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
        }
    }
}
