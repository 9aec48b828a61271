/*
 * Drives a ventilation-level settings screen: it reads the device info from the fragment
 * arguments, shows the device's levels in a RecyclerView through VentilateF80EAdapter, and routes
 * adapter clicks to a failure-log dialog, local deletion, re-reading, sending one level or batch
 * saving. Requests go through SettingHeadVentilatePresenter, which answers on the callback methods
 * below. updateText replaces the level list and then asks for the blast values that blast merges
 * into it, while operationLog and windowOpening add to the same list and adapter. The type and
 * deleted fields carry state from a click to the later callback.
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
import com.garvemex.app.mvc.adapter.iot.f.VentilateF80EAdapter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class VentilateF80EFragment extends SettingHeadVentilateFragment<FragmentVentilateF100NBinding> implements View.OnClickListener {

    VentilateF80EAdapter ventilateF80EAdapter;

    /**
     * Holds "syn" from a synchronization click until the next updateText, which then shows the
     * read-success text instead of dismissing the toast and sets it back to "data".
     */
    private String type = "data";
    /**
     * Device control parameters stored by devControlByDB and handed to the failure dialog.
     */
    DevControlByDBBean.Data.ParaResult devControlByDBBean;

    Help bean;
    DevInfos devInfos;

    /**
     * Failure records from the last successful operationLog; the fail click filters them by subId
     * down to the clicked level.
     */
    List<OperationLogFailBean.Data> dataFailList;
    /**
     * Level list shared by the adapter, the delete and send actions, blast and operationLog; each
     * updateText replaces it.
     */
    List<VentilateF.ParaResult> paraResultList;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgXf).setOnClickListener(this);


        // The "data" argument must be a DevInfos; its software version decides below whether the
        // more-settings card and the help request are used.
        devInfos = (DevInfos) getArguments().getSerializable("data");
        version = devInfos.getSwVersion();
        deviceType = devInfos.getDevType();

        // Both command values are set before any presenter call, since the reads and sends below
        // depend on them.
        setCmdValue = EnvcCmdType.SET_VENT_GRADE.getCmdValue();
        cmdValue = EnvcCmdType.GET_VENT_GRADE.getCmdValue();

        //设置RecyclerView是列表样式
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        getViewBinding().swipeRecyclerView.setLayoutManager(manager);

        //创建适配器
        ventilateF80EAdapter = new VentilateF80EAdapter();
        ventilateF80EAdapter.setFragment(getChildFragmentManager());
        getViewBinding().swipeRecyclerView.setAdapter(ventilateF80EAdapter);


        // The more-settings card is shown and wired only when DateUtils.compareVersion returns
        // true for the device version against 3.36; onResume applies the same check before
        // requesting help.
        if (DateUtils.compareVersion(version, "3.36")) {
            getViewBinding().iotHeaderCard.setVisibility(View.VISIBLE);
            ((ViewTotHeader) getView().findViewById(R.id.viewTotHeader)).into(R.string.更多设置, 0, true);
            getViewBinding().iotHeaderCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Forwards the same device, name and farm arguments this fragment received to
                    // the help page.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", getArguments().getSerializable("data"));
                    bundle.putString("deviceId", getArguments().getString("deviceId"));
                    bundle.putString("name", getArguments().getString("name"));
                    bundle.putString("farmId", getArguments().getString("farmId"));

                    toFragmentPage(VeinRouter.HELPFRAGMENT.setBundle(bundle));

                }
            });
        }

        //初始化逻辑层
        settingHeadPresenter = new SettingHeadVentilatePresenter(this, this, this);

        //控制开关信息
        settingHeadPresenter.getDevControlByDB(deviceId);
        //窗户开关信息
        settingHeadPresenter.getWindowOpening(EnvcCmdType.GET_WINDOW_OPENING.getCmdValue(), deviceId, "获取风窗计算开度值V2.0");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the help text is fetched again each time the page returns; the
        // answer arrives in windowOpening.
        if (DateUtils.compareVersion(version, "3.36")) {
            settingHeadPresenter.getWindowOpening(EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue(), deviceId, "获取通风级别帮助");
        }
    }

    @Override
    protected void initData1() {
        //页面中的点击事件
        ventilateF80EAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int subId) {

                // The adapter tags each click with a string; index is the level's position, so its
                // level number is index + 1.
                switch (ob.toString()) {
                    // Only failure records whose subId equals index + 1 are passed, e.g. a click
                    // on position 0 shows the records with subId 1.
                    case "fail":
                        //单元失败调试日志
                        FXVentilateDialog dialog = new FXVentilateDialog(
                                dataFailList
                                        .stream().filter(data -> data.getSubId() == index + 1).collect(Collectors.toList()),
                                devControlByDBBean, deviceId, setCmdValue, "F80E");
                        // When the dialog reports back through onOther, the level list is read
                        // again from the device.
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                settingHeadPresenter.getData(cmdValue, deviceId);
                            }
                        });
                        dialog.show(getChildFragmentManager(), "");
                        break;
                    case "delete":
                        // The marker is set even when the list is too short for a removal; it goes
                        // to the adapter and to the send-all page, and updateText resets it.
                        deleted = "deleted";
                        //不等于默认的两行
                        if (paraResultList.size() > 2) {
                            // The list length never changes here: the clicked level is removed and
                            // a copy of the last entry is appended. Lists of two or fewer levels are
                            // left untouched. For example, deleting index 1 of five levels still
                            // leaves five entries.
                            getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
                            //删除集合中当前点击的对象
                            paraResultList.remove(index);
                            //复制默认一行添加到返回的集合中
                            paraResultList.add(JsonUtils.fromJson(JsonUtils.toJson(paraResultList.get(paraResultList.size() - 1)), VentilateF.ParaResult.class));

                            //遍历集合给里面的级别进行重新排序
                            for (int i = 0; i < paraResultList.size(); i++) {
                                // Renumbering keeps gradeId equal to position + 1 on each main and
                                // each detail entry; e.g. removing level 2 of 1..5 leaves ids
                                // 1,3,4,5 plus the copied 5, which become 1..5.
                                paraResultList.get(i).getMain().setGradeId(i + 1);
                                final int pos = i;
                                paraResultList.get(i).getDetailList().forEach(list -> {
                                    list.setGradeId(pos + 1);
                                });
                            }

                            ventilateF80EAdapter.display(deleted);
                        }
                        break;
                    case "synchronization":

                        // Marks the coming reload as a synchronization so updateText switches the
                        // toast to the read-success text rather than closing it.
                        type = "syn";
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        settingHeadPresenter.getSynchronization(cmdValue, deviceId, index);
                        break;
                    case "issue": //下发
                        // Sending needs SettingHeadPresenter1Bean.getCode to report true; only
                        // then is the toast shown and the clicked level sent with setCmdValue.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean result) {
                                if (result) {
                                    toastDialog = new ToastDialog();
                                    toastDialog.show(getChildFragmentManager(), "");
                                    settingHeadPresenter.setIssued(deviceId, setCmdValue, paraResultList.get(index));
                                }
                            }
                        });

                        break;
                    case "batchSaving":

                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean result) {
                                if (result) {
                                    // contentDeliveryData is filled with farm, house, device,
                                    // command and the clicked level, named with the level label
                                    // plus index + 1, then passed in a Bundle to the batch-saving
                                    // page.
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    contentDeliveryData.setParameterName(getString(R.string.级别) + (index + 1));
                                    contentDeliveryData.setHouseName(getArguments().getString("name"));
                                    contentDeliveryData.setDevInfos(devInfos);
                                    contentDeliveryData.setSetCmdValue(setCmdValue);
                                    contentDeliveryData.setContent(paraResultList.get(index));

                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryData);

                                    toFragmentPage(VeinRouter.BATCHSAVINGFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        break;
                }
            }
        });

        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // When this listener fires, the current level list is handed to
                // contentDeliveryVenData.
                contentDeliveryVenData.setParaResultList(paraResultList);
            }
        });

    }

    @Override
    public void updateText(SettingBean text) {

        // A fresh load always clears the deletion marker and replaces the list with the typed
        // result, converted by a JSON round trip of the raw data.
        deleted = "notDeleted";
        paraResultList = JsonUtils.fromJson(JsonUtils.toJson(text.getData()), VentilateF.class).getParaResult();
        ventilateF80EAdapter.setDataList(paraResultList);

        //设置有效值
        settingHeadPresenter.getBlast(deviceId);

        // noData receives whether any level was loaded.
        noData(paraResultList != null && paraResultList.size() != 0);

        //是否是同步
        if (type != null && type.equals("syn")) {
            if (toastDialog != null)
                toastDialog.setType(getString(R.string.读取成功));
            type = "data";
        } else {
            if (toastDialog != null)
                toastDialog.dismiss();
        }

        ventilateF80EAdapter.display(deleted);

        // partSize is incremented once per leading level whose main is flagged; counting stops at
        // the first level with no main or an unflagged main, and partSize is not reset here.
        for (VentilateF.ParaResult result : paraResultList) {

            if (result.getMain() == null)
                break;

            if (result.getMain().isFlag())
                partSize++;
            else
                break;
        }

        if (paraResultList != null && paraResultList.size() != 0) {
            // The update time shown is that of the first level.
            tvTime.setText(DateUtils.getUpdateTime1(paraResultList.get(0).getMain().getUpdateTime()));
        }
    }

    @Override
    public void synchronization(SettingBean text) {

        // The reload runs 400 ms after the synchronization answer, on the thread whose Looper the
        // Handler was created with.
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
        // Stored for the failure dialog and given to the adapter only when present.
        devControlByDBBean = text.getParaResult();
        if (devControlByDBBean != null) {
            ventilateF80EAdapter.setAssist(devControlByDBBean);
        }
    }

    @Override
    public void windowOpening(SettingBean text, String cmdValue1) {
        // Window-opening and help answers both arrive here, told apart by command value; any other
        // command value is ignored.
        if (cmdValue1.equals(EnvcCmdType.GET_WINDOW_OPENING.getCmdValue())) {
            OpeningListData data = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), OpeningListData.class);
            if (data != null)
                ventilateF80EAdapter.setOpeningList(data.getOpeningList());
        } else if (cmdValue1.equals(EnvcCmdType.GET_VENT_GRADE_HELP.getCmdValue())) {
            bean = JsonUtils.fromJson(JsonUtils.toJson(text.getData().getParaResult()), Help.class);
            ventilateF80EAdapter.setHelp(bean);
        }

    }

    @Override
    public void blast(ObjectBean text) {
        Map<String, Object> map = (Map<String, Object>) text.getData();
        Map<String, Object> paraResultMap = (Map<String, Object>) map.get("paraResult");

        // ventilationGrade is comma-separated with one value per level; e.g. three levels and
        // "1,2,3" give the first level "1". When the count differs from the list size nothing is
        // set and the adapter is only refreshed.
        String ventilationGrade = (String) paraResultMap.get("ventilationGrade");

        String[] split = ventilationGrade.split(",");

        if (split != null && split.length > 0 && split.length == paraResultList.size()) {
            for (int i = 0; i < paraResultList.size(); i++) {
                paraResultList.get(i).getMain().setBlast(split[i]);
            }
        }

        ventilateF80EAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        // Sending all levels also needs the code check; the whole list and the deletion marker go
        // to the send page, opened with request code 3000.
        if (view.getId() == R.id.imgXf) {
            SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                @Override
                public void onCodeCheckResult(boolean result) {
                    if (result) {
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
    public void operationLog(OperationLogFailBean text) {

        // Only a successful answer replaces dataFailList; all fail flags are cleared first, then
        // each level whose gradeId equals a record's subId is flagged, so a record with subId 3
        // marks the level with gradeId 3.
        if (text.isSucceeded()) {
            if (text != null) {
                dataFailList = text.getData();

                if (dataFailList != null) {
                    //恢复
                    paraResultList.forEach(result -> result.setFail(false));
                    text.getData().forEach(data -> {
                        paraResultList.forEach(result -> {
                            if (data.getSubId() == result.getMain().getGradeId()) {
                                result.setFail(true);
                            }
                        });
                    });
                }
            }
        }

        ventilateF80EAdapter.setDataList(paraResultList);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the send page returns with request and result code both 3000.
        if (requestCode == 3000 && resultCode == 3000) {
            settingHeadPresenter.getData(cmdValue, deviceId);
        }
    }
}
