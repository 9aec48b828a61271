/*
 * Reports whether the default Bluetooth adapter exists and is on: a missing adapter shows a toast
 * and returns false, and an adapter that is off returns false without a message.
 */
package com.garvemex.app.mvc.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ToastUtils;

public class BluetoothUtil {
    /**
     * 检查设备是否支持蓝牙功能并且是否已经开启
     *
     * @param activity Context对象，用于获取提示文字
     * @return true：设备支持蓝牙并且已经开启，false：设备不支持蓝牙或未开启
     */
    public static boolean isBluetoothEnabled(Context activity) {
        // Uses the process-wide default adapter, so activity only serves to look up the toast
        // text.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // 检查设备是否支持蓝牙功能
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙功能
            ToastUtils.showToast(activity.getString(R.string.设备不支持蓝牙功能));
            return false;
        }

        // 检查蓝牙是否已经开启
        if (!bluetoothAdapter.isEnabled()) {
            // 蓝牙未开启
            bluetoothAdapter.isEnabled();
            return false;
        }

        // 设备支持蓝牙并且已经开启
        return true;
    }
}
