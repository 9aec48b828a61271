/*
 * Foreground service that vibrates the device in an endless pattern of one second on and one
 * second off until told to stop. Callers control it with intents whose action is START_VIBRATION
 * or STOP_VIBRATION, and every start command also posts the foreground notification. A screen
 * on/off receiver is registered in onCreate and unregistered in onDestroy. While isVibrating is
 * set, it restarts the pattern when the screen turns off, or when the screen turns on with the
 * keyguard locked.
 */
package com.garvemex.app.mvc.ble;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.Nullable;

public class VibrationService extends Service {
    private static final String CHANNEL_ID = "VibrationServiceChannel";
    private static final int NOTIFICATION_ID = 1;

    private Vibrator vibrator;
    /**
     * True from a successful startVibration until stopVibration. The screen receiver reads it to
     * decide whether to restart the pattern.
     */
    private boolean isVibrating = false;

    private BroadcastReceiver screenReceiver;
    private KeyguardManager keyguardManager;

    @Override
    public void onCreate() {
        super.onCreate();
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

        // 注册屏幕亮灭广播
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    // 屏幕熄灭，重新触发震动
                    if (isVibrating) {
                        startVibration();
                    }
                } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    // 屏幕点亮，检查是否需要重新震动
                    if (keyguardManager.isKeyguardLocked() && isVibrating) {
                        startVibration();
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On API 26 and above the channel must exist before the notification is built; creating an
        // existing channel again with the same values has no effect.
        createNotificationChannel();

        // 创建前台服务通知
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID)
                : new Notification.Builder(this);
        Notification notification = builder
                .setContentTitle("Vibration Service")
                .setContentText("Running...")
                .setSmallIcon(android.R.drawable.ic_dialog_info) // 使用系统图标
                .build();

        // startForeground runs on every command, before the action is handled.
        startForeground(NOTIFICATION_ID, notification);

        // After a sticky restart the intent is null, so the service comes back in the foreground
        // without vibrating.
        if (intent != null) {
            String action = intent.getAction();
            if ("START_VIBRATION".equals(action)) {
                startVibration();
            } else if ("STOP_VIBRATION".equals(action)) {
                stopVibration();
            }
        }

        return START_STICKY; // 服务被系统杀死后会尝试重启
    }

    private void startVibration() {
        // On a device without a vibrator nothing happens and the flag is left unchanged. Calling
        // this again replaces the running waveform.
        if (vibrator != null && vibrator.hasVibrator()) {
            isVibrating = true;
            // 无限循环震动：1秒震动，1秒暂停
            long[] pattern = {0, 1000, 1000}; // 0表示立即开始，1000ms震动，1000ms暂停
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                VibrationEffect effect = VibrationEffect.createWaveform(pattern, 0); // repeat=0 表示无限循环
                vibrator.vibrate(effect);
            } else {
                // 旧版本API
                vibrator.vibrate(pattern, 0); // repeat=0 无限循环
            }
        }
    }

    private void stopVibration() {
        // cancel runs only when this service has recorded a vibration.
        if (vibrator != null && isVibrating) {
            vibrator.cancel();
            isVibrating = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        unregisterReceiver(screenReceiver);
        stopVibration();
        stopForeground(true);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started, not bound: binding is not supported.
        return null;
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Vibration Service Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }
}
