/*
 * Shows and edits the ventilation grade records of one device as rows in a list, and sends them to
 * the device through a presenter whose replies come back as callbacks here. initView1 sets the
 * read and write command values, builds the adapter and asks for database control data and the
 * window opening list. Each reload lands in updateText, which replaces paraResultList and then
 * asks for blast grades and the operation log. Those two replies are merged into the same list
 * before the adapter redraws. Row clicks from the adapter are routed by a string key and share
 * paraResultList, the deleted marker, type and toastDialog.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentVentilateF100NBinding;
import com.garvemex.app.global.bean.DevControlByDBBean;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.data.DevInfos;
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
import com.garvemex.app.mvc.adapter.iot.f.VentilateFXAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.view.ScrollLinearLayoutManager;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Fields used here but not declared, such as deviceId, version, cmdValue, setCmdValue, deleted,
 * partSize, toastDialog, settingHeadPresenter and the contentDelivery objects, are inherited from
 * SettingHeadVentilateFragment.
 */
public class FXVentilateFFragment extends SettingHeadVentilateFragment<FragmentVentilateF100NBinding> implements View.OnClickListener {
    DevInfos devInfos;
    VentilateFXAdapter ventilateF100Adapter;
    /**
     * Failed operation log entries from the latest successful operationLog reply; the "fail" row
     * action filters them by subId and needs them to be loaded first.
     */
    List<OperationLogFailBean.Data> dataFailList;

    /**
     * One record per adapter row, replaced on every updateText; row position p matches gradeId p+1
     * after a delete renumbers the rows.
     */
    List<VentilateF.ParaResult> paraResultList;

    /**
     * Assist parameters from the database reply; they may be null and are passed to the adapter
     * and to the fail dialog.
     */
    DevControlByDBBean.Data.ParaResult devControlByDBBean;

    /**
     * "syn" marks that the next updateText comes from a single-row read, so the toast shows
     * success instead of closing; updateText sets it back to "data".
     */
    private String type = "data";
    Help bean;

    @Override
    protected void initView1() {
        // The underlined link opens the synchronization page for this device; updateText later
        // replaces its text with the last update time.
        tvTime = getView().findViewById(R.id.tvTime);
        tvTime.setText(Html.fromHtml("<u>" + getString(R.string.读取继电器模拟量) + "</u>"));
        tvTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("deviceId", deviceId);
                toFragmentPage(VeinRouter.SYNCHRONIZATIONFRAGMENT.setBundle(bundle));
            }
        });
        getView().findViewById(R.id.imgXf).setOnClickListener(this);


        // version is taken from the device info only when the "data" argument exists; otherwise
        // the inherited value stays.
        devInfos = (DevInfos) getArguments().getSerializable("data");

        if (devInfos != null)
            version = devInfos.getSwVersion();

        // setCmdValue is used for writes (issue, batch save, operation log query) and cmdValue for
        // every read.
        setCmdValue = EnvcCmdType.SET_VENT_GRADE_FX.getCmdValue();

        cmdValue = EnvcCmdType.GET_VENT_GRADE_FX.getCmdValue();
        ScrollLinearLayoutManager mLayoutManager = new ScrollLinearLayoutManager(getContext());
        getViewBinding().swipeRecyclerView.setLayoutManager(mLayoutManager);

        ventilateF100Adapter = new VentilateFXAdapter();
        ventilateF100Adapter.setFragment(getChildFragmentManager());
        getViewBinding().swipeRecyclerView.setAdapter(ventilateF100Adapter);

        // The more-settings header card is shown only when DateUtils.compareVersion accepts this
        // firmware version against "1.2"; onResume uses the same check before asking for help
        // data.
        if (DateUtils.compareVersion(version, "1.2")) {
            getViewBinding().iotHeaderCard.setVisibility(View.VISIBLE);


            ViewTotHeader totHeader = getView().findViewById(R.id.viewTotHeader);
            totHeader.into(R.string.更多设置, 0, true);


            getViewBinding().iotHeaderCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The help page gets the same arguments this fragment received.
                    bundle.putSerializable("data", getArguments().getSerializable("data"));
                    bundle.putString("deviceId", getArguments().getString("deviceId"));
                    bundle.putString("name", getArguments().getString("name"));
                    bundle.putString("farmId", getArguments().getString("farmId"));
                    toFragmentPage(VeinRouter.HELPFRAGMENT.setBundle(bundle));
                }
            });

        }
        // The presenter's replies come back through this fragment's callbacks, devControlByDB and
        // windowOpening for these two requests.
        settingHeadPresenter = new SettingHeadVentilatePresenter(this, this, this);
        settingHeadPresenter.getDevControlByDB(deviceId);
        settingHeadPresenter.getWindowOpening(EnvcCmdType.GET_WINDOW_OPENING.getCmdValue(), deviceId, "获取风窗计算开度值V2.0");

    }

    @Override
    public void onResume() {
        super.onResume();

        if (DateUtils.compareVersion(version, "1.2")) {
            // Help data is fetched on each resume, so coming back from another page refreshes it;
            // windowOpening tells it apart by its command value.
            settingHeadPresenter.getWindowOpening(EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue(), deviceId, "获取通风级别帮助");
        }

    }


    @Override
    protected void initData1() {
        ventilateF100Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object text, int position, int flagInt) {

                // The adapter sends an action key, and position is the row index into
                // paraResultList.
                switch (text.toString()) {
                    case "issue":
                        // The action runs only if the asynchronous code check reports isValid.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isValid) {
                                if (isValid) {
                                    toastDialog = new ToastDialog();
                                    toastDialog.show(getChildFragmentManager(), "");
                                    // Sends only this row's record with the write command; the
                                    // toast is closed when the next updateText arrives.
                                    settingHeadPresenter.setIssued(deviceId, setCmdValue, paraResultList.get(position));
                                }
                            }
                        });
                        break;
                    case "fail":
                        // Keeps only the failures for this row's grade: row 0 matches subId 1, row
                        // 3 matches subId 4.
                        FXVentilateDialog dialog = new FXVentilateDialog(dataFailList.stream().filter(data ->
                                        data.getSubId() == position + 1
                                ).collect(Collectors.toList())
                                , devControlByDBBean, deviceId, setCmdValue, "Fx");
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                // After the dialog finishes, the whole list is read again from the
                                // device.
                                settingHeadPresenter.getData(cmdValue, deviceId);

                            }
                        });

                        dialog.show(getChildFragmentManager(), "");

                        break;
                    case "delete":  // 删除

                        // Marks the list as edited locally; the adapter and the issue page receive
                        // this marker, and updateText sets it back to "notDeleted".
                        deleted = "deleted";

                        // Rows are removed only when more than two exist, and the list length is
                        // kept. For example, with five rows, deleting position 1 leaves four, a
                        // JSON copy of the last row is appended to make five again, and gradeIds
                        // are renumbered 1 to 5.
                        if (paraResultList.size() > 2) {
                            getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);

                            paraResultList.remove(position);

                            // The JSON round trip makes a separate object, so editing the appended
                            // row does not change the row it was copied from.
                            paraResultList.add(JsonUtils.fromJson(JsonUtils.toJson(paraResultList.get(paraResultList.size() - 1)), VentilateF.ParaResult.class));
                            for (int i = 0; i < paraResultList.size(); i++) {
                                paraResultList.get(i).getMain().setGradeId(i + 1);

                                // The lambda below needs an effectively final copy of the loop
                                // index.
                                int gradeId = i + 1;
                                paraResultList.get(i).getDetailList().forEach(list -> list.setGradeId(
                                        gradeId
                                ));


                            }

                            ventilateF100Adapter.display(deleted);

                        }


                        break;
                    case "batchSaving":  // 批量保存

                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean isValid) {
                                if (isValid) {
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    // The name is the level string plus position+1, so row 0 is
                                    // saved as level 1.
                                    contentDeliveryData.setParameterName(getString(R.string.级别) + (position + 1));  // 名称
                                    contentDeliveryData.setHouseName(getArguments().getString("name"));

                                    contentDeliveryData.setDevInfos(devInfos);  // 设备信息

                                    contentDeliveryData.setSetCmdValue(setCmdValue);

                                    contentDeliveryData.setContent(paraResultList.get(position));  // 内容

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                    toFragmentPage(VeinRouter.BATCHSAVINGFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        break;
                    case "synchronization":  // 单个单独读取

                        // Makes the reply to this single-row read show a success message in
                        // updateText.
                        type = "syn";

                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");

                        // The reply arrives in synchronization, which then reloads the full list.
                        settingHeadPresenter.getSynchronization(cmdValue, deviceId, position);
                        break;
                }

            }
        });
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object text) {
                // Gives the current list to contentDeliveryVenData whenever the listener fires.
                contentDeliveryVenData.setParaResultList(paraResultList);
            }
        });
    }

    @Override
    public void updateText(SettingBean text) {
        deleted = "notDeleted";

        if (toastDialog != null) {
            toastDialog.dismiss();
        }
        // Converts the generic reply data to VentilateF through a JSON round trip and takes its
        // records.
        paraResultList = JsonUtils.fromJson(JsonUtils.toJson(text.getData()), VentilateF.class).getParaResult();

        ventilateF100Adapter.setDataList(paraResultList);


        // Requested only after the list is set, because the blast and operationLog callbacks write
        // into these records.
        settingHeadPresenter.getBlast(deviceId);

        // noData gets true when at least one record exists.
        noData(paraResultList != null && paraResultList.size() != 0);

        // For a single-row read, the dialog text changes to success and type goes back to "data",
        // so later loads just close the dialog.
        if (type != null && type.equals("syn")) {
            toastDialog.setType(getString(R.string.读取成功));
            type = "data";
        } else if (toastDialog != null)
            toastDialog.dismiss();
        ventilateF100Adapter.display(deleted);

        settingHeadPresenter.getOperationLog(setCmdValue, deviceId);

        // Counts leading records whose main part exists and is flagged, stopping at the first that
        // is not. For example, flags true, true, false, true add 2 to partSize, which this method
        // does not reset.
        for (VentilateF.ParaResult result : paraResultList) {
            if (result.getMain() == null || !result.getMain().isFlag()) break;

            partSize++;
        }

        if (paraResultList != null && paraResultList.size() != 0) {
            // The shown time comes from the first record's update time.
            tvTime.setText(DateUtils.getUpdateTime1(paraResultList.get(0).getMain().getUpdateTime()));
        }

    }


    @Override
    public void synchronization(SettingBean text) {
        // Waits 400 ms after the single-row read before reading the whole list again.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                settingHeadPresenter.getData(cmdValue, deviceId);
            }

        }, 400);
    }

    @Override
    public void devControlByDB(DevControlByDBBean.Data text) {
        super.devControlByDB(text);

        devControlByDBBean = text.getParaResult();


        // The adapter is given assist data only when the reply has it.
        if (devControlByDBBean != null) {
            ventilateF100Adapter.setAssist(devControlByDBBean);
        }
    }

    @Override
    public void windowOpening(SettingBean text, String cmdValue) {

        // The cmdValue parameter hides the field of the same name and decides which reply this is.
        if (cmdValue.equals(EnvcCmdType.GET_WINDOW_OPENING.getCmdValue())) {
            OpeningListData openingListData = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), OpeningListData.class);
            if (openingListData != null)
                ventilateF100Adapter.setOpeningList(openingListData.getOpeningList());
        } else if (cmdValue.equals(EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue())) {
            bean = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), Help.class);
            ventilateF100Adapter.setHelp(bean);
        }

    }

    @Override
    public void blast(ObjectBean text) {
        // ventilationGrade is a comma-separated string with one value per row.
        Map map = (Map) ((Map) text.getData()).get("paraResult");
        String ventilationGrade = (String) map.get("ventilationGrade");
        String[] split = ventilationGrade.split(",");

        // Values are applied only when their count equals the row count; for example, "1,2,3" with
        // three rows sets rows 0 to 2, and any other count leaves the rows as they were.
        if (split != null && split.length > 0 && split.length == paraResultList.size()) {
            for (int i = 0; i < paraResultList.size(); i++) {
                paraResultList.get(i).getMain().setBlast(split[i]);
            }

        }

        // The adapter redraws even when no value was applied.
        ventilateF100Adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        // Opens the issue page with the whole list and the deleted marker, and waits for result
        // code 3000.
        if (view.getId() == R.id.imgXf) {  // 下发
            SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                @Override
                public void onCodeCheckResult(boolean isValid) {
                    if (isValid) {


                        Bundle bundle = new Bundle();
                        bundle.putString("deviceId", deviceId);
                        bundle.putString("setCmdValue", setCmdValue);
                        bundle.putString("name", getArguments().getString("name"));
                        bundle.putString("type", deleted);
                        bundle.putSerializable("data", (Serializable) paraResultList);
                        toFragmentForResult(VeinRouter.VENTILATEISSUE.setBundle(bundle), 3000);

                    }
                }
            });

        }
    }

    @Override
    public void operationLog(OperationLogFailBean text) {
        if (text.isSucceeded() && text != null) {
            dataFailList = text.getData();

            if (dataFailList != null) {
                // Fail flags are cleared before being set again, so a row whose failure is gone
                // from the log is no longer marked.
                paraResultList.forEach(list -> list.setFail(false));


                text.getData().forEach(data ->

                        paraResultList.forEach(list -> {

                            // A row is marked failed when any log entry's subId equals its
                            // gradeId; for example, subId 2 marks the row with gradeId 2.
                            if (data.getSubId() == list.getMain().getGradeId()) {
                                list.setFail(true);
                            }
                        })
                );


            }
        }

        // The adapter gets the list again even when the log request did not succeed.
        ventilateF100Adapter.setDataList(paraResultList);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads from the device only when the issue page, opened with request code 3000, also
        // returns result code 3000.
        if (requestCode == 3000 && resultCode == 3000) {
            settingHeadPresenter.getData(cmdValue, deviceId);

        }

    }
}
