// Stand-in for the hand-held BLE scale the app weighs with (a device, not part of the app), for the
// tests, on Robolectric's Bluetooth shadows: it advertises under its name, takes the GATT connection the
// app's BleService opens, offers service 0000fff0 with the notify characteristic 0000fff1 (and its client
// configuration descriptor 0x2902, which the app writes) and notifies weights as the scale sends them
// ("ST,NT, 1.250kg\r\n").
package com.garvemex.scale;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import com.garvemex.app.AppHost;
import com.garvemex.app.mvc.ble.BleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class ScaleStandIn {
    public static final String ADDRESS = "A4:C1:38:00:00:01";
    private final String name;
    private ServiceController<BleService> service;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic weight;

    public ScaleStandIn(String name) {
        this.name = name;
    }

    /** Bluetooth on, and the user allows Bluetooth, location and the camera. */
    public static void allowBluetooth() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
    }

    /** Runs the app's BleService as the system does for the start the app asked for last; returns the device name it was given. */
    public String runService() {
        Intent[] start = new Intent[1];
        boolean ok = AppHost.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (!"stop".equals(i.getStringExtra("deviceName"))) {
                    start[0] = i;
                    return true;
                }
            }
            return false;
        });
        assertFalse("the app did not start BleService", !ok);
        run(start[0]);
        return start[0].getStringExtra("deviceName");
    }

    /** Runs BleService for the start intent given. */
    public void run(Intent start) {
        service = Robolectric.buildService(BleService.class, start).create().startCommand(0, 1);
    }

    /** Advertises under the scale's name to the scans running, and accepts the connection the app opens. */
    public void advertiseAndConnect() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(device).setName(name);
        for (BluetoothAdapter.LeScanCallback cb : shadowOf(adapter).getLeScanCallbacks()) {
            cb.onLeScan(device, -60, new byte[0]);
        }
        BluetoothDevice remote = adapter.getRemoteDevice(ADDRESS);
        assertFalse("the app did not connect to the scale", shadowOf(remote).getBluetoothGatts().isEmpty());
        gatt = shadowOf(remote).getBluetoothGatts().get(0);
        BluetoothGattService s = new BluetoothGattService(BleService.VID_PID_CHARACTERISTIC_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        weight = new BluetoothGattCharacteristic(BleService.VID_PID_CHARACTERISTIC_UUID1,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        weight.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(weight);
        shadowOf(gatt).addDiscoverableService(s);
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        AppHost.pass(300);
    }

    /** The scale notifies a weighing, as text. */
    @SuppressWarnings("deprecation")
    public void send(String text) {
        assertNotNull("not connected", gatt);
        weight.setValue(text.getBytes(StandardCharsets.UTF_8));
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, weight);
        AppHost.pass(300);
    }

    /** The scale drops the connection. */
    public void disconnect() {
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        AppHost.pass(300);
    }

    public BleService service() {
        return service.get();
    }
}
