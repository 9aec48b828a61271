/*
 * Shows a device's output-port installation as a grid and opens a setup dialog for the device
 * behind a tapped cell. Configuration arrives in blocks through updateText, called back by the
 * inherited presenter. The 0144 reply clears both lists, and the 0144, 0145 and 014E replies add
 * detail entries to listAll and each request another block. The 0146 reply builds the visible list
 * from a fixed skeleton of 40 relay and 8 analog ports, overlaid with those entries. A sync button
 * walks the device through the four block codes in turn before reloading, and the loaded blocks
 * can be handed to a batch-saving page.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.PackagingConfig;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxInstallBinding;
import com.garvemex.app.global.bean.FxInstall0144;
import com.garvemex.app.global.bean.FxInstall0145;
import com.garvemex.app.global.bean.FxInstall0146;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on the inherited presenter to call updateText with a tag naming the reply, so all list
 * building happens in that callback rather than in the request methods.
 */
public class FxInstallFragment extends SettingHeadFragment<FragmentFxInstallBinding> {
    /**
     * Rows the adapter shows: title rows, one slot per port, and EC fan entries appended at the
     * end; rebuilt only when the 0146 block arrives.
     */
    List<FxInstall0144> list = new ArrayList<>();
    /**
     * Every detail entry gathered from the loaded blocks, used as the pool that is matched into
     * port slots by portType and portId.
     */
    List<FxInstall0144> listAll = new ArrayList<>();
    private FxInstallAdapter fxInstallAdapter;

    /**
     * Which block the sync chain is waiting on; it moves 0144, 0145, 014E, 0146 and goes back to
     * 0144 after the last step or any failure.
     */
    String syncStep = "0144";

    /**
     * Holds the 0144 block and is stored under key 01C4 when the batch-saving page is opened.
     */
    FxInstall0145 fxInstall0144;
    //继电器开关量输出
    FxInstall0145 fxInstall0145;
    //模拟输出
    FxInstall0146 fxInstall0146;
    /**
     * Holds the 014E block, whose entries are all tagged devType 45.
     */
    FxInstall0145 fxInstall014E;
    //热回收转速


    @Override
    protected void initView1() {
        // The reset and imgXf buttons are hidden here even though initData still attaches the
        // click listener to them.
        getView().findViewById(R.id.reset).setVisibility(View.GONE);
        getView().findViewById(R.id.imgXf).setVisibility(View.GONE);
        // Both command values feed later presenter calls: cmdValue starts loading and syncing,
        // setCmdValue is used for records and issuing.
        setCmdValue = KcxdV2DevCmdType.SET_DEV_CONFIG_FUN_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_DEV_CONFIG_FUN_V2.getCmdValue();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        // Title rows fill all 4 columns and every port cell takes one; with the 0146 skeleton that
        // gives a title, ten rows of four relay ports, a title, and two rows of analog ports.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (list.get(position).getTypeName() != null && list.get(position).getTypeName().equals("title")) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });

        getViewBinding().swipeRecyclerView.setLayoutManager(manager);
        fxInstallAdapter = new FxInstallAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(fxInstallAdapter);
    }

    @Override
    protected void initData2() {

        // Tap handling depends on the names set while building the list, so the dialog opened
        // reflects the last 0146 build.
        fxInstallAdapter.setOnClickListenerPosition(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                FxInstall0144 item = list.get(position);
                // Relay devices can fill two neighbouring cells with the same name; a tap on the
                // second cell is redirected to the first, so the dialog edits the entry that came
                // from the device. EC fans (portType 2) are never redirected, and position 0 is a
                // title, so there is no previous cell.
                if (position != 0 && item.getPortType() != 2) {
                    FxInstall0144 item1 = list.get(position - 1);
                    if (!TextUtils.isEmpty(item.getName()) && !TextUtils.isEmpty(item1.getName()) && item1.getName().equals(item.getName())) {
                        item = item1;
                    }
                }
                // devType picks the dialog; types other than 2, 38, 39 and 45, including empty
                // skeleton slots, open nothing. The dialog tag is the item name.
                switch (item.getDevType()) {
                    case 2:
                        if (item.getPortType() == 2) {
                            FxEcFanDialog fxEcFanDialog = new FxEcFanDialog(item);
                            fxEcFanDialog.show(getChildFragmentManager(), item.getName());
                        } else {
                            FxFanDialog fxFanDialog = new FxFanDialog(item, version);
                            fxFanDialog.show(getChildFragmentManager(), item.getName());
                        }
                        break;
                    case 38:
                        // For devType 38 the port type chooses between the deflector dialog
                        // (relay, 0) and the window dialog (analog, 1); any other port type opens
                        // nothing.
                        if (item.getPortType() == 0) {
                            FxDeflectorDialog fxDeflectorDialog = new FxDeflectorDialog(item, version, devInfos.getControlModel());
                            fxDeflectorDialog.show(getChildFragmentManager(), item.getName());
                        } else if (item.getPortType() == 1) {
                            FxWindowDialog fxWindowDialog = new FxWindowDialog(item);
                            fxWindowDialog.show(getChildFragmentManager(), item.getName());
                        }
                        break;
                    case 39:
                        FxDeflectorDialog fxDeflectorDialog = new FxDeflectorDialog(item, version, devInfos.getControlModel());
                        fxDeflectorDialog.show(getChildFragmentManager(), item.getName());
                        break;
                    case 45:
                        FxHeatRecoveryDialog fxHeatRecoveryDialog = new FxHeatRecoveryDialog(item);
                        fxHeatRecoveryDialog.show(getChildFragmentManager(), item.getName());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Starts the block chain with the 0144 request, and the loading dialog shown next stays up
        // until the 0146 reply or a failure dismisses it.
        settingHeadPresenter.getData(cmdValue, deviceId);
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        settingHeadPresenter.getRecord(deviceId, setCmdValue);
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Moving focus to targetView first takes focus away from whichever view held it
                // before the button's action runs.
                if (getView().findViewById(R.id.targetView) != null) {
                    getView().findViewById(R.id.targetView).requestFocus();
                }

                switch (v.getId()) {
                    case R.id.imgTb:
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        // Starts the sync chain; updateText receives its replies under the tag
                        // "syn" and steps through the remaining block codes.
                        settingHeadPresenter.getSynchronization(cmdValue, deviceId, subId);
                        break;
                    case R.id.imgAlter:
                        // Opening the batch-saving page requires a successful code check; a failed
                        // check does nothing.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isSuccess) {
                                if (isSuccess) {
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    contentDeliveryData.setParameterName(getArguments().getString("parameterName"));
                                    contentDeliveryData.setHouseName(getArguments().getString("name"));
                                    contentDeliveryData.setDevInfos(devInfos);
                                    contentDeliveryData.setSetCmdValue(setCmdValue);
                                    // The page receives the blocks as currently loaded, keyed
                                    // 01C4, 01C5, 01C6, and 01CE only for one packaging build; a
                                    // block not yet loaded is put in as null.
                                    Map<String, Object> objectMap = new HashMap<>();
                                    objectMap.put("01C4", fxInstall0144);
                                    objectMap.put("01C5", fxInstall0145);
                                    if (PackagingConfig.getName().equals("zhongyu")) {
                                        objectMap.put("01CE", fxInstall014E);
                                    }
                                    objectMap.put("01C6", fxInstall0146);
                                    contentDeliveryData.setContent(objectMap);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                    toFragmentPage(VeinRouter.BATCHSAVINGFXFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        break;
                    case R.id.imgXf:
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isSuccess) {
                                if (isSuccess) {
                                    toastDialog = new ToastDialog();
                                    toastDialog.show(getFragmentManager(), "");
                                    if (onClickListenerPositionObject != null) {
                                        onClickListenerPositionObject.onItemClick("imgXf");
                                    }
                                    // Issues whatever content contentDeliveryData already holds;
                                    // this handler does not rebuild it from the loaded blocks.
                                    settingHeadPresenter.setIssued(deviceId, setCmdValue, contentDeliveryData.getContent());
                                }
                            }
                        });
                        break;
                }
            }
        };
        getView().findViewById(R.id.imgTb).setOnClickListener(listener);
        getView().findViewById(R.id.reset).setOnClickListener(listener);
        getView().findViewById(R.id.imgAlter).setOnClickListener(listener);
        getView().findViewById(R.id.imgXf).setOnClickListener(listener);
        // These inherited views are looked up here, after the getRecord request made above.
        tvTime = getView().findViewById(R.id.tvTime);
        recordContent = getView().findViewById(R.id.recordContent);
    }

    @Override
    public void updateText(SettingBean settingBean, String tag) {
        // Sync replies only move the step machine; the grid is rebuilt later by the getData call
        // made after the last step.
        if (tag.equals("syn")) {
            if (settingBean != null && settingBean.isSucceeded()) {
                // Each success asks for the next code: a successful 0144 reply requests 0145, and
                // so on until 0146 succeeds, which reports success and reloads.
                if (syncStep.equals("0144")) {
                    syncStep = "0145";
                    settingHeadPresenter.getSynchronization("0145", deviceId, subId);
                } else if (syncStep.equals("0145")) {
                    syncStep = "014E";
                    settingHeadPresenter.getSynchronization("014E", deviceId, subId);
                } else if (syncStep.equals("014E")) {
                    syncStep = "0146";
                    settingHeadPresenter.getSynchronization("0146", deviceId, subId);
                } else if (syncStep.equals("0146")) {
                    if (toastDialog != null) {
                        toastDialog.setType(getString(R.string.读取成功));
                    }
                    settingHeadPresenter.getData(cmdValue, deviceId);
                    syncStep = "0144";
                }
            } else {
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                // Any failure ends the chain and resets the step, so the next sync starts again
                // from 0144.
                syncStep = "0144";
                ToastUtils.showToast(settingBean.getMsg());
            }
        } else {
            if (settingBean != null && settingBean.isSucceeded()) {
                Object paraResult = settingBean.getData().getParaResult();
                switch (tag) {
                    //风机
                    case "0144":
                        // Clearing here and notifying right away keeps the adapter from showing
                        // old rows while the later blocks load.
                        list.clear();
                        listAll.clear();
                        fxInstallAdapter.notifyDataSetChanged();
                        fxInstall0144 = JsonUtils.fromJson(JsonUtils.toJson(paraResult), FxInstall0145.class);
                        if (fxInstall0144.getDetailList() != null) {
                            // Every fan entry is tagged devType 2, so the naming and dialog
                            // switches treat them as fans whatever the payload said.
                            fxInstall0144.getDetailList().forEach(fxInstall0144 -> fxInstall0144.setDevType(2));
                            listAll.addAll(fxInstall0144.getDetailList());
                        }
                        // Asks for the next block, so one initial getData call chains through the
                        // later cases in turn.
                        settingHeadPresenter.getData(KcxdV2DevCmdType.GET_DEV_CONFIG_GENERAL_V2.getCmdValue(), deviceId);
                        break;
                    case "0145":
                        //继电器开关量输出
                        fxInstall0145 = JsonUtils.fromJson(JsonUtils.toJson(paraResult), FxInstall0145.class);
                        List<FxInstall0144> detailList = fxInstall0145.getDetailList();
                        // Relay entries keep the devType from the payload, and that value then
                        // picks their label and dialog.
                        listAll.addAll(detailList);
                        //热回收转速
                        settingHeadPresenter.getData(KcxdV2DevCmdType.GET_HEAT_RECOVERY_V2.getCmdValue(), deviceId);
                        break;
                    case "014E":
                        //热回收转速
                        fxInstall014E = JsonUtils.fromJson(JsonUtils.toJson(paraResult), FxInstall0145.class);
                        List<FxInstall0144> detailList2 = fxInstall014E.getDetailList();
                        // Tagging these entries as 45 is what triggers the four-cell spread and
                        // the unnumbered name later in the 0146 build.
                        detailList2.forEach(fxInstall0144 -> fxInstall0144.setDevType(45));
                        listAll.addAll(detailList2);
                        settingHeadPresenter.getData(KcxdV2DevCmdType.GET_VENT_WINDOW_V2.getCmdValue(), deviceId);
                        break;
                    case "0146":
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        fxInstall0146 = JsonUtils.fromJson(JsonUtils.toJson(paraResult), FxInstall0146.class);
                        //模拟输出
                        listAll.addAll(fxInstall0146.getDeflectorDetailList());
                        listAll.addAll(fxInstall0146.getWindowDetailList());


                        // The skeleton holds 50 rows: a title, relay ports 0 to 39, a title,
                        // analog ports 0 to 7. Port 39 gets a fixed label so it shows text even
                        // with no device on it.
                        list.add(new FxInstall0144(getString(R.string.继电器输出), "title"));
                        for (int i = 0; i < 40; i++) {
                            FxInstall0144 fxInstall0144 = new FxInstall0144();
                            fxInstall0144.setPortId(i);
                            fxInstall0144.setPortType(0);
                            if (i == 39) {
                                fxInstall0144.setName(getString(R.string.报警) + "1");
                            }
                            list.add(fxInstall0144);
                        }
                        list.add(new FxInstall0144(getString(R.string.模拟量输出), "title"));
                        for (int i = 0; i < 8; i++) {
                            FxInstall0144 fxInstall0144 = new FxInstall0144();
                            fxInstall0144.setPortId(i);
                            fxInstall0144.setPortType(1);
                            list.add(fxInstall0144);
                        }
                        //遍历 list 长度
                        for (int i = 0; i < list.size(); i++) {
                            FxInstall0144 fInstall0 = list.get(i);
                            int finalI = i;
                            listAll.forEach(fxInstall0144 -> {
                                if (fxInstall0144.isFlag() && fInstall0.getPortType() == fxInstall0144.getPortType() && fInstall0.getPortId() == fxInstall0144.getPortId() && (fInstall0.getTypeName() == null || !fInstall0.getTypeName().equals("title"))) {
                                    // Heat-recovery entries get the plain label, while others get
                                    // a 1-based number from subId; the slot object is named too,
                                    // but that object is then replaced by list.set.
                                    if (fxInstall0144.getDevType() == 45) {
                                        fxInstall0144.setName(devType(fxInstall0144.getDevType()));
                                    } else {
                                        fxInstall0144.setName(devType(fxInstall0144.getDevType()) + "" + (fxInstall0144.getSubId() + 1));
                                        fInstall0.setName(devType(fxInstall0144.getDevType()) + "" + (fxInstall0144.getSubId() + 1));
                                    }
                                    list.set(finalI, fxInstall0144);
                                }
                            });
                        }
                        // EC fans have no fixed slot, so, when DateUtils.compareVersion accepts
                        // the device software version against 3.11, they are appended after their
                        // own title, each named with the fan label only.
                        if (DateUtils.compareVersion(devInfos.getSwVersion(), "3.11")) {
                            //遍历 listAll，把端口类型为 2 的风机（EC风机）添加到 list 中
                            list.add(new FxInstall0144(getString(R.string.EC风机), "title"));
                            listAll.forEach(fxInstall0144 -> {
                                if (fxInstall0144.isFlag() && fxInstall0144.getPortType() == 2 && fxInstall0144.getDevType() == 2 && (fxInstall0144.getTypeName() == null || !fxInstall0144.getTypeName().equals("title"))) {
                                    fxInstall0144.setName(devType(2));
                                    list.add(fxInstall0144);
                                }
                            });
                        }
                        //遍历 list 长度 i
                        boolean warn = false;
                        boolean smartWindow = false;
                        for (int i = 0; i < list.size(); i++) {
                            FxInstall0144 fInstall0 = list.get(i);
                            if (fInstall0.getPortType() == 0) {
                                //判断端口号 list 的长度是否大于 i+1
                                if (list.size() > i + 1 && fInstall0.getName() != null) {
                                    if (fInstall0.getDevType() == 38) {
                                        if (warn) {
                                            warn = false;
                                            continue;
                                        }
                                        list.get(i + 1).setName(fInstall0.getName());
                                        list.get(i + 1).setDevType(fInstall0.getDevType());
                                        warn = true;
                                    }
                                    if (fInstall0.getDevType() == 39) {
                                        if (smartWindow) {
                                            smartWindow = false;
                                            continue;
                                        }
                                        list.get(i + 1).setName(fInstall0.getName());
                                        list.get(i + 1).setDevType(fInstall0.getDevType());
                                        smartWindow = true;
                                    }
                                }
                            }
                            // A heat-recovery entry fills four cells: itself and the next three
                            // slots. The windFlag45 check stops the copies stored in later slots
                            // from spreading again.
                            if (fInstall0.getDevType() == 45 && !fInstall0.isWindFlag45()) {
                                // 确保索引 index+1、index+2 和 index+3 均在列表范围内
                                if (i + 3 >= list.size()) {
                                    continue;
                                }
                                fInstall0.setWindFlag45(true); // 设置当前元素的窗口标记为 true
                                // 设置端口类型和窗口标记后放到下标 index + 1 的位置
                                fInstall0.setPortType(fInstall0.getPortId() + 1);
                                FxInstall0144 item1 = fInstall0;
                                item1.setWindFlag45(true); // 设置窗口标记为 true
                                item1.setWindFlag45(true); // 设置窗口标记为 true
                                item1.setWindFlag45(true); // 设置窗口标记为 true
                                // The same object, not a copy, is stored in each slot, so all four
                                // cells show one item and share its final portType.
                                list.set(i + 1, item1); // 使用 set 方法替换列表中 index+1 位置的元素
                                // 设置端口类型后放到下标 index + 2 的位置
                                fInstall0.setPortType(fInstall0.getPortId() + 2);
                                item1 = fInstall0;
                                list.set(i + 2, item1); // 使用 set 方法替换列表中 index+2 位置的元素
                                // 设置端口类型后放到下标 index + 3 的位置
                                fInstall0.setPortType(fInstall0.getPortId() + 3);
                                item1 = fInstall0;
                                list.set(i + 3, item1); // 使用 set 方法替换列表中 index+3 位置的元素
                            }
                        }
                        // A single notify after all passes redraws the grid once, with titles,
                        // slots, pairs and EC fans settled.
                        fxInstallAdapter.notifyDataSetChanged();
                        break;
                }
            } else {
                // On failure the loading dialog is closed and the chain stops; no further block is
                // requested.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                }
                ToastUtils.showToast(settingBean.getMsg());
            }
        }
    }

    /**
     * Turns a device type code into its display label; 19 and 20 share a label, and any unlisted
     * code gives an empty string, so names built from it are just the number.
     */
    public String devType(int devType) {
        String str = "";
        switch (devType) {
            case 1:
                str = getString(R.string.加热);
                break;
            case 2:
                str = getString(R.string.风机);
                break;
            case 26:
                str = getString(R.string.灯光);
                break;
            case 27:
                str = getString(R.string.饮水123);
                break;
            case 38:
                str = getString(R.string.小窗);
                break;
            case 39:
                str = getString(R.string.导流板);
                break;
            case 42:
                str = getString(R.string.锅炉);
                break;
            case 45:
                str = getString(R.string.热回收);
                break;
            case 10:
                str = getString(R.string.湿帘);
                break;
            case 11:
                str = getString(R.string.喷淋);
                break;
            case 13:
                str = getString(R.string.环流风机);
                break;
            case 12:
                str = getString(R.string.定时器);
                break;
            case 19:
            case 20:
                str = getString(R.string.喂料);
                break;
        }
        return str;
    }
}
