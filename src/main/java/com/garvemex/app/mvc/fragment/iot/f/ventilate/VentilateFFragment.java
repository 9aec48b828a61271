/*
 * Shows and edits a device's list of ventilation levels (F100), fed by the inherited presenter and
 * drawn by VentilateF100Adapter. initView1 picks the GET/SET ventilation-grade command values,
 * then asks for device control data and window openings; the presenter answers through updateText,
 * devControlByDB, windowOpening, blast and operationLog, which all fill or patch the shared
 * paraResultList and the adapter. updateText replaces the list and then requests blast values and
 * the operation log, whose callbacks index into that list, so they rely on it being loaded first.
 * Row actions (sync, batch save, issue, delete, show failures) arrive through one adapter
 * callback. The bulk issue page is opened for request code 3000, and the levels are re-read when
 * it returns.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentVentilateF100NBinding;
import com.garvemex.app.global.bean.DevControlByDBBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.Help;
import com.garvemex.app.global.data.OpeningListData;
import com.garvemex.app.global.data.OperationLogFailBean;
import com.garvemex.app.global.data.VentilateF;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.VentilateF100Adapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 通风管理
 */

public class VentilateFFragment extends SettingHeadVentilateFragment<FragmentVentilateF100NBinding> implements View.OnClickListener {
    VentilateF100Adapter ventilateHomeAdapter;
    /**
     * Rows currently shown. updateText replaces the list, and the delete action, blast and
     * operationLog change it in place.
     */
    List<VentilateF.ParaResult> paraResultList;
    Help bean;
    DevControlByDBBean.Data.ParaResult devControlByDBBean;
    /**
     * Holds "data" normally and "syn" while a sync read is pending, so that updateText shows a
     * success message instead of dismissing the dialog.
     */
    private String type = "data";
    //获取操作失败的集合
    List<OperationLogFailBean.Data> dataFailList;

    @Override
    protected void initView1() {
        // Tapping imgXf runs onClick, which opens the bulk issue page.
        getView().findViewById(R.id.imgXf).setOnClickListener(this);
        version = devInfos.getSwVersion();
        deviceType = devInfos.getDevType();
        // The set and get command values chosen here are reused by every later read, issue, log
        // query and batch save on this page.
        setCmdValue = EnvcCmdType.SET_VENT_GRADE2.getCmdValue();
        cmdValue = EnvcCmdType.GET_VENT_GRADE2.getCmdValue();
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        getViewBinding().swipeRecyclerView.setLayoutManager(linearLayout);
        ventilateHomeAdapter = new VentilateF100Adapter();
        ventilateHomeAdapter.setFragment(getChildFragmentManager());
        getViewBinding().swipeRecyclerView.setAdapter(ventilateHomeAdapter);
        //如果版本号大于2.91则展开
        if (DateUtils.compareVersion(version, "2.91") || devInfos.getDevType() == EnumDevType.HR16.getDevId()) {
            // The more-settings header appears only when compareVersion accepts the version
            // against "2.91" or the device is an HR16. Its click forwards this page's own
            // arguments to the help page.
            getViewBinding().iotHeaderCard.setVisibility(View.VISIBLE);
            ViewTotHeader result = getView().findViewById(R.id.viewTotHeader);
            result.into(R.string.更多设置, 0, true);
            result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", getArguments().getSerializable("data"));
                    bundle.putString("deviceId", getArguments().getString("deviceId"));
                    bundle.putString("name", getArguments().getString("name"));
                    bundle.putString("farmId", getArguments().getString("farmId"));
                    toFragmentPage(VeinRouter.HELPFRAGMENT.setBundle(bundle));
                }
            });

        }
        //获取设备控制
        settingHeadPresenter.getDevControlByDB(deviceId);
        //获取风窗计算开度值
        settingHeadPresenter.getWindowOpening(EnvcCmdType.GET_WINDOW_OPENING.getCmdValue(), deviceId, "获取风窗计算开度值V2.0");
    }

    /**
     * Help is re-requested on every resume, but only when the version check passes, so an HR16
     * below that version shows the header without loading help.
     */
    @Override
    public void onResume() {
        super.onResume();
        //如果版本号大于2.91获取通风级别帮助
        if (DateUtils.compareVersion(version, "2.91")) {
            //获取通风级别帮助
            settingHeadPresenter.getWindowOpening(EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue(), deviceId, "获取通风级别帮助");
        }
    }

    @Override
    protected void initData1() {
        // The action is chosen by ob.toString(), item is the 0-based row index, and id is not read
        // here.
        ventilateHomeAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int item, int id) {
                switch (ob.toString()) {
                    //同步
                    case "synchronization":
                        // Marks the pending read. updateText then turns the dialog text to read
                        // success rather than dismissing it.
                        type = "syn";
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        //获取数据v2.0
                        settingHeadPresenter.getSynchronization(cmdValue, deviceId, item);
                        break;
                    //批量保存
                    case "batchSaving":
                        // Batch save and issue both run only when the code check reports valid.
                        // The parameter is named 级别 plus item + 1, so row 0 becomes level 1.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isValid) {
                                if (isValid) {
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    contentDeliveryData.setParameterName(getString(R.string.级别) + (item + 1));
                                    contentDeliveryData.setHouseName(getArguments().getString("name"));
                                    contentDeliveryData.setDevInfos(devInfos);
                                    contentDeliveryData.setSetCmdValue(setCmdValue);
                                    contentDeliveryData.setContent(paraResultList.get(item));
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                    toFragmentPage(VeinRouter.BATCHSAVINGFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        break;
                    //下发
                    case "issue":
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isValid) {
                                if (isValid) {
                                    toastDialog = new ToastDialog();
                                    toastDialog.show(getChildFragmentManager(), "");
                                    // Sends only the tapped row, using the set command value.
                                    settingHeadPresenter.setIssued(deviceId, setCmdValue, paraResultList.get(item));
                                }
                            }
                        });
                        break;
                    //删除
                    case "delete":
                        // The flag is set even when the size check below refuses the delete.
                        // onClick passes it to the issue page, where "deleted" preselects every
                        // level.
                        deleted = "deleted";
                        // Deletion needs more than two rows; with two or fewer nothing changes.
                        if (paraResultList.size() > 2) {
                            getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
                            // Removing one row and appending a copy of the new last row keeps the
                            // count unchanged; for example 5 levels stay 5.
                            paraResultList.remove(item);
                            // The JSON round trip builds a separate object, so the appended row
                            // does not share state with the row it was copied from.
                            paraResultList.add(JsonUtils.fromJson(JsonUtils.toJson(paraResultList.get(paraResultList.size() - 1)), VentilateF.ParaResult.class));
                            // Renumbers from 1 upward on both the main record and every detail
                            // entry. After deleting index 1 of 5 rows, the gradeIds read 1,2,3,4,5
                            // again.
                            for (int i = 0; i < paraResultList.size(); i++) {
                                paraResultList.get(i).getMain().setGradeId(i + 1);
                                int finalI = i;
                                paraResultList.get(i).getDetailList().forEach(data -> data.setGradeId(finalI + 1));
                            }
                            ventilateHomeAdapter.display(deleted);
                        }
                        break;
                    case "fail":
                        // Passes only the failure entries whose subId equals item + 1, which is
                        // the row's level number. When the dialog's other-listener fires, the
                        // whole list is read again.
                        FXVentilateDialog fail = new FXVentilateDialog(dataFailList.stream().filter(date -> date.getSubId() == item + 1).collect(Collectors.toList()), devControlByDBBean, deviceId, setCmdValue, "F100");
                        fail.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                //获取数据v2.0
                                settingHeadPresenter.getData(cmdValue, deviceId);
                            }
                        });
                        fail.show(getChildFragmentManager(), "");
                        break;
                }
            }
        });
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // On the inherited click callback, the current rows are handed to
                // contentDeliveryVenData.
                contentDeliveryVenData.setParaResultList(paraResultList);
            }
        });
    }

    @Override
    public void updateText(SettingBean mBean) {
        // Resets the delete flag and the prompt counter before the new data is applied.
        deleted = "notDeleted";
        partSize = 0;
        // A JSON round trip converts the generic response data into VentilateF.
        VentilateF ventilate = JsonUtils.fromJson(JsonUtils.toJson(mBean.getData()), VentilateF.class);
        paraResultList = ventilate.getParaResult();
        ventilateHomeAdapter.setDataList(paraResultList);
        // Requested only after paraResultList has been replaced, because blast writes into these
        // rows by index.
        settingHeadPresenter.getBlast(deviceId);
        noData(paraResultList != null && paraResultList.size() != 0);
        if (type != null && type.equals("syn")) {
            if (toastDialog != null) {
                // After a sync read, waits 400 ms before setting the success text, then resets
                // type. Any other load dismisses the dialog instead.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toastDialog.setType(getString(R.string.读取成功));
                    }
                }, 400);
            }
            type = "data";
        } else {
            if (toastDialog != null) {
                toastDialog.dismiss();
            }
        }
        ventilateHomeAdapter.display(deleted);
        //获取操作日志
        settingHeadPresenter.getOperationLog(setCmdValue, deviceId);
        //获取提示数量
        for (VentilateF.ParaResult paraResult : paraResultList) {
            if (paraResult.getMain() != null && paraResult.getMain().isFlag()) {
                partSize++;
            } else {
                break;
            }
        }
        // The update time shown is taken from the first row's main record.
        if (paraResultList != null && paraResultList.size() != 0 && paraResultList.get(0).getMain() != null) {
            tvTime.setText(DateUtils.getUpdateTime1(paraResultList.get(0).getMain().getUpdateTime()));
        }
    }

    @Override
    public void synchronization(SettingBean mBean) {
        // Waits 1000 ms after the sync reply before re-reading the levels. That read ends in
        // updateText while type is still "syn".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取数据v2.0
                settingHeadPresenter.getData(cmdValue, deviceId);
            }
        }, 1000);
    }

    @Override
    public void devControlByDB(DevControlByDBBean.Data mBean) {
        // Kept for the adapter and for the failure dialog opened from a row.
        super.devControlByDB(mBean);
        if (mBean != null) {
            devControlByDBBean = mBean.getParaResult();
            if (devControlByDBBean != null) {
                ventilateHomeAdapter.setAssist(devControlByDBBean);
            }
        }
    }

    @Override
    public void windowOpening(SettingBean mBean, String cmdValue) {
        // Branches on which command answered: window openings go to the adapter's opening list,
        // and grade help is stored and passed to the adapter.
        if (cmdValue.equals(EnvcCmdType.GET_WINDOW_OPENING.getCmdValue())) {
            OpeningListData openingListData = JsonUtils.fromJson(JsonUtils.toJson(mBean.getData().getParaResult()), OpeningListData.class);
            if (openingListData != null) {
                ventilateHomeAdapter.setOpeningList(openingListData.getOpeningList());
            }
        } else if (cmdValue.equals(EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue())) {
            bean = JsonUtils.fromJson(JsonUtils.toJson(mBean.getData().getParaResult()), Help.class);
            ventilateHomeAdapter.setHelp(bean);
        }
    }

    @Override
    public void blast(ObjectBean mBean) {
        // Expects paraResult.ventilationGrade as comma-separated values, one per row. For example,
        // "1,0,2" with three rows gives each row its blast value. If the counts differ, no row
        // changes, but the adapter still refreshes.
        Map<String, String> paraResult = (Map<String, String>) ((Map<String, Object>) mBean.getData()).get("paraResult");
        String ventilationGrade = paraResult.get("ventilationGrade");
        String[] split = ventilationGrade.split(",");
        if (split != null && split.length > 0 && split.length == paraResultList.size()) {
            for (int i = 0; i < paraResultList.size(); i++) {
                paraResultList.get(i).getMain().setBlast(split[i]);
            }
        }
        ventilateHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The issue page opens only after a valid code check and is started for result 3000, which
        // onActivityResult uses to reload.
        if (v.getId() == R.id.imgXf) {
            SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                @Override
                public void onCodeCheckResult(boolean isValid) {
                    if (isValid) {
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceId", deviceId);
                        bundle.putString("setCmdValue", setCmdValue);
                        bundle.putString("name", getArguments().getString("name"));
                        bundle.putSerializable("data", (Serializable) paraResultList);
                        bundle.putString("type", deleted);
                        toFragmentForResult(VeinRouter.VENTILATEISSUE.setBundle(bundle), 3000);
                    }
                }
            });
        }
    }

    @Override
    public void operationLog(OperationLogFailBean mBean) {
        // Clears every row's fail flag, then sets it on each row whose gradeId matches the subId
        // of any failure entry. The adapter is refreshed even when the log call did not succeed.
        if (mBean.isSucceeded()) {
            if (mBean != null) {
                dataFailList = mBean.getData();
                if (dataFailList != null) {
                    //重置所有为false
                    paraResultList.forEach(para -> {
                        para.setFail(false);
                    });
                    //修改true
                    mBean.getData().forEach(main -> {
                        paraResultList.forEach(para -> {
                            if (main.getSubId() == para.getMain().getGradeId()) {
                                para.setFail(true);
                            }
                        });
                    });
                }
            }

        }
        ventilateHomeAdapter.setDataList(paraResultList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VentilateIssue sets result 3000 on close, on affirm and in onDestroy, so any return from
        // it triggers a fresh read.
        if (requestCode == 3000 && resultCode == 3000) {
            //获取数据v2.0
            settingHeadPresenter.getData(cmdValue, deviceId);
        }
    }

    @Override
    public void onDestroy() {
        // Empties the row list when the fragment is destroyed.
        if (paraResultList != null && paraResultList.size() != 0) {
            paraResultList.clear();
        }
        super.onDestroy();
    }
}
