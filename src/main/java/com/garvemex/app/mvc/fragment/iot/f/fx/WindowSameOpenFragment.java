/*
 * Shows the vent window same-open settings as a four-column grid and drives the read, sync,
 * batch-edit and issue actions for it. initData asks the presenter for the first parameter set,
 * and replies come back through updateText. There the "014F" reply is stored and triggers the
 * partition read, and the "0125" reply builds the grid from both beans. list feeds the adapter
 * with full-width titles plus only enabled entries, while listAll keeps every entry. A sync click
 * runs two presenter rounds, tracked by syncRound, before the data is read again.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxInstallBinding;
import com.garvemex.app.global.bean.Fx0125;
import com.garvemex.app.global.bean.Fx014F;
import com.garvemex.app.global.bean.ParaV2WindowSameOpen;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

//小窗同开
public class WindowSameOpenFragment extends SettingHeadFragment<FragmentFxInstallBinding> {

    /**
     * Filled from the "0125" and "014F" replies; the grid is built only once both are set, and
     * both are passed to the batch-save page.
     */
    Fx0125 fx0125;
    Fx014F fx014F;
    private Fx0125Adapter fx0125Adapter;

    /**
     * Backing list of the adapter: title rows plus only the entries whose state is true.
     */
    List<ParaV2WindowSameOpen> list = new ArrayList<>();
    /**
     * Every window, deflector and partition entry regardless of state; it is never shown in the
     * grid.
     */
    List<ParaV2WindowSameOpen> listAll = new ArrayList<>();

    /**
     * Which sync round updateText expects next: "014F" is the first round and "0125" the second.
     */
    String syncRound = "014F";

    @Override
    protected void initData2() {

    }


    @Override
    protected void initView1() {

        // The reset and issue buttons are hidden on this screen, although initData still attaches
        // the click listener to both.
        getView().findViewById(R.id.reset).setVisibility(View.GONE);
        getView().findViewById(R.id.imgXf).setVisibility(View.GONE);

        // Both command values are used later by initData, the sync and alter clicks and the issue
        // path.
        this.setCmdValue = KcxdV2DevCmdType.SET_VENT_WINDOW_OPEN_ONETIME_V2.getCmdValue();
        this.cmdValue = KcxdV2DevCmdType.GET_VENT_WINDOW_OPEN_ONETIME_V2.getCmdValue();

        // Four columns; getSpanSize decides how many of them each row takes.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // A row without a type name counts as one cell, so the name is checked for null
                // before equals is called.
                if (list.get(position).getTypeName() == null) {
                    return 1;
                }
                // Title rows take all 4 columns, so each section header sits on its own line;
                // other rows take one cell, so 6 enabled windows give one full line and a line of
                // 2.
                if (list.get(position).getTypeName().equals("title")) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });

        getViewBinding().swipeRecyclerView.setLayoutManager(manager);
        // The adapter gets this same list instance, which updateText clears and refills before
        // calling notifyDataSetChanged.
        fx0125Adapter = new Fx0125Adapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(fx0125Adapter);
    }

    @Override
    protected void initData() {
        // First read of the chain; the dialog opened next stays up until the "0125" reply or a
        // failed sync round dismisses it.
        settingHeadPresenter.getData(cmdValue, deviceId);
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        settingHeadPresenter.getRecord(deviceId, setCmdValue);

        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Moves focus to targetView, when the layout has one, before the click is handled.
                if (getView().findViewById(R.id.targetView) != null)
                    getView().findViewById(R.id.targetView).requestFocus();
                switch (view.getId()) {
                    case R.id.imgTb://同步
                        toastDialog = new ToastDialog();
                        toastDialog.show(getChildFragmentManager(), "");
                        // Starts round one of the sync; updateText receives the "syn" reply and
                        // requests round two.
                        settingHeadPresenter.getSynchronization(cmdValue, deviceId, subId);
                        break;
                    case R.id.imgAlter:
                        // The batch-save navigation runs only when getCode reports true.
                        SettingHeadPresenter1Bean.getCode(getContext(), result -> {
                            if (result) {
                                contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                contentDeliveryData.setParameterName(getArguments().getString("parameterName"));
                                contentDeliveryData.setHouseName(getArguments().getString("name"));
                                contentDeliveryData.setDevInfos(devInfos);
                                contentDeliveryData.setSetCmdValue(setCmdValue);

                                // The batch-save page receives both beans under these two keys,
                                // along with the farm, parameter and house names read from the
                                // fragment arguments.
                                Map map = new HashMap<>();
                                map.put("01CF", fx014F);
                                map.put("01A5", fx0125);

                                contentDeliveryData.setContent(map);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                toFragmentPage(VeinRouter.BATCHSAVINGFXFRAGMENT.setBundle(bundle));
                            }

                        });

                        break;
                    case R.id.imgXf://下发

                        SettingHeadPresenter1Bean.getCode(getContext(), result -> {
                            if (result) {
                                toastDialog = new ToastDialog();
                                toastDialog.show(getFragmentManager(), "");
                                if (onClickListenerPositionObject != null)
                                    onClickListenerPositionObject.onItemClick("imgXf");
                                // Issues whatever content contentDeliveryData currently holds,
                                // using the set command value.
                                settingHeadPresenter.setIssued(deviceId, setCmdValue, contentDeliveryData.getContent());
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
        tvTime = getView().findViewById(R.id.tvTime);
        recordContent = getView().findViewById(R.id.recordContent);
    }

    @Override
    public void updateText(SettingBean object, String type) {

        // A successful first round requests the second. Only after the second round succeeds is
        // the data re-read; syncRound goes back to "014F" then or when a round fails.
        if (type.equals("syn")) {
            if (object != null && object.isSucceeded()) {
                if (syncRound.equals("014F")) {
                    syncRound = "0125";
                    settingHeadPresenter.getSynchronization("0125", deviceId, subId);
                } else if (syncRound.equals("0125")) {
                    // After the second round succeeds, the dialog reports success and the data is
                    // read again with cmdValue, the same request initData makes.
                    if (toastDialog != null)
                        toastDialog.setType(getString(R.string.读取成功));
                    settingHeadPresenter.getData(cmdValue, deviceId);
                    syncRound = "014F";
                }
            } else {
                if (toastDialog != null)
                    toastDialog.dismiss();
                syncRound = "014F";
                ToastUtils.showToast(object.getMsg());
            }
        } else {
            if (object != null && object.isSucceeded()) {
                Object paraResult = object.getData().getParaResult();
                switch (type) {
                    case "014F":
                        // Old rows are dropped and the grid is emptied at once, so nothing stale
                        // shows while the partition read is pending; both lists are refilled only
                        // in the "0125" case.
                        list.clear();
                        listAll.clear();
                        fx0125Adapter.notifyDataSetChanged();
                        // paraResult is turned into the bean by serialising it back to JSON and
                        // parsing that as Fx014F.
                        fx014F = JsonUtils.fromJson(JsonUtils.toJson(paraResult), Fx014F.class);
                        // Chains the partition read, whose result is combined with fx014F below.
                        settingHeadPresenter.getData(KcxdV2DevCmdType.GET_VENT_WINDOW_PARTITION_V2.getCmdValue(), deviceId);
                        break;
                    case "0125":
                        if (toastDialog != null)
                            toastDialog.dismiss();
                        fx0125 = JsonUtils.fromJson(JsonUtils.toJson(paraResult), Fx0125.class);
                        // If either bean is missing, both lists stay empty even though the dialog
                        // has already been closed.
                        if (fx0125 != null && fx014F != null) {
                            // Sections go in a fixed order (windows, deflectors, window
                            // partitions, deflector partitions), each after its title row; for
                            // example, 5 windows with 3 enabled add 3 rows to list and 5 to
                            // listAll.
                            list.add(new ParaV2WindowSameOpen(getString(R.string.小窗同开), "title"));
                            listAll.addAll(fx014F.getWindowList());
                            list.addAll(fx014F.getWindowList().stream().filter(x -> x.isState()).collect(Collectors.toList()));
                            list.add(new ParaV2WindowSameOpen(getString(R.string.导流板同开), "title"));
                            listAll.addAll(fx014F.getDeflectorList());
                            list.addAll(fx014F.getDeflectorList().stream().filter(x -> x.isState()).collect(Collectors.toList()));
                            list.add(new ParaV2WindowSameOpen(getString(R.string.小窗分区), "title"));
                            // A window partition is listed only if some enabled window in fx014F
                            // has a subId equal to its windowId; each one shown is given the type
                            // "fenqu".
                            fx0125.getWindowPartitionConfigList().forEach(x -> {
                                List<ParaV2WindowSameOpen> windowList = fx014F.getWindowList().stream().filter(y -> y.getSubId() == x.getWindowId()
                                        && y.isState()).collect(Collectors.toList());
                                if (windowList != null && windowList.size() > 0) {
                                    list.add(x);
                                    x.setType("fenqu");
                                }
                            });
                            listAll.addAll(fx0125.getWindowPartitionConfigList());
                            list.add(new ParaV2WindowSameOpen(getString(R.string.导流板分区), "title"));
                            // Same rule for deflector partitions, matched against the enabled
                            // deflectors.
                            fx0125.getDeflectorPartitionConfigList().forEach(x -> {
                                List<ParaV2WindowSameOpen> deflectorList = fx014F.getDeflectorList().stream().filter(y -> y.getSubId() == x.getWindowId()
                                        && y.isState()).collect(Collectors.toList());
                                if (deflectorList != null && deflectorList.size() > 0) {
                                    list.add(x);
                                    x.setType("fenqu");
                                }
                            });
                            listAll.addAll(fx0125.getDeflectorPartitionConfigList());
                            // One refresh after all four sections have been added.
                            fx0125Adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        }
    }

}
