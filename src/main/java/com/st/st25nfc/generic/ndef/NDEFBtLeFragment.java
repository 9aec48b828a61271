/*
 * Shows and edits a Bluetooth LE NDEF record. onCreateView takes the serialized NDEF message and
 * record index from the arguments, registers a permission launcher, binds the widgets and fills
 * them from the record, then sets display or edit mode. Turning on edit mode requests Bluetooth
 * permissions; once they are granted, the bonded devices are cached in mPairedDevices. The
 * device-picker dialog lists those devices after the phone's own adapter. updateContent writes the
 * name, the six address bytes and the LE role back into the same record object held inside the
 * message.
 */
package com.st.st25nfc.generic.ndef;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.st.st25nfc.R;
import com.st.st25nfc.generic.util.UIHelper;
import com.st.st25sdk.Helper;
import com.st.st25sdk.STException;
import com.st.st25sdk.ndef.BtLeRecord;
import com.st.st25sdk.ndef.NDEFMsg;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class NDEFBtLeFragment extends NDEFRecordFragment
{
    /**
     * Root view inflated in onCreateView; initFragmentWidgets looks up every widget inside it, so
     * it must be set first.
     */
    private View mView;
    private BtLeRecord mBtLeRecord;
    static final String TAG = "NDEFBtLeFragment";
    /**
     * Launching action read from the arguments; 2 means display only, and any other value means
     * editable.
     */
    private int mAction;
    private Button mPrevConnectedDevicesButton;
    private Spinner mLERoleSpinner;
    private EditText mDeviceNameEditText;
    private EditText mAddrByte5EditText;
    private EditText mAddrByte4EditText;
    private EditText mAddrByte3EditText;
    private EditText mAddrByte2EditText;
    private EditText mAddrByte1EditText;
    private EditText mAddrByte0EditText;

    /* Specialization for Bluetooth management */
    private ArrayList<String> mDeviceListName;
    /**
     * Parallel to mDeviceListName: entry i of both lists describes the same device, and the dialog
     * spinner position indexes both. Both lists are rebuilt each time the dialog opens.
     */
    private ArrayList<String> mDeviceListMacAddr;
    private ActivityResultContracts.RequestMultiplePermissions mMultiplePermissionsContract;
    private ActivityResultLauncher<String[]> mMultiplePermissionLauncher;
    /**
     * Set true when every requested permission is granted, or already was, and false as soon as
     * one is denied.
     */
    private boolean mBtPermissionGranted = false;
    private BluetoothAdapter mBtAdapter = null;

    /**
     * Stays null until permissions are granted and getBondedDevices runs; while null, the dialog
     * lists only the phone itself.
     */
    Set<BluetoothDevice> mPairedDevices = null;

    /**
     * Returns a fragment with no arguments; the caller must attach a Bundle with the NDEF message,
     * record index and action before the view is created, or onCreateView returns null.
     */
    public static NDEFBtLeFragment newInstance(Context context)
    {
        NDEFBtLeFragment myFragment = new NDEFBtLeFragment();

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        int action;

        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_ndef_btle, container, false);

        Bundle bundle = getArguments();
        // Without arguments there is no record to show, so no view is returned.
        if (bundle == null) {
            Log.e(TAG, "Fatal error! Arguments are missing!");
            return null;
        }

        NDEFMsg msg = (NDEFMsg) bundle.getSerializable(NDEFKey);
        int nbRecord = bundle.getInt(RecordNbrKey);
        // The record at this index must be a BtLeRecord or the cast throws ClassCastException;
        // later edits go into this object inside msg.
        mBtLeRecord = (BtLeRecord) msg.getNDEFRecord(nbRecord);

        // BT related initialization
        this.mMultiplePermissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
        // Registration must come before initFragmentWidgets and ndefRecordEditable(true) below,
        // because enabling edit mode calls askPermissions, which launches this launcher.
        mMultiplePermissionLauncher = registerForActivityResult(mMultiplePermissionsContract, new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                Log.d(TAG, "Multiple permissions result: " + result);
                // The first denied permission shows a toast, marks the permissions as not granted
                // and returns without fetching devices. Only when every entry is true, which
                // includes an empty result map, are the bonded devices read.
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    String key = entry.getKey();
                    boolean value = entry.getValue();
                    Log.d(TAG, "Key: " + key + ", value: " + value);
                    if (!value) {
                        showToast(R.string.bt_permission_not_granted);
                        mBtPermissionGranted = false;
                        return;
                    }
                }
                mBtPermissionGranted = true;
                getBondedDevices();
            }
        });

        initFragmentWidgets();

        // Get Launching state : display (2) / update
        action = bundle.getInt("action");
        mAction = action;
        // getInt returns 0 when "action" is absent, so a missing action opens the record for
        // editing.
        if (mAction == 2) {
            ndefRecordEditable(false);
        } else {
            ndefRecordEditable(true);
        }

        return mView;
    }

    private void initFragmentWidgets() {
        // Retrieve fragment's widgets
        mDeviceNameEditText = mView.findViewById(R.id.ndef_fragment_btle_device_name);
        mAddrByte5EditText = mView.findViewById(R.id.addrByte5EditText);
        mAddrByte4EditText = mView.findViewById(R.id.addrByte4EditText);
        mAddrByte3EditText = mView.findViewById(R.id.addrByte3EditText);
        mAddrByte2EditText = mView.findViewById(R.id.addrByte2EditText);
        mAddrByte1EditText = mView.findViewById(R.id.addrByte1EditText);
        mAddrByte0EditText = mView.findViewById(R.id.addrByte0EditText);
        mLERoleSpinner = mView.findViewById(R.id.leRoleSpinner);

        mPrevConnectedDevicesButton = mView.findViewById(R.id.prevConnectedDevicesButton);
        mPrevConnectedDevicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayPreviouslyConnectedDevices();
            }
        });

        // Get Bluetooth adapter
        BluetoothManager btManager = (BluetoothManager) getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        Objects.requireNonNull(btManager, "Cannot get BluetoothManager");
        mBtAdapter = btManager.getAdapter();

        // Set content from bt le record
        setContent();
    }

    /**
     * From Android 12 (API 31) the Bluetooth scan and connect permissions are requested; earlier
     * versions use the location permissions instead. If all are already held, bonded devices are
     * fetched at once; otherwise the outcome arrives later in the callback registered in
     * onCreateView.
     */
    private void askPermissions(final ActivityResultLauncher<String[]> multiplePermissionLauncher) {
        String[] allPermissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12
            allPermissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT};
        } else { // Before Android 12
            allPermissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
        }

        // Ask all the required permissions at once
        if(!hasPermissions(allPermissions)) {
            Log.d(TAG, "Launching multiple contract permission launcher for ALL required permissions");
            multiplePermissionLauncher.launch(allPermissions);
        } else {
            Log.d(TAG, "All permissions are already granted");
            mBtPermissionGranted = true;
            getBondedDevices();
        }
    }

    /**
     * Returns false for a null array and on the first permission not granted; otherwise true, so
     * an empty array yields true.
     */
    private boolean hasPermissions(String[] permissions) {
        if (permissions != null) {
            for (String permission: permissions) {
                if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "Permission is not granted: " + permission);
                    return false;
                }
                Log.d(TAG, "Permission already granted: " + permission);
            }
            return true;
        }
        return false;
    }

    private void getBondedDevices() {
        // Replaces the cached set each call; it is only reached after the permissions are granted.
        mPairedDevices = mBtAdapter.getBondedDevices();
    }

    /**
     * Removes every colon and hex-decodes the rest; a null result or any length other than six
     * bytes throws CMD_FAILED.
     */
    private byte[] convertBTAddressStringToByteArray(String btAddressStr) throws STException {
        String tmp = btAddressStr.replaceAll(":", "");
        byte[] btAddressByteArray = Helper.convertHexStringToByteArray(tmp);
        if (btAddressByteArray == null) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
        if (btAddressByteArray.length != 6) { // Wrong format for BT address
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
        return btAddressByteArray;
    }

    /**
     * Spinner positions 0–3 match role values 0–3, and position 4 stands for no or invalid role.
     * For example, {2} selects position 2; {7} or a two-byte list shows a toast and selects 4;
     * null selects 4 without a toast.
     */
    private void setLERoleSpinner(byte[] roleList) {

        if (roleList == null) {
            mLERoleSpinner.setSelection(4);
        } else {
            if (roleList.length != 1) {
                showToast(R.string.invalid_le_role);
                mLERoleSpinner.setSelection(4);
            } else {
                byte leRole = roleList[0];
                if (leRole == 0 || leRole == 1 || leRole == 2 || leRole == 3) {
                    mLERoleSpinner.setSelection(leRole);
                } else {
                    showToast(R.string.invalid_le_role);
                    mLERoleSpinner.setSelection(4);
                }
            }
        }
    }

    /**
     * Maps the displayed text, not the position, so these literals must match the spinner's item
     * strings exactly. Any other text, including "No LE Role", yields -1, which updateContent
     * treats as an unset role.
     */
    private byte getSelectedLERole() {
        String selectedItem = (String) mLERoleSpinner.getSelectedItem();
        byte leRole;
        switch (selectedItem) {
            case "Only peripheral":
                leRole = 0x00;
                break;
            case "Only central":
                leRole = 0x01;
                break;
            case "Peripheral and central, peripheral role preferred":
                leRole = 0x02;
                break;
            case "Peripheral and central, central role preferred":
                leRole = 0x03;
                break;
            case "No LE Role":
            default:
                leRole = -1;
        }
        return leRole;
    }

    /**
     * Formats in array order, index 0 first, each byte as two uppercase hex digits. A negative
     * byte such as (byte)0xAB prints as "AB", because the %x formatter treats a byte as unsigned.
     */
    private String convertBTAddressByteArrayToString(byte[] btAddr) throws STException {
        if (btAddr == null || btAddr.length != 6) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        String str = String.format("%02x", btAddr[0]).toUpperCase() + ":"
                    + String.format("%02x", btAddr[1]).toUpperCase() + ":"
                    + String.format("%02x", btAddr[2]).toUpperCase() + ":"
                    + String.format("%02x", btAddr[3]).toUpperCase() + ":"
                    + String.format("%02x", btAddr[4]).toUpperCase() + ":"
                    + String.format("%02x", btAddr[5]).toUpperCase();
        return str;
    }

    /**
     * Field n fills array index n. Each field is parsed as hex and narrowed to a byte, so "FF"
     * becomes 255 and then -1, and "1FF" (511) keeps only its low 8 bits, 0xFF. Empty or non-hex
     * text throws NumberFormatException, which updateContent does not catch.
     */
    private byte[] getBTAddressFromUI() {
        byte[] btAddr = new byte[6];
        btAddr[5] = (byte) Integer.parseInt(mAddrByte5EditText.getText().toString(), 16);
        btAddr[4] = (byte) Integer.parseInt(mAddrByte4EditText.getText().toString(), 16);
        btAddr[3] = (byte) Integer.parseInt(mAddrByte3EditText.getText().toString(), 16);
        btAddr[2] = (byte) Integer.parseInt(mAddrByte2EditText.getText().toString(), 16);
        btAddr[1] = (byte) Integer.parseInt(mAddrByte1EditText.getText().toString(), 16);
        btAddr[0] = (byte) Integer.parseInt(mAddrByte0EditText.getText().toString(), 16);
        return btAddr;
    }

    /**
     * The inverse of getBTAddressFromUI: index n goes to field n. A null array or one not six
     * bytes long throws BAD_PARAMETER before any field changes.
     */
    private void setUIBTAddress(byte[] btAddr) throws STException {
        if (btAddr == null || btAddr.length != 6) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        mAddrByte5EditText.setText(String.format("%02x", btAddr[5]).toUpperCase());
        mAddrByte4EditText.setText(String.format("%02x", btAddr[4]).toUpperCase());
        mAddrByte3EditText.setText(String.format("%02x", btAddr[3]).toUpperCase());
        mAddrByte2EditText.setText(String.format("%02x", btAddr[2]).toUpperCase());
        mAddrByte1EditText.setText(String.format("%02x", btAddr[1]).toUpperCase());
        mAddrByte0EditText.setText(String.format("%02x", btAddr[0]).toUpperCase());
    }

    /**
     * Copies the record into the widgets. If the address is rejected, the exception is only
     * printed and the address fields keep their previous text, while the name and role are still
     * applied.
     */
    public void setContent()
    {
        // Display Device name
        String btDeviceName = mBtLeRecord.getBTDeviceName();
        mDeviceNameEditText.setText(btDeviceName);

        // Display BT address
        try {
            byte[] btDeviceMacAddr = mBtLeRecord.getBTDeviceMacAddr();
            setUIBTAddress(btDeviceMacAddr);
        } catch (STException e) {
            e.printStackTrace();
        }

        // Display LE role
        byte[] btRoleList = mBtLeRecord.getBTRoleList();
        setLERoleSpinner(btRoleList);
    }

    @Override
    public void updateContent()
    {
        // Set BT device name
        String deviceName;
        // The fallback name is used only when getText returns null; an empty field stores an empty
        // name.
        if (mDeviceNameEditText.getText() != null) {
            deviceName = mDeviceNameEditText.getText().toString();
        } else {
            deviceName = "Device name unknown";
        }

        byte[] btDeviceMacAddr = getBTAddressFromUI();
        mBtLeRecord.setBTDeviceName(deviceName);
        // The address type is always written as 0, whatever value the record held before.
        mBtLeRecord.setBTDeviceMacAddrType((byte) 0);
        mBtLeRecord.setBTDeviceMacAddr(btDeviceMacAddr);

        byte leRole = getSelectedLERole();
        // The record is still updated with the name and address; only the role list is cleared.
        if (leRole < 0) {
            // Record LE role is mandatory: warn the user
            // and set BT role list to null as the field was not filled
            showToast(R.string.warning_le_role_mandatory);
            mBtLeRecord.setBTRoleList(null);
        } else {
            byte[] btRoleList = new byte[1];
            btRoleList[0] = leRole;
            mBtLeRecord.setBTRoleList(btRoleList);
        }
    }

    /**
     * Enabling edit mode also requests permissions each time, which may show the system prompt
     * again. Disabling reloads the widgets from the record, discarding any edits not yet saved
     * through updateContent.
     */
    @Override
    public void ndefRecordEditable(boolean enable)
    {
        mDeviceNameEditText.setFocusable(enable);
        mDeviceNameEditText.setFocusableInTouchMode(enable);
        mDeviceNameEditText.setClickable(enable);
        mAddrByte5EditText.setFocusable(enable);
        mAddrByte5EditText.setFocusableInTouchMode(enable);
        mAddrByte5EditText.setClickable(enable);
        mAddrByte4EditText.setFocusable(enable);
        mAddrByte4EditText.setFocusableInTouchMode(enable);
        mAddrByte4EditText.setClickable(enable);
        mAddrByte3EditText.setFocusable(enable);
        mAddrByte3EditText.setFocusableInTouchMode(enable);
        mAddrByte3EditText.setClickable(enable);
        mAddrByte2EditText.setFocusable(enable);
        mAddrByte2EditText.setFocusableInTouchMode(enable);
        mAddrByte2EditText.setClickable(enable);
        mAddrByte1EditText.setFocusable(enable);
        mAddrByte1EditText.setFocusableInTouchMode(enable);
        mAddrByte1EditText.setClickable(enable);
        mAddrByte0EditText.setFocusable(enable);
        mAddrByte0EditText.setFocusableInTouchMode(enable);
        mAddrByte0EditText.setClickable(enable);

        mLERoleSpinner.setFocusable(enable);
        mLERoleSpinner.setEnabled(enable);
        mLERoleSpinner.setClickable(enable);

        mPrevConnectedDevicesButton.setClickable(enable);
        // In display mode the device picker is removed from the layout, so the dialog can only
        // open while the record is editable.
        mPrevConnectedDevicesButton.setVisibility(enable ? View.VISIBLE : View.GONE);

        if (enable) {
            // Ask for BT permission here
            askPermissions(mMultiplePermissionLauncher);
        } else {
            setContent();
        }
    }

    /**
     * The phone's adapter is always the first list entry. Reading its name and address without
     * permission throws SecurityException, which shows a toast and returns before any dialog is
     * built. Paired entries come from the cached mPairedDevices, so they reflect the last
     * permission grant, not a fresh query.
     */
    public void displayPreviouslyConnectedDevices() {
        // A one-element array so the anonymous click listener can write the selected position.
        final int[] positionSelected = new int[1];
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(getActivity());

        View uiPrevConnectedDevicesDialog = getLayoutInflater().inflate(R.layout.fragment_dialog_with_spinner, null);

        final TextView mTextView = uiPrevConnectedDevicesDialog.findViewById(R.id.titleTextView);
        final Spinner mSpinner = uiPrevConnectedDevicesDialog.findViewById(R.id.mySpinner);

        mTextView.setText(R.string.please_select_a_device);

        // Not cancelable, so the dialog closes only through Cancel or Continue.
        builder.setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }}).setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                try {
                    // The spinner was filled from mDeviceListName, so its position indexes both
                    // parallel lists.
                    positionSelected[0] = mSpinner.getSelectedItemPosition();
                    String deviceNameSelected = mDeviceListName.get(positionSelected[0]);

                    mDeviceNameEditText.setText(deviceNameSelected);
                    String deviceMacStr = mDeviceListMacAddr.get(positionSelected[0]);
                    // If the address cannot be converted, the name field is already changed but
                    // the address fields stay as they were; the exception is only printed.
                    byte[] deviceMacByteArray = convertBTAddressStringToByteArray(deviceMacStr);
                    setUIBTAddress(deviceMacByteArray);

                    // Check if selected device name corresponds to phone name
                    if (mBtAdapter.getName().equals(deviceNameSelected)) {
                        // If phone's name is selected - set role 0x00 : Only peripheral
                        mLERoleSpinner.setSelection(0);
                    }

                } catch (STException e) {
                    e.printStackTrace();
                }
                dialog.cancel();
            }
        });

        builder.setView(uiPrevConnectedDevicesDialog);

        // Rebuilt before the spinner adapter is created, so Continue always reads the lists shown
        // in the current dialog.
        mDeviceListName = new ArrayList<>();
        mDeviceListMacAddr = new ArrayList<>();

        // First device can be the phone itself
        try {
            mDeviceListName.add(mBtAdapter.getName());
            mDeviceListMacAddr.add(mBtAdapter.getAddress());
        } catch (SecurityException e) {
            showToast(R.string.bt_permission_not_granted);
            return;
        }

        // Check if pairedDevices has entries
        if (mPairedDevices != null && mPairedDevices.size() > 0) {
            /* A given device can be a BT classic device, LE device or Dual mode device
                bit 0 represents classic, bit 1 means LE (e.g. devices are not declared dual mode)
                TYPE_UNKNOWN = 0
                TYPE_CLASSIC = 1
                TYPE_LE = 2
                TYPE_DUAL = 3 */
            // There is one or more paired devices
            for (BluetoothDevice deviceIter : mPairedDevices) {
                int deviceType = deviceIter.getType();
                // Display LE devices only !
                if (deviceType == BluetoothDevice.DEVICE_TYPE_LE || deviceType == BluetoothDevice.DEVICE_TYPE_DUAL) {
                    // Some devices can be displayed without name
                    if (deviceIter.getName() != null) {
                        mDeviceListName.add(deviceIter.getName());
                        mDeviceListMacAddr.add(deviceIter.getAddress());
                    }
                }
            }
        }

        ArrayAdapter<String> deviceListNameAdapter =
                new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, mDeviceListName);

        mSpinner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mSpinner.setAdapter(deviceListNameAdapter);

        // Select existing device name if any
        String deviceNameTxt = mBtLeRecord.getBTDeviceName();
        if (deviceNameTxt != null) {
            if(deviceNameTxt.length() > 0) {
                int pos = UIHelper.findItemPositionInStringArray(mDeviceListName.toArray(new String[0]), deviceNameTxt);
                // A negative position means the name is not in the list, so the spinner stays on
                // its first entry, the phone itself.
                if (pos >= 0) {
                    mSpinner.setSelection(pos);
                }
            }
        }

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // The dialog buttons exist only after show(), so their colors are set afterwards.
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.st_light_blue));
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.st_light_blue));
    }

}
