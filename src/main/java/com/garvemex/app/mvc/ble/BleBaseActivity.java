/*
 * Base for Bluetooth screens. It checks that Bluetooth is on, then gets runtime permissions: the
 * full Bluetooth and location set on Android 12 and later, fine location only below that. Once
 * these are held, it starts BleService with the saved device name and listens for
 * "MY_RESULT_ACTION" broadcasts. Each broadcast's status is stored in bleStatus and passed on
 * through setType. Subclasses call initBle after initView has created serviceIntent, and override
 * setType to react.
 */
package com.garvemex.app.mvc.ble;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.tool.SPUtils;

public class BleBaseActivity<T extends ViewBinding> extends BaseActivity<T> {
    /**
     * Request code checked in onRequestPermissionsResult to recognise this screen's permission
     * request.
     */
    int REQUEST_BLUETOOTH_PERMISSION = 3000;
    Intent serviceIntent;

    /**
     * Start value before any status arrives; replaced by each broadcast and by the Bluetooth-off
     * check.
     */
    int bleStatus = 1024;

    /** True once intoBle has registered resultReceiver; onDestroy unregisters it. */
    boolean receiverRegistered;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // intoBle needs this intent. Calling initBle before initView only shows a toast and starts
        // no service.
        serviceIntent = new Intent(this, BleService.class);
    }

    /**
     * Hook run after every bleStatus change; the base does nothing.
     */
    public void setType() {//重写
    }


    private BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 从Intent中获取传递的数据
            if (intent != null) {
                // A broadcast without the extra sets status 0.
                bleStatus = intent.getIntExtra("bleStatus", 0);
                setType();
            }
        }
    };

    public void initBle() {
        if (BluetoothUtil.isBluetoothEnabled(this)) {
            // Android 12 (API 31) introduced the separate scan and connect permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestPermissions();

            } else {
                // 检查定位权限是否已授予
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 请求定位权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_BLUETOOTH_PERMISSION);
                } else {
                    // 定位权限已授予，初始化蓝牙
                    intoBle();
                }
            }
        } else {
            // With Bluetooth off, no permission is requested and no service is started; status 4
            // goes straight to setType.
            bleStatus = 4;
            setType();

        }
    }

    private void requestPermissions() {
        // All six are requested together if any one is missing. The service starts only when all
        // are held.
        String[] permissions = {
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };

        boolean allPermissionsGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            }
        }

        if (!allPermissionsGranted) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_BLUETOOTH_PERMISSION);
        } else {
            // 所有权限都已授予，执行相应操作
            intoBle();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied result shows a toast and starts nothing. An empty result array, as for an
        // interrupted request, leaves the flag true and proceeds to intoBle.
        if (requestCode == REQUEST_BLUETOOTH_PERMISSION) {
            boolean allPermissionsGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (allPermissionsGranted) {
                // 所有权限都已授予，执行相应操作
                intoBle();

            } else {
                // 有权限未授予，可以显示相应提示或引导用户打开设置页面
                Toast.makeText(this, getString(R.string.蓝牙权限未完全授予), Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (requestCode == REQUEST_BLUETOOTH_PERMISSION) {
            boolean allPermissionsGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (allPermissionsGranted) {
                // 所有权限都已授予，执行相应操作
                intoBle();

            } else {
                // 有权限未授予，可以显示相应提示或引导用户打开设置页面
                Toast.makeText(this, getString(R.string.部分权限未获得), Toast.LENGTH_SHORT).show();

            }
        }
    }

    public void intoBle() {
        if (serviceIntent != null) {
            // Device name saved under "bleInfo", or an empty string when none is saved.
            serviceIntent.putExtra("deviceName", SPUtils.getString(this, "bleInfo", ""));
            // The service is started on every call, while the receiver is registered only the
            // first time.
            startService(serviceIntent);
            // 注册广播接收器, once: a repeated setup (retry) keeps the first registration
            if (!receiverRegistered) {
                IntentFilter filter = new IntentFilter("MY_RESULT_ACTION");
                // From Android 14 an app's own broadcast needs a receiver marked not exported (a flag of
                // Android 13); without it the registration throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(resultReceiver, filter, RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(resultReceiver, filter);
                }
                receiverRegistered = true;
            }
        } else {
            Toast.makeText(this, getString(R.string.服务意图为空无法启动服务), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            unregisterReceiver(resultReceiver);
        }
    }


}
