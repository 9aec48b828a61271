/*
 * Shows a device's sensor ports in a four-column grid and lets the user inspect, sync and
 * batch-edit them. initData requests cmdValue, and updateText handles each reply by its command
 * string. The "0140" reply fills listAll and requests the warn-input data. The "0149" reply adds
 * those entries and rebuilds list into three titled sections of 10, 10 and 5 port slots, which the
 * adapter and the span lookup both read. The sync button runs a two-step chain tracked by syncCmd
 * and then reloads everything through the same path.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxInstallBinding;
import com.garvemex.app.global.bean.FxInstall0140;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FxSensorFragment extends SettingHeadFragment<FragmentFxInstallBinding> {
    private FxSensorAdapter fxSensorAdapter;
    /**
     * list holds the rows on screen and is shared with the adapter and the span lookup. listAll
     * collects every port entry from both replies and is searched when list is rebuilt.
     */
    List<FxInstall0140.DetailList> list = new ArrayList<>(), listAll = new ArrayList<>();
    /**
     * Both parsed replies are kept so imgAlter can pass them to the batch-edit page. A reply that
     * has not arrived yet is still null there.
     */
    FxInstall0140 fxInstall0140, fxInstall0149;
    /**
     * Records which sync step is pending. It returns to GET_SENSOR_INFO_V2 after the chain
     * finishes or any step fails, so the next tap starts from the first step.
     */
    String syncCmd = KcxdV2DevCmdType.GET_SENSOR_INFO_V2.getCmdValue();

    @Override
    protected void initView1() {
        // Both buttons are hidden, but initData still attaches the shared click listener to them.
        getView().findViewById(R.id.reset).setVisibility(View.GONE);
        getView().findViewById(R.id.imgXf).setVisibility(View.GONE);

        setCmdValue = KcxdV2DevCmdType.SET_SENSOR_INFO_V2.getCmdValue(); //设置命令值,
        cmdValue = KcxdV2DevCmdType.GET_SENSOR_INFO_V2.getCmdValue();
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 4);

        // Title rows take all 4 spans, so each section starts on a fresh grid row, while port
        // cells take 1. For example, a title followed by 10 temperature slots fills rows of 4, 4
        // and 2 cells, and the next title moves to its own row.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //判断是否是分组头
                if (list.get(position).getCalibration() != null && list.get(position).getCalibration().equals("title")) {
                    return 4; //分组头 = 4 整行
                } else {
                    return 1;
                }
            }
        });
        getViewBinding().swipeRecyclerView.setLayoutManager(mGridLayoutManager);


        fxSensorAdapter = new FxSensorAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(fxSensorAdapter);
    }

    @Override
    protected void initData2() {
        // Slots with no matched port have a null name, and the tap is ignored. Sensor types 16 and
        // 101 are also ignored, and updateText gives type 101 to every warn-input entry. Any other
        // type opens FxInstallDialog, tagged with the slot's name.
        fxSensorAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                FxInstall0140.DetailList list1 = list.get(position);
                if (list1.getName() == null)
                    return;
                if (list1.getSensorType() != 16 && list1.getSensorType() != 101) {
                    FxInstallDialog fxInstallDialog = new FxInstallDialog(list1);
                    fxInstallDialog.show(getChildFragmentManager(), list1.getName());
                }


            }
        });
    }

    @Override
    protected void initData() {
        // Starts the load chain and shows a loading dialog, which the "0149" branch of updateText
        // dismisses. It also fetches the record for the set command.
        settingHeadPresenter.getData(cmdValue, deviceId);
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        settingHeadPresenter.getRecord(deviceId, setCmdValue);

        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Moves focus to targetView, when the layout has one, before handling any click.
                if (getView().findViewById(R.id.targetView) != null)
                    getView().findViewById(R.id.targetView).requestFocus();
                int id = view.getId();
                if (id == R.id.imgTb) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    // First sync step, using cmdValue. Its reply arrives in updateText as "syn",
                    // which decides the next step from syncCmd.
                    settingHeadPresenter.getSynchronization(cmdValue, deviceId, subId);
                } else if (id == R.id.imgAlter) {
                    // After a successful code check, packs the farm, parameter and house names,
                    // the device list, the set command and both parsed replies into
                    // contentDeliveryData. The replies are keyed by setCmdValue and by
                    // SET_WARN_INPUT_V2. It then opens the batch-save page with that bundle.
                    SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                        @Override
                        public void onCodeCheckResult(boolean isSuccess) {
                            if (isSuccess) {
                                contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                contentDeliveryData.setParameterName(getArguments().getString("parameterName"));
                                contentDeliveryData.setHouseName(getArguments().getString("name"));
                                contentDeliveryData.setDevInfos(devInfos);
                                contentDeliveryData.setSetCmdValue(setCmdValue);
                                Map<String, Object> map = new HashMap<>();
                                map.put(setCmdValue, fxInstall0140);
                                map.put(KcxdV2DevCmdType.SET_WARN_INPUT_V2.getCmdValue(), fxInstall0149);
                                contentDeliveryData.setContent(map);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                toFragmentPage(VeinRouter.BATCHSAVINGFXFRAGMENT.setBundle(bundle));
                            }
                        }
                    });
                } else if (id == R.id.imgXf) {
                    SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                        @Override
                        public void onCodeCheckResult(boolean isSuccess) {
                            // After a successful code check, shows a loading dialog and notifies
                            // the parent listener with "imgXf", if one is set. It then sends the
                            // content currently held in contentDeliveryData.
                            if (!isSuccess) return;
                            toastDialog = new ToastDialog();
                            toastDialog.show(getFragmentManager(), "");
                            if (onClickListenerPositionObject != null)
                                onClickListenerPositionObject.onItemClick("imgXf");
                            settingHeadPresenter.setIssued(deviceId, setCmdValue, contentDeliveryData.getContent());
                        }
                    });
                }
            }
        };
        getView().findViewById(R.id.imgTb).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.reset).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.imgAlter).setOnClickListener(noDoubleClickListener);
        getView().findViewById(R.id.imgXf).setOnClickListener(noDoubleClickListener);
        tvTime = getView().findViewById(R.id.tvTime);
        recordContent = getView().findViewById(R.id.recordContent);
    }

    @Override
    public void updateText(SettingBean settingBean, String cmd) {
        // A failed step dismisses the dialog, shows the server message and resets the chain.
        // Success on the first step triggers the "0149" sync. Success on the second step marks the
        // dialog as read successfully and reloads through getData, which runs the "0140" and
        // "0149" branches below again.
        if (cmd.equals("syn")) {
            if (settingBean == null || !settingBean.isSucceeded()) {
                if (toastDialog != null) toastDialog.dismiss();
                ToastUtils.showToast(settingBean.getMsg());
                syncCmd = KcxdV2DevCmdType.GET_SENSOR_INFO_V2.getCmdValue();
                return;
            }
            if (syncCmd.equals(KcxdV2DevCmdType.GET_SENSOR_INFO_V2.getCmdValue())) {
                syncCmd = "0149";
                settingHeadPresenter.getSynchronization("0149", deviceId, subId);
            } else if (syncCmd.equals("0149")) {
                if (toastDialog != null) toastDialog.setType(getString(R.string.读取成功));
                settingHeadPresenter.getData(cmdValue, deviceId);
                syncCmd = KcxdV2DevCmdType.GET_SENSOR_INFO_V2.getCmdValue();
            }

            return;
        }
        if (settingBean == null || !settingBean.isSucceeded()) {
            return;
        }
        // paraResult is turned back into JSON and parsed as FxInstall0140, so both replies share
        // one model class.
        Object paraResult = settingBean.getData().getParaResult();
        switch (cmd) {
            case "0140":
                // Clears the grid and notifies at once, so no stale rows stay on screen while the
                // second request is pending. list is rebuilt only when the "0149" reply arrives.
                list.clear();
                fxSensorAdapter.notifyDataSetChanged();
                listAll.clear();
                fxInstall0140 = JsonUtils.fromJson(JsonUtils.toJson(paraResult), FxInstall0140.class);
                listAll.addAll(fxInstall0140.getDetailList());
                settingHeadPresenter.getData(KcxdV2DevCmdType.GET_WARN_INPUT_V2.getCmdValue(), deviceId);
                break;
            case "0149":
                if (toastDialog != null) toastDialog.dismiss();
                fxInstall0149 = JsonUtils.fromJson(JsonUtils.toJson(paraResult), FxInstall0140.class);
                // Giving every warn-input entry type 101 makes devType label it as an alarm input
                // and makes the tap handler ignore it.
                fxInstall0149.getDetailList().forEach(detailList -> detailList.setSensorType(101));
                listAll.addAll(fxInstall0149.getDetailList());
                // First section: a title row, then slots indexed 1 to 10. Slot i takes the fields
                // of any listAll entry with portType 0, flag set and portId i, and the last match
                // wins. For example, sensorType 1 with subId 0 is named with the temperature label
                // followed by "1".
                list.add(new FxInstall0140.DetailList(getString(R.string.温度输入), "title"));
                for (int i = 0; i < 10; i++) {
                    FxInstall0140.DetailList detailList = new FxInstall0140.DetailList();
                    detailList.setIndex(i + 1);
                    int finalI = i;
                    listAll.forEach(detailList1 -> {
                        if (detailList1.getPortType() == 0 && detailList1.isFlag() && detailList1.getPortId() == finalI) {
                            detailList.setDeviceCode(detailList1.getDeviceCode());
                            detailList.setSensorType(detailList1.getSensorType());
                            detailList.setSubId(detailList1.getSubId());
                            detailList.setPortType(detailList1.getPortType());
                            detailList.setPortId(detailList1.getPortId());
                            detailList.setFlag(detailList1.isFlag());
                            detailList.setCalibration(detailList1.getCalibration());
                            detailList.setWarnMode(detailList1.getWarnMode());
                            detailList.setWarnType(detailList1.getWarnType());
                            detailList.setName(devType(detailList1.getSensorType()) + (detailList1.getSubId() + 1));
                        }
                    });

                    list.add(detailList);
                }


                list.add(new FxInstall0140.DetailList(getString(R.string.模拟量输入), "title"));
                for (int i = 0; i < 10; i++) {
                    FxInstall0140.DetailList detailList = new FxInstall0140.DetailList();
                    detailList.setIndex(i + 1);
                    int finalI = i;
                    listAll.forEach(detailList1 -> {
                        // Second section: slot i takes portType 1 entries with flag set and portId
                        // i, and slot i=9 also takes any portType 2 entry. portType is not copied
                        // here, so the values set below stand.
                        if ((detailList1.getPortType() == 1 && detailList1.isFlag() && detailList1.getPortId() == finalI) || (detailList1.getPortType() == 2 && finalI == 9)) {
                            detailList.setDeviceCode(detailList1.getDeviceCode());
                            detailList.setSensorType(detailList1.getSensorType());
                            detailList.setSubId(detailList1.getSubId());
                            detailList.setPortId(detailList1.getPortId());
                            detailList.setFlag(detailList1.isFlag());
                            detailList.setCalibration(detailList1.getCalibration());
                            detailList.setWarnMode(detailList1.getWarnMode());
                            detailList.setWarnType(detailList1.getWarnType());
                            detailList.setName(devType(detailList1.getSensorType()) + (detailList1.getSubId() + 1));
                        }
                    });
                    // Each slot is forced to portType 1, except slot 9, shown as "IN", which gets
                    // 2, and slot 8, which the adapter hides, which gets 100.
                    detailList.setPortType(1);

                    if (i == 9)
                        detailList.setPortType(2);
                    else if (i == 8)
                        detailList.setPortType(100);
                    list.add(detailList);
                }

                // Third section: five slots matched on portType 4. The whole list then holds 3
                // titles plus 25 slots, 28 rows in all.
                list.add(new FxInstall0140.DetailList(getString(R.string.数字量输入), "title"));
                for (int i = 0; i < 5; i++) {
                    FxInstall0140.DetailList detailList = new FxInstall0140.DetailList();
                    detailList.setIndex(i + 1);
                    int finalI = i;
                    listAll.forEach(detailList1 -> {
                        if (detailList1.getPortType() == 4 && detailList1.isFlag() && detailList1.getPortId() == finalI) {
                            detailList.setDeviceCode(detailList1.getDeviceCode());
                            detailList.setSensorType(detailList1.getSensorType());
                            detailList.setSubId(detailList1.getSubId());
                            detailList.setPortType(detailList1.getPortType());
                            detailList.setPortId(detailList1.getPortId());
                            detailList.setFlag(detailList1.isFlag());
                            detailList.setCalibration(detailList1.getCalibration());
                            detailList.setWarnMode(detailList1.getWarnMode());
                            detailList.setWarnType(detailList1.getWarnType());
                            detailList.setName(devType(detailList1.getSensorType()) + (detailList1.getSubId() + 1));
                        }
                    });

                    list.add(detailList);
                }
                // A single notification once the whole list is rebuilt, so the adapter never binds
                // a half-built list.
                fxSensorAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Maps a sensor type code to its display label. Codes not listed, such as 8 or 10, give "", so
     * the slot name becomes just the subId+1 number. For example, type 3 with subId 1 gives
     * "CO₂2".
     */
    public String devType(int sensorType) {
        String type = "";
        switch (sensorType) {
            case 1:
                type = getString(R.string.温度);
                break;
            case 2:
                type = getString(R.string.湿度);
                break;
            case 3:
                type = "CO\u2082";
                break;
            case 4:
                type = "NH\u2083";
                break;
            case 5:
                type = getString(R.string.H2S);
                break;
            case 6:
                type = getString(R.string.静压);
                break;
            case 7:
                type = getString(R.string.风速);
                break;
            case 9:
                type = getString(R.string.室外湿度);
                break;
            case 11:
                type = getString(R.string.光照);
                break;
            case 16:
                type = getString(R.string.电位计);
                break;
            case 101:
                type = getString(R.string.报警输入);
                break;
        }
        return type;
    }
}
