/*
 * Runs as a started Android service that finds a BLE device by name, connects to it and turns each
 * text frame it notifies into a weight in grams. onStartCommand takes the name from the
 * "deviceName" extra and starts a scan and a 15-second timer. The scan callback connects on the
 * first name match, and the GATT callback discovers services, enables notifications on fff1 of
 * service fff0, then parses each notification. Every result leaves through the single resultIntent
 * as "bleStatus" and "bleContent" extras. Sending "stop" in place of a name tears the connection
 * down.
 */
package com.garvemex.app.mvc.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.UUID;

public class BleService extends Service {

    private static final long TIMER_DURATION = 15000; // 15秒倒计时

    // 你的设备蓝牙服务的UUID（根据实际情况替换）
    public static final UUID VID_PID_CHARACTERISTIC_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    // 你的设备蓝牙特征值的UUID，用于接收数据（根据实际情况替换）
    public static final UUID VID_PID_CHARACTERISTIC_UUID1 = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    BluetoothAdapter bluetoothAdapter;
    BluetoothGatt bluetoothGatt;
    String deviceName = "";

    /**
     * One Intent is reused for every broadcast, so extras accumulate: a weight broadcast from
     * onCharacteristicChanged sets only "bleContent" but still carries the "bleStatus" put last,
     * e.g. 1 after a successful discovery.
     */
    Intent resultIntent = new Intent("MY_RESULT_ACTION");

    int bleContent; // 称重数值（克）
    /**
     * Only onStartCommand (0), onServicesDiscovered (1 or 2) and stopOperation (3) assign it; a
     * disconnect broadcasts 2 without storing it, and the timer reads it to decide whether
     * connecting has stalled.
     */
    int bleStatus; //0 正在连接  1 连接  2 断开  3 停止

    private Runnable timerRunnable;
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
            if (device.getName() != null) {
                LogUtils.e(device.getName() + "==" + device.getAddress());
            }
            // Matching is exact and case-sensitive; a device with no name gives null, which equals
            // never matches. The first match stops the scan before connecting.
            if (deviceName.equals(device.getName())) {
                stopScanning();
                LogUtils.e(String.format("winter========>%s===%s===%s", device.getName(), device.getAddress(), String.valueOf(device.getType())));
                connectToDevice(device.getAddress());
            }
        }
    };

    /**
     * 初始化蓝牙
     */
    private void initBle() {
        // 获取设备的蓝牙适配器
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();

        // A disabled adapter is only logged and startScanning still runs; with a null adapter
        // startScanning does nothing, so no error reaches the caller.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // 如果设备不支持蓝牙或者蓝牙未开启，那么在这里进行相应的处理
            LogUtils.e("Bluetooth is not available or not enabled");
        }
        startScanning();
    }

    public void startScanning() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.startLeScan(leScanCallback);
        }
    }

    public void stopScanning() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
    }

    private void disconnectAndStop() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
        // 停止服务
        stopSelf();
    }

    /**
     * 连接设备
     */
    private void connectToDevice(String deviceAddress) {

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(deviceAddress);
        if (device == null) {
            return;
        }
        if (bluetoothGatt != null) {
            // 关闭之前的连接，否则可能会出现连接失败
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        bluetoothGatt = device.connectGatt(this, false, gattCallback);

    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                LogUtils.e("onConnectionStateChange:STATE_CONNECTED");
                // 连接成功，发现服务
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A disconnect cancels the pending timeout, so the 15-second stop cannot fire
                // afterwards even while bleStatus is still 0, and status 2 is reported to
                // receivers.
                LogUtils.e("onConnectionStateChange:STATE_DISCONNECTED");
                // 重置计时
                handler.removeCallbacks(timerRunnable);
                resultIntent.putExtra("bleStatus", 2);
                sendBroadcast(resultIntent);
            }
        }

        BluetoothGattService mDeviceInfoService = null;

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            LogUtils.e("onServicesDiscovered");
            // bleStatus becomes 1 before the service lookup. If the service is missing, status 2
            // is reported instead.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                bleStatus = 1;
                LogUtils.e("onServicesDiscovered:GATT_SUCCESS");
                for (BluetoothGattService service : gatt.getServices()) {
                    LogUtils.e("onServicesDiscovered:GATT_SUCCESS:service:" + service.getUuid() + "=====>" + service.toString());
                }
                mDeviceInfoService = gatt.getService(VID_PID_CHARACTERISTIC_UUID);
                if (mDeviceInfoService == null) {
                    bleStatus = 2;
                } else {
                    BluetoothGattCharacteristic characteristic = mDeviceInfoService.getCharacteristic(VID_PID_CHARACTERISTIC_UUID1);
                    setCharacteristicNotification(characteristic, true);
                }
            } else {
                bleStatus = 2;
            }
            // Every discovery result, success or not, cancels the timeout, so the timer only
            // guards scanning and connecting; bleContent 0 clears any earlier reading for
            // receivers.
            handler.removeCallbacks(timerRunnable);
            resultIntent.putExtra("bleContent", 0);
            resultIntent.putExtra("bleStatus", bleStatus);
            sendBroadcast(resultIntent);
        }

        @Override
        public void onCharacteristicRead(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, int status) {

            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] data = characteristic.getValue();
            }
            LogUtils.e("onCharacteristicRead:" + characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic, int status) {
            LogUtils.e("onCharacteristicWrite:" + characteristic.getValue());
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            gatt.readDescriptor(descriptor);
        }

        @Override
        public void onCharacteristicChanged(@NonNull BluetoothGatt gatt, @NonNull BluetoothGattCharacteristic characteristic) {
            // 接收到传感器数据，处理数据
            byte[] value = characteristic.getValue();
            try {
                String string = new String(value, "UTF-8");
                LogUtils.e("onCharacteristicChanged:" + string);
                // Strips spaces, line breaks, commas and the ST/NT markers before parsing, e.g.
                // "ST, 1.250kg\r\n" becomes "1.250kg". "kg" is tested before "g" because "kg" also
                // contains "g".
                string = string.replace(" ", "").replace("\n", "").replace("\r", "").replace(",", "").replace("ST","").replace("NT","");
                // The unit must be the last one or two characters: "1.250kg" gives 1.250 × 1000 =
                // 1250, "850g" gives 850 and a bare "850" gives 850; intValue drops any fraction,
                // so "12.7g" gives 12.
                if (string.contains("kg"))
                    bleContent = BigDecimalUtil.mul(BigDecimalUtil.toBigDecimal(string.substring(0, string.length() - 2)).doubleValue(), 1000.0).intValue();
                else if (string.contains("g"))
                    bleContent = BigDecimalUtil.toBigDecimal(string.substring(0, string.length() - 1)).intValue();
                else
                    bleContent = BigDecimalUtil.toBigDecimal(string).intValue();
                // A zero reading ends here with no broadcast.
                if (bleContent == 0) return;
                //如果过滤小只值开启，那么小只值就不添加
                if (SPUtils.getBoolean(BaseApplication.instance, "bleFilterValueBoolean", false)) {
                    int bleFilterValue = SPUtils.getInt(BaseApplication.instance, "bleFilterValue", 0);

                    // The threshold is compared in grams and only for frames whose text contains
                    // "g", which includes "kg" frames; unitless frames always pass. With a
                    // threshold of 50, "30g" shows a toast and is not broadcast, while "30" is
                    // broadcast.
                    if (string.contains("g")&&bleContent < bleFilterValue) {
                        ToastUtils.showToast(getString(R.string.数据已过滤));
                        return;
                    }

                }
                resultIntent.putExtra("bleContent", bleContent);
                sendBroadcast(resultIntent);
            } catch (UnsupportedEncodingException e) {
                // The raw bytes and the error text go out under a separate "content" key, leaving
                // "bleContent" as it was.
                String s = "value=" + Arrays.toString(value) + getString(R.string.错误) + e.getMessage();
                resultIntent.putExtra("content", s);
                sendBroadcast(resultIntent);
                e.printStackTrace();
            }
        }
    };

    /**
     * Created on the thread that builds the service, which for an Android service is the main
     * thread, so the timeout runnable runs there.
     */
    private Handler handler = new Handler();
    private boolean isTimerRunning = false;


    /**
     * bluetoothGatt, the characteristic and its 0x2902 descriptor must all exist, because none is
     * null-checked. The enable or disable value is written to that descriptor and read back once
     * the write completes.
     */
    private void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        bluetoothGatt.setCharacteristicNotification(characteristic, enabled);

        // 0x2902 is the standard Client Characteristic Configuration descriptor; on Android,
        // setCharacteristicNotification only enables local delivery, and the device starts sending
        // once this value is written.
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        bluetoothGatt.writeDescriptor(descriptor);
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public OnClickListenerPositionInt getOnClickListenerPositionInt() {
        return onClickListenerPositionInt;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound; callers start it with an Intent and
        // receive results as broadcasts.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command begins as connecting (0), which the new timer's check relies on.
        bleStatus = 0;
        if (intent != null) {
            // The "deviceName" extra is required on every non-null intent, since equals is called
            // on it; "stop" is a command, not a device name.
            deviceName = intent.getStringExtra("deviceName");

            if (deviceName.equals("stop")) {
                // stopOperation ends scanning and the connection and reports status 3, but the
                // service itself keeps running.
                stopOperation();
            } else {
                initBle();
                // The old runnable is removed before the field is reassigned; once reassigned its
                // reference is lost, and a pending timeout from an earlier start could no longer
                // be cancelled.
                handler.removeCallbacks(timerRunnable);
                timerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 倒计时15秒后仍未连接则停止
                        if (bleStatus == 0) {
                            stopOperation();
                        }
                    }
                };
                resetTimer();
            }
        }
        // START_STICKY lets the system recreate the service after it is killed; such restarts may
        // pass a null intent, which the check above turns into a no-op.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // 当Service被销毁时，取消回调
        resultIntent.putExtra("bleContent", -1024);
        // Sends -1024 as "bleContent" before teardown, then cancels the timeout and closes any
        // GATT connection.
        sendBroadcast(resultIntent);
        handler.removeCallbacks(timerRunnable);
        if (bluetoothGatt != null) {
            // 关闭之前的连接，否则可能会出现连接失败
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        super.onDestroy();
    }

    private void startTimer() {
        if (isTimerRunning) {
            handler.removeCallbacks(timerRunnable);
        }
        handler.postDelayed(timerRunnable, TIMER_DURATION);
        isTimerRunning = true;
    }

    private void resetTimer() {
        // 取消当前的倒计时
        if (isTimerRunning) {
            handler.removeCallbacks(timerRunnable);
        }
        // 开始新的倒计时
        startTimer();
    }

    private void stopOperation() {
        if (bluetoothGatt != null) {
            // Any exception from disconnect or close is logged; if one is thrown, bluetoothGatt
            // keeps its old value.
            try {
                bluetoothGatt.disconnect();
                bluetoothGatt.close();
                bluetoothGatt = null;
            } catch (Exception e) {
                LogUtils.e("DeadObjectException occurred" + e);
            }
        }

        // 停止任务等其他操作
        isTimerRunning = false;
        stopScanning();
        // Status 3 means a timeout still pending from the last start finds bleStatus non-zero and
        // does nothing; the posted runnable itself is not removed here.
        bleStatus = 3;
        if (resultIntent != null) {
            resultIntent.putExtra("bleContent", 0);
            resultIntent.putExtra("bleStatus", bleStatus);
            sendBroadcast(resultIntent);
        }
    }

}
