/*
 * Screen that connects to a Bluetooth device for one farm, shows the connection state, lets the
 * user pick one of the farm's devices, and then opens the next screen. initView reads the caller's
 * type, farm values and BleOverviewAddBean from the intent, and asks LcPresenter for the farm's
 * device list with classify 800. It then either starts the inherited initBle or, in demo mode,
 * moves to success after six seconds. The list comes back through dev, which selects a row via
 * index and setData, or posts the bean's device through getDev and asks for the list again.
 * setType redraws for each bleStatus, and affirm picks the next screen from type.
 */
package com.garvemex.app.mvc.ble;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.XXPermissions;
import com.garvemex.app.R;
import com.garvemex.app.databinding.ActivityBleConnectBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.DeListBean;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.lc.LcContract;
import com.garvemex.app.lc.LcPresenter;
import com.garvemex.app.mvc.activity.SystemType;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import rx.android.schedulers.AndroidSchedulers;

public class BleConnectActivity extends BleBaseActivity<ActivityBleConnectBinding> implements LcContract.getDev {
    /**
     * Code of the row last applied by setData; the picker ignores a choice whose code equals it.
     */
    String deviceCode;
    /**
     * Copied from the launching intent. type decides whether the header line is hidden, whether a
     * connection starts at once, and which screen affirm opens. farmId is both the orgId filter
     * and the parent and org id in getDev's request.
     */
    String type, deptId, farmId, farmName;
    /**
     * Bean passed as "data". The intent must carry it, since initView reads its device name
     * directly. setData overwrites that name, and affirm forwards the bean.
     */
    BleOverviewAddBean bleOverviewAddBean;
    /**
     * Devices from the last successful dev response, in server order; index and the picker
     * positions both point into it.
     */
    List<DeListBean.Rows> rowsList = new ArrayList<>();
    LcPresenter lcPresenter;
    /**
     * Position in rowsList of the selected device; it stays 0 until dev or the picker sets it.
     */
    int index;

    @Override
    protected void initView() {
        super.initView();
        ViewTotHeader viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(getString(R.string.连接随手称), false);
        type = getIntent().getStringExtra("type");
        deptId = getIntent().getStringExtra("deptId");
        farmId = getIntent().getStringExtra("farmId");
        farmName = getIntent().getStringExtra("farmName");
        bleOverviewAddBean = (BleOverviewAddBean) getIntent().getSerializableExtra("data");

        lcPresenter = new LcPresenter(this);
        // The reply arrives later in dev, so rowsList is still empty while the rest of initView
        // runs.
        lcPresenter.getDev("&orgId=" + farmId, 800);


        if (type != null && (type.equals("BleAddHouse1Activity")
                || type.equals("BleOverview1Activity")
                || type.equals("BleFarmFragment")
        )) {
            getViewBinding().lineHead.setVisibility(View.GONE);
        }


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.float_animation);
        getViewBinding().bleImg2.startAnimation(animation);

        // A connection starts only when the bean already names a device and type is non-null and
        // not BleFarmFragment. Otherwise only the status view is drawn, showing state 4 if
        // Bluetooth is off. Example: type "BleOverview1Activity" with a named device shows state
        // 0, connecting.
        if (bleOverviewAddBean.getDeviceName() != null && type != null && !type.equals("BleFarmFragment")) {
            bleStatus = 0;
            setType();
            // The test uses contains, so any stored systemType that includes the DEMO type string
            // counts as demo.
            if (SPUtils.getString(BaseApplication.instance, "systemType", "").contains(SystemType.DEMO.getType())) {
                // demo mode: pretend the connection succeeds after a delay
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bleStatus = 1;
                        setType();
                    }
                }, 6000);
            } else {
                // The name is stored under bleInfo before connecting. setData later overwrites the
                // same key with a device code, and dev compares it against codes.
                SPUtils.putString(this, "bleInfo", bleOverviewAddBean.getDeviceName());
                initBle();
            }
        } else {
            if (!BluetoothUtil.isBluetoothEnabled(this)) {
                bleStatus = 4;
            }
            setType();
        }
    }


    /**
     * Redraws the status area after the base class handles it. Each call first hides retry and
     * affirm and shows the device picker, and each case then shows what it needs. The image is
     * looked up by name as ic_ble plus the status number, e.g. ic_ble2 for status 2. States 0 and
     * 1 hide the picker, and only state 1 shows affirm. State 4 only toasts and leaves the text
     * empty; 1024 and unknown values also leave it empty.
     */
    @Override
    public void setType() {
        super.setType();
        getViewBinding().retry.setVisibility(View.GONE);
        getViewBinding().houseNameRelativeLayoutAll.setVisibility(View.VISIBLE);
        getViewBinding().affirm.setVisibility(View.GONE);

        getViewBinding().bleImg2.setImageResource(ResourceTool.resMipmap("ic_ble" + bleStatus));
        String content = "";
        switch (bleStatus) {
            case 0:
                getViewBinding().houseNameRelativeLayoutAll.setVisibility(View.GONE);
                content = getString(R.string.连接中请稍等);
                break;
            case 1:
                content = getString(R.string.连接成功请称重);
                getViewBinding().houseNameRelativeLayoutAll.setVisibility(View.GONE);
                getViewBinding().affirm.setVisibility(View.VISIBLE);
                break;
            case 2:
                content = getString(R.string.连接失败请重新连接);
                getViewBinding().retry.setVisibility(View.VISIBLE);
                break;
            case 3:
                content = getString(R.string.连接失败如关机请先开机或者重启后再试);
                getViewBinding().retry.setVisibility(View.VISIBLE);
                break;
            case 4:
                ToastUtils.showToast(getString(R.string.未开启蓝牙));
                getViewBinding().retry.setVisibility(View.VISIBLE);
                break;
            case 1024:
                getViewBinding().retry.setVisibility(View.VISIBLE);
                break;
        }
        getViewBinding().bleTypeName.setText(content);
    }

    /**
     * One NoDoubleClickListener serves affirm, retry and the device picker, dispatching on the
     * view id.
     */
    @Override
    protected void initData() {
        super.initData();
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (v.getId()) {
                    case R.id.affirm: {
                        // Affirm does nothing but toast until bleStatus is 1.
                        if (bleStatus != 1) {
                            ToastUtils.showToast(getString(R.string.请连接随手称));
                        } else {
                            Intent intent;
                            // BleAddHouse1Activity goes back to that screen with the house id and
                            // the chosen name, and tags the next hop as BleOverview1Activity.
                            // BleOverview1Activity and BleFarmFragment open BleOverview1Activity.
                            // Any other or null type opens BleOverviewActivity; both of those
                            // carry the bean.
                            if (type != null && type.equals("BleAddHouse1Activity")) {
                                intent = new Intent(BleConnectActivity.this, BleAddHouse1Activity.class);
                                intent.putExtra("houseDeptId", bleOverviewAddBean.getHouseDeptId());
                                // Falls back to the bean's name when dev has not yet filled
                                // rowsList.
                                intent.putExtra("deviceName", rowsList.isEmpty() ? bleOverviewAddBean.getDeviceName() : rowsList.get(index).getDeviceName());
                                intent.putExtra("type", "BleOverview1Activity");
                            } else if (type != null && (type.equals("BleOverview1Activity") || type.equals("BleFarmFragment"))) {
                                intent = new Intent(BleConnectActivity.this, BleOverview1Activity.class);
                                intent.putExtra("data", bleOverviewAddBean);
                            } else {
                                intent = new Intent(BleConnectActivity.this, BleOverviewActivity.class);
                                intent.putExtra("data", bleOverviewAddBean);
                            }
                            intent.putExtra("deptId", deptId);
                            // farmName is sent under both deptName and farmName.
                            intent.putExtra("deptName", farmName);

                            intent.putExtra("farmName", farmName);

                            intent.putExtra("title", getString(R.string.随手称));
                            // The start goes through the application context, which needs
                            // FLAG_ACTIVITY_NEW_TASK. This screen then finishes, so Back does not
                            // return to it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseApplication.instance.startActivity(intent);
                            finish();
                        }
                        break;
                    }
                    case R.id.retry: {

                        // Retry makes the same demo-or-real choice as initView, but does not store
                        // bleInfo first.
                        bleStatus = 0;
                        setType();
                        if (SPUtils.getString(BaseApplication.instance, "systemType", "").contains(SystemType.DEMO.getType())) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    bleStatus = 1;
                                    setType();
                                }
                            }, 6000);
                        } else {
                            initBle();
                        }
                        break;
                    }
                    case R.id.houseNameRelativeLayout: {
                        OptionsPickerView<String> pvOptions = PvOptions.initOptionPicker1(BleConnectActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // options1 indexes rowsList directly, because the picker lists
                                // names in rowsList order. Choosing the device already applied
                                // does nothing. Another choice shows retry, clears the status text
                                // and saves the device through setData; a connection starts only
                                // when retry is tapped.
                                if (rowsList.get(options1).getDeviceCode().equals(deviceCode)) {
                                    return;
                                } else {
                                    index = options1;

                                    getViewBinding().retry.setVisibility(View.VISIBLE);
                                    getViewBinding().bleTypeName.setText(null);

                                    setData();
                                }
                            }
                        });
                        pvOptions.setPicker(rowsList.stream().map(rows -> rows.getDeviceName()).collect(Collectors.toList()));
                        pvOptions.show();
                        break;
                    }
                }
            }
        };

        //注册 点击事件
        getViewBinding().affirm.setOnClickListener(noDoubleClickListener);
        getViewBinding().houseNameRelativeLayout.setOnClickListener(noDoubleClickListener);
        getViewBinding().retry.setOnClickListener(noDoubleClickListener);
    }

    /**
     * Shows a BleFarmDialog under the given tag and returns it; dev uses the tag "ble-dev" when
     * the farm has no devices.
     */
    BleFarmDialog createBleFarmDialog(String s) {
        BleFarmDialog bleFarmDialog = new BleFarmDialog();
        bleFarmDialog.show(getSupportFragmentManager(), s);
        return bleFarmDialog;
    }

    /**
     * Callback for the presenter's device list; a failed response changes nothing. On success it
     * replaces rowsList and chooses the row to apply. When the bean names a device, that name must
     * be listed. If it is missing, getDev posts it and this method runs again on the reloaded
     * list. If it is listed, the first row with that name is applied and the method returns.
     */
    @Override
    public void dev(DeListBean deListBean) {
        if (deListBean.isSucceeded()) {
            rowsList.clear();
            rowsList.addAll(deListBean.getRows());

            // Holds whatever was stored last: a device code from setData, or a device name from
            // initView.
            String bleInfo = SPUtils.getString(this, "bleInfo", "");
            boolean storedDeviceListed = rowsList.stream().anyMatch(rows -> rows.getDeviceCode().equals(bleInfo));

            if (bleOverviewAddBean.getDeviceName() != null) {
                if (!rowsList.stream().anyMatch(rows -> rows.getDeviceName().equals(bleOverviewAddBean.getDeviceName())) || (rowsList == null || rowsList.size() == 0)) {
                    getDev();
                    return;
                }
                for (int i = 0; i < rowsList.size(); i++) {
                    if (rowsList.get(i).getDeviceName().equals(bleOverviewAddBean.getDeviceName())) {
                        index = i;
                        setData();
                        return;
                    }
                }
            }

            // With no bean name, an empty list opens BleFarmDialog instead of selecting anything.
            if ((rowsList == null || rowsList.size() == 0)) {
                createBleFarmDialog("ble-dev");
            } else {
                // Example: codes [A, B, C] with bleInfo "B" apply index 1; an empty bleInfo or "Z"
                // applies index 0.
                if (TextUtils.isEmpty(bleInfo) || !storedDeviceListed) {
                    index = 0;
                    setData();
                } else {
                    for (int i = 0; i < rowsList.size(); i++) {
                        if (rowsList.get(i).getDeviceCode().equals(bleInfo)) {
                            index = i;
                            setData();
                        }
                    }
                }
            }

        }
    }

    /**
     * Posts a single device entry to system/dev/supplementDev with classify 800. The bean's device
     * name serves as both deviceId and deviceName. Only a successful reply requests the list
     * again, which leads back into dev.
     */
    public void getDev() {
        List list = new ArrayList();
        Map map = new HashMap();
        map.put("parentId", farmId);
        map.put("farmName", farmName);
        map.put("orgId", farmId);
        map.put("deviceClassify", "800");
        map.put("deviceId", bleOverviewAddBean.getDeviceName());
        map.put("deviceName", bleOverviewAddBean.getDeviceName());
        list.add(map);

        RequestParams httpParams = new RequestParams();
        httpParams.url = "system/dev/supplementDev?classify=800&orgId=" + farmId;
        httpParams.tag = "新增设备";
        httpParams.type = "post";
        httpParams.object = list;
        // observeOn puts onNext on the main thread before it calls the presenter.
        AppManager.getInstance().getRequest().objectHttp(httpParams, DeListBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetSubscribe<DeListBean>() {
            @Override
            public void onNext(DeListBean dateBean) {
                if (dateBean.isSucceeded()) {
                    lcPresenter.getDev("&orgId=" + farmId, 800);
                }
            }
        });
    }

    /**
     * Makes rowsList[index] the current device. It keeps the code for the picker check, shows the
     * name, and copies the name into the bean that affirm forwards. It also stores the code under
     * bleInfo so the next dev call reselects it. index must be within the current rowsList.
     */
    public void setData() {
        deviceCode = rowsList.get(index).getDeviceCode().toString();
        getViewBinding().deviceName.setText(rowsList.get(index).getDeviceName());
        bleOverviewAddBean.setDeviceName(rowsList.get(index).getDeviceName());
        SPUtils.putString(this, "bleInfo", deviceCode);
    }


    /**
     * Request code 0x401 is treated as the return from a permission settings page. When storage
     * read, write and install-packages permissions are all granted, it toasts and starts initBle;
     * otherwise it only toasts. The base implementation runs in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x401) {
            if (XXPermissions.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                ToastUtils.showToast(getString(R.string.用户已经在权限设置页授予了读取写入权限));
                initBle();
            } else {
                ToastUtils.showToast(getString(R.string.用户没有在权限设置页授予读取写入权限));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
