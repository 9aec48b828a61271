/*
 * Shows and edits the ventilation grade levels of a D1 fan device in a list, and sends them to the
 * device. initView1 sets the command values and builds the list. It then asks the presenter for
 * database control data and window openings. initData1 asks for fan numbers and handles each row
 * action the adapter reports. The presenter answers through callbacks such as updateText,
 * synchronization, blast, devControlByDB, windowOpening, numberFan and operationLog. Each callback
 * merges its result into the shared paraResultList and refreshes the adapter, with the type and
 * deleted flags carrying state from one call to the next.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentVentilateD1Binding;
import com.garvemex.app.global.bean.D1FanBean;
import com.garvemex.app.global.bean.DevControlByDBBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.Help;
import com.garvemex.app.global.data.OpeningListData;
import com.garvemex.app.global.data.OperationLogFailBean;
import com.garvemex.app.global.data.VentilateF;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.VentilateD1Adapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The NumberFan and OperationLog contracts let presenter results arrive in numberFan and
 * operationLog, next to the settings callbacks of the base class.
 */
public class VentilateD1Fragment extends SettingHeadVentilateFragment<FragmentVentilateD1Binding> implements View.OnClickListener, SettingHeadVentilateContract.NumberFan, SettingHeadVentilateContract.OperationLog {

    /**
     * This is the working list of levels that the adapter shows. updateText replaces it. Delete,
     * the period switch, blast and fail marking change it in place, and it is passed to the issue
     * page.
     */
    List<VentilateF.ParaResult> paraResultList;
    VentilateD1Adapter ventilateF100Adapter;
    /**
     * Set to "syn" before a synchronization request, so that the next updateText shows a
     * read-success message instead of closing the dialog. It is then reset to "data".
     */
    private String type = "data";
    Help bean;
    /**
     * Holds the failure log entries from operationLog. The fail dialog filters them by subId.
     */
    List<OperationLogFailBean.Data> dataFailList;
    DevControlByDBBean.Data.ParaResult devControlByDBBean;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgXf).setOnClickListener(this);

        // Later callbacks and clicks read the version and the two command values, so they are set
        // before any request is made.
        version = devInfos.getSwVersion();
        deviceType = devInfos.getDevType();
        setCmdValue = EnvcCmdType.SET_D_FAN_VENT_GRADE.getCmdValue();
        cmdValue = EnvcCmdType.GET_D_FAN_VENT_GRADE.getCmdValue();

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);
        ventilateF100Adapter = new VentilateD1Adapter();
        ventilateF100Adapter.setFragment(getChildFragmentManager());

        getViewBinding().swipeRecyclerView.setAdapter(ventilateF100Adapter);
        // The more-settings header and the help request in onResume are used only when
        // DateUtils.compareVersion accepts the device version against "2.67".
        if (DateUtils.compareVersion(version, "2.67")) {
            getViewBinding().iotHeaderCard.setVisibility(View.VISIBLE);
            ViewTotHeader header = getView().findViewById(R.id.viewTotHeader);
            header.into(R.string.更多设置, 0, true);

            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Passes on this fragment's own arguments, so the help page works on the same
                    // device, house and farm.
                    bundle.putSerializable("data", getArguments().getSerializable("data"));
                    bundle.putString("deviceId", getArguments().getString("deviceId"));
                    bundle.putString("name", getArguments().getString("name"));
                    bundle.putString("farmId", getArguments().getString("farmId"));
                    toFragmentPage(VeinRouter.HELPFRAGMENT.setBundle(bundle));  //更多设置
                }
            });
        }

        // Both results arrive later, in devControlByDB and windowOpening.
        settingHeadPresenter.getDevControlByDB(deviceId);
        //获取风窗计算开度值
        settingHeadPresenter.getWindowOpening(EnvcCmdType.GET_WINDOW_OPENING.getCmdValue(), deviceId, "获取风窗计算开度值V2.0");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The help content is requested on every resume, so it is read again after coming back
        // from another page.
        if (DateUtils.compareVersion(version, "2.67")) {
            settingHeadPresenter.getWindowOpening(EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue(), deviceId, "获取通风级别帮助");
        }
    }

    @Override
    protected void initData1() {
        // A separate presenter is used here, and its result goes to numberFan through the method
        // reference.
        new SettingHeadVentilatePresenter(this::numberFan).getNumberFan(EnvcCmdType.GET_D_FAN_PARA.getCmdValue(), deviceId);
        ventilateF100Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int gradeId) {
                // The adapter names the action by a string key plus the row position. gradeId is
                // not used in any case.
                switch (ob.toString()) {
                    case "issue":
                        // Issuing and batch saving both need a passing code check before anything
                        // is sent or opened.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isCodeCorrect) {
                                if (isCodeCorrect) {
                                    toastDialog = new ToastDialog();
                                    toastDialog.show(getChildFragmentManager(), "");
                                    // Sends the level at this row with setCmdValue. The toast
                                    // dialog stays open until a later updateText closes it.
                                    settingHeadPresenter.setIssued(deviceId, setCmdValue, paraResultList.get(position));  // 下发
                                }
                            }
                        });

                        break;
                    case "synchronization":
                        type = "syn";
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        // The reply reaches synchronization, which reads the data again after a
                        // delay.
                        settingHeadPresenter.getSynchronization(cmdValue, deviceId, position);  // 同步
                        break;
                    case "delete":
                        deleted = "deleted";
                        // Deletion is refused when the list holds two levels or fewer.
                        if (paraResultList.size() > 2) {
                            getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
                            paraResultList.remove(position);
                            // Removing a level and then appending a copy of the last entry keeps
                            // the list size unchanged.
                            paraResultList.add(JsonUtils.fromJson(JsonUtils.toJson(paraResultList.get(paraResultList.size() - 1)), VentilateF.ParaResult.class));
                            // Renumbers every level and its details from 1, so the grade ids stay
                            // contiguous. For example, deleting row 1 of levels 1,2,3 leaves 1,3
                            // plus a copy of 3, which are renumbered 1,2,3.
                            for (int i = 0; i < paraResultList.size(); i++) {
                                paraResultList.get(i).getMain().setGradeId(i + 1);
                                int ii = i;
                                paraResultList.get(i).getDetailList().forEach(e -> {
                                    e.setGradeId(ii + 1);
                                });
                            }
                            // The deleted flag is also sent to the issue page as "type" in
                            // onClick.
                            ventilateF100Adapter.display(deleted);
                        }

                        break;
                    case "batchSaving":
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isCodeCorrect) {
                                if (isCodeCorrect) {
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    // The parameter name is the level label plus the 1-based row
                                    // number, so position 2 gives the label followed by 3.
                                    contentDeliveryData.setParameterName(getString(R.string.级别) + (position + 1));
                                    contentDeliveryData.setHouseName(getArguments().getString("name"));
                                    contentDeliveryData.setDevInfos(devInfos);
                                    contentDeliveryData.setSetCmdValue(setCmdValue);
                                    contentDeliveryData.setContent(paraResultList.get(position));

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                    toFragmentPage(VeinRouter.BATCHSAVINGFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        break;
                    case "fail":
                        // Only failures whose subId equals the 1-based row number go to the
                        // dialog, together with the database control data and the "D1000" tag.
                        FXVentilateDialog dialog = new FXVentilateDialog(dataFailList.stream().filter(e -> e.getSubId() == (position + 1)).collect(Collectors.toList()), devControlByDBBean, deviceId, setCmdValue, "D1000");
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // When the dialog reports back, the data is read again so the list
                                // shows the result.
                                settingHeadPresenter.getData(cmdValue, deviceId);
                            }
                        });
                        dialog.show(getChildFragmentManager(), "");
                        break;
                }
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Hands the current list to contentDeliveryVenData when the base class fires its
                // click callback.
                contentDeliveryVenData.setParaResultList(paraResultList);
            }
        });
    }

    @Override
    public void updateText(SettingBean text) {
        // A fresh read always clears the deleted state.
        deleted = "notDeleted";
        // Converts the reply through JSON into VentilateF and takes its level list. The adapter
        // holds this same list object, so later in-place edits appear after a refresh.
        paraResultList = JsonUtils.fromJson(JsonUtils.toJson(text.getData()), VentilateF.class).getParaResult();
        ventilateF100Adapter.setDataList(paraResultList);
        // The blast values come back in blast and are written into this list.
        settingHeadPresenter.getBlast(deviceId);
        noData(paraResultList != null && paraResultList.size() != 0);
        // After a synchronization the dialog stays open and shows success. Any other read simply
        // closes an open dialog.
        if (type != null && type.equals("syn")) {
            if (toastDialog != null)
                toastDialog.setType(getString(R.string.读取成功));
            type = "data";
        } else if (toastDialog != null)
            toastDialog.dismiss();

        // Index 35 of the first level's detail list holds the period switch, so the guard needs at
        // least 36 details.
        if (paraResultList != null && paraResultList.size() != 0 && paraResultList.get(0).getDetailList().size() > 35) {
            int period = paraResultList.get(0).getDetailList().get(35).getPeriod();

            getViewBinding().period.setImageResource(period == 0 ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);

            getViewBinding().period.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the icon and the value together. Period 0 becomes 1 with the on icon;
                    // any other value becomes 0 with the red off icon.
                    getViewBinding().period.setImageResource(paraResultList.get(0).getDetailList().get(35).getPeriod() == 0 ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                    paraResultList.get(0).getDetailList().get(35).setPeriod(paraResultList.get(0).getDetailList().get(35).getPeriod() == 0 ? 1 : 0);
                }
            });
        }
        ventilateF100Adapter.display(deleted);

        // Counts the leading levels whose main flag is set, and stops at the first level that has
        // no main or an unset flag.
        for (VentilateF.ParaResult paraResult : paraResultList) {
            if (paraResult.getMain() != null && paraResult.getMain().isFlag()) {
                partSize += 1;
            } else break;
        }

        if (paraResultList != null && paraResultList.size() != 0) {
            // The update time shown is taken from the first level only.
            tvTime.setText(DateUtils.getUpdateTime1(paraResultList.get(0).getMain().getUpdateTime())); //更新时间
        }
    }


    @Override
    public void synchronization(SettingBean text) {
        // Waits 400 ms and then reads the list again with the get command.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                settingHeadPresenter.getData(cmdValue, deviceId);
            }
        }, 400);
    }

    @Override
    public void devControlByDB(DevControlByDBBean.Data text) {
        super.devControlByDB(text);
        // Kept for the fail dialog, and handed to the adapter only when present.
        devControlByDBBean = text.getParaResult();
        if (devControlByDBBean != null) {
            ventilateF100Adapter.setAssist(devControlByDBBean);
        }

    }

    //获取风窗计算开度值
    @Override
    public void windowOpening(SettingBean text, String cmdValue) {
        // One callback serves two commands. Comparing cmdValue tells the window opening list apart
        // from the help content.
        if (cmdValue.equals(EnvcCmdType.GET_WINDOW_OPENING.getCmdValue())) {
            OpeningListData wo = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), OpeningListData.class);
            if (wo != null)
                ventilateF100Adapter.setOpeningList(wo.getOpeningList());
        } else if (cmdValue.equals(EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue())) {
            bean = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), Help.class);
            ventilateF100Adapter.setHelp(bean);
        }
    }

    @Override
    public void blast(ObjectBean text) {
        // Expects paraResult to hold a comma-separated ventilationGrade string with one entry per
        // level. For example, "a,b,c" with three levels sets the blast values to a, b and c in
        // order.
        Map data = (Map) text.getData();
        Map paraMap = (Map) data.get("paraResult");
        String format = (String) paraMap.get("ventilationGrade");
        String[] format_ = format.split(",");
        // If the count differs from the list size, the blast values are left unchanged, but the
        // adapter is still refreshed.
        if (format_ != null && format_.length > 0 && format_.length == paraResultList.size()) {
            for (int i = 0; i < paraResultList.size(); i++) {
                paraResultList.get(i).getMain().setBlast(format_[i]);
            }
        }
        ventilateF100Adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgXf) {
            SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                @Override
                public void onCodeCheckResult(boolean isCodeCorrect) {
                    if (isCodeCorrect) {
                        Bundle bundle = new Bundle();
                        bundle.putString("deviceId", deviceId);
                        bundle.putString("setCmdValue", setCmdValue);
                        bundle.putString("name", getArguments().getString("name"));
                        bundle.putSerializable("data", (Serializable) paraResultList);
                        bundle.putString("type", deleted);
                        // Opens the issue page with the whole list and the deleted flag.
                        // onActivityResult checks for request code 3000.
                        toFragmentForResult(VeinRouter.VENTILATEISSUE.setBundle(bundle), 3000);
                    }
                }
            });
        }
    }

    //风机编号
    @Override
    public void numberFan(SettingBean text) {
        D1FanBean bean = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), D1FanBean.class);
        if (bean != null) {
            // Keeps only the flagged fan entries and reduces them to their group ids, distinct and
            // in ascending order. For example, flagged groups 3,1,3 become [1,3].
            List<Integer> integers = bean.getParaList().stream().filter(e -> e.isFlag()).map(D1FanBean.ParaList::getGroupId).distinct().sorted().collect(Collectors.toList());
            ventilateF100Adapter.setFan(integers);
        }
    }

    //操作失败日志
    @Override
    public void operationLog(OperationLogFailBean text) {
        if (text.isSucceeded()) {
            if (text != null) {
                dataFailList = text.getData();
                if (dataFailList != null) {
                    // Clears every fail mark, then marks each level whose grade id matches the
                    // subId of a log entry.
                    paraResultList.forEach(e -> e.setFail(false));
                    text.getData().forEach(e -> {
                        paraResultList.forEach(f -> {
                            if (e.getSubId() == f.getMain().getGradeId()) {
                                f.setFail(true);
                            }
                        });
                    });
                }
            }
        }
        // The adapter is given the list again whether or not the log request succeeded.
        ventilateF100Adapter.setDataList(paraResultList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Data is read again only when the issue page returns with both the request code and the
        // result code equal to 3000.
        if (requestCode == 3000 && resultCode == 3000) {
            settingHeadPresenter.getData(cmdValue, deviceId);
        }
    }
}
