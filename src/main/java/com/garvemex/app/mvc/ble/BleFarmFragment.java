/*
 * Shows a farm's handheld-scale weighings grouped by house, and routes taps to web detail pages,
 * staged-data screens or the Bluetooth weighing flow. initView and initData run the first loads,
 * and a pull-to-refresh or one of two EventBus messages runs them again. getData rebuilds
 * dataList, which the adapter renders, and getBatch fills dataBleBatchList. toNex reads that batch
 * list with the inherited houseDeptId to pick between dialogs and the permission request. Both
 * loads are asynchronous and independent, so toNex sees whatever batches the last finished
 * getBatch left.
 */
package com.garvemex.app.mvc.ble;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentBleFarmBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BleBatchBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.BleOverviewList1Bean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.RecPoultryDayWeightHouseDay;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.HouseMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BleFarmFragment extends BleBaseFragment<FragmentBleFarmBinding> {

    BleFarmAdapter bleFarmAdapter;

    /**
     * Read once when the fragment is created, so a token or group changed in preferences later is
     * not used in URLs until a new instance is made.
     */
    String token = SPUtils.getString(BaseApplication.instance, "token", "");
    String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");

    List<RecPoultryDayWeightHouseDay> dataList = new ArrayList<>();
    /**
     * Filled only by getBatch; toNex reads it to decide whether weighing may start.
     */
    List<BleBatchBean.Data> dataBleBatchList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; without it, onMessageEvent is never called.
        EventBus.getDefault().register(this);

        tvTitleCenter.setText(getString(R.string.随手称概览));
        ivBackLeft.setVisibility(View.GONE);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // The adapter holds this same list instance, so getData mutates it in place and only
        // notifies rather than passing a new list.
        bleFarmAdapter = new BleFarmAdapter(dataList);
        getViewBinding().swipeRecyclerView.setAdapter(bleFarmAdapter);

        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the spinner after a fixed 2 seconds, not when the loads finish, since both
                // loads report back asynchronously.
                refreshLayout.finishRefresh(2000);
                getData();
                getBatch();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Either message reloads both the house rows and the batch list.
        if (event.getMessage().equals("BleOverviewActivity") || event.getMessage().equals("finishWebBLEBatchManageActivity")) {
            getData();
            getBatch();
        }
    }

    @Override
    protected void initData() {
        NoDoubleClickListener clickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                ResourceTool.set(getResources());
                switch (v.getId()) {
                    case R.id.toWeb:
                        Intent intent = new Intent(getContext(), WebWsLandscapeActivity.class);
                        intent.putExtra("title", getString(R.string.汇总分析));
                        intent.putExtra("titleName", SPUtils.getString(getContext(), "deptName", ""));

                        // deptId is used as farmId and is inherited; the breed type is read fresh
                        // from preferences on each tap.
                        String queryParams = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId + "&farmId=" + deptId + "&deptBreedType=" + SPUtils.getString(getContext(), "breedType", "");
                        intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightDetail" + queryParams);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                    // Clearing the house and the staged bean means toNex treats this as a
                    // farm-level start, which skips the per-house batch check.
                    case R.id.code:
                        houseDeptId = null;
                        bleOverviewAddBean = null;
                        toNex();
                        break;
                }
            }
        };
        getViewBinding().toWeb.setOnClickListener(clickListener);
        getViewBinding().code.setOnClickListener(clickListener);

        getData();
        getBatch();

        bleFarmAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                ResourceTool.set(getResources());
                // A whole-house tap carries that house's id, so toNex requires the house to appear
                // in some batch.
                houseDeptId = dataList.get(position).getHouseDeptId();
                bleOverviewAddBean = null;
                toNex();
            }
        });

        bleFarmAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object str, int position2, int position) {
                ResourceTool.set(getResources());
                // position2 picks the house group in dataList and position picks the weighing row
                // inside that group's list.
                RecPoultryDayWeightHouseDay recPoultryDayWeightHouseDay = dataList.get(position2).getList().get(position);

                switch (str.toString()) {
                    case "itemView":
                        // A non-empty poultryTypeStr marks the row as staged, so it opens the
                        // staging screen instead of the day details.
                        if (!TextUtils.isEmpty(recPoultryDayWeightHouseDay.getPoultryTypeStr())) {
                            ToastUtils.showToast(getString(R.string.当前为暂存数据请先提交数据));
                            zcData(recPoultryDayWeightHouseDay);
                            break;
                        }
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", getString(R.string.体重详情));
                        intent.putExtra("titleName", SPUtils.getString(getContext(), "deptName", ""));

                        // clearFlag becomes the text true or false, depending on whether the
                        // inherited permission list holds the remove-log permission.
                        String queryParams = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId + "&poultryType=" + recPoultryDayWeightHouseDay.getPoultryType() + "&houseDeptId=" + recPoultryDayWeightHouseDay.getHouseDeptId() + "&weightDate=" + recPoultryDayWeightHouseDay.getWeightDate() + "&clearFlag=" + permissionList.contains("report_BLE:removeLog") + "&batchUidBle=" + recPoultryDayWeightHouseDay.getBatchUidBle();
                        intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightDetailsByDay" + queryParams);
                        // A path relative to whatever base the web activity uses, with no leading
                        // host, unlike the url extra.
                        intent.putExtra("urlExport", "report/poultry/weight/ble/exportBatch?" + "batchUidBle=" + recPoultryDayWeightHouseDay.getBatchUidBle() + "&houseDeptId=" + recPoultryDayWeightHouseDay.getHouseDeptId() + "&poultryType=" + recPoultryDayWeightHouseDay.getPoultryType() + "&groupId=" + recPoultryDayWeightHouseDay.getGroupId() + "&weekAge=" + recPoultryDayWeightHouseDay.getWeekAge());
                        intent.putExtra("name", recPoultryDayWeightHouseDay.getHouseDeptName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                    case "cardView":
                        zcData(recPoultryDayWeightHouseDay);
                        break;
                }
            }
        });

    }

    /**
     * Opens the staging page for a row's saved draft; with no draft stored under the key it does
     * nothing.
     */
    public void zcData(RecPoultryDayWeightHouseDay recPoultryDayWeightHouseDay) {
        // The key joins house id, poultry type and a fixed suffix, e.g. house "12" with type 3
        // gives "123BleOverviewActivity"; the item adapter reads the same key to show the staged
        // card.
        String string = SPUtils.getString(getContext(), recPoultryDayWeightHouseDay.getHouseDeptId() + recPoultryDayWeightHouseDay.getPoultryType() + "BleOverviewActivity", "");
        if (TextUtils.isEmpty(string)) return;

        BleOverviewAddBean bleOverviewAddBean = JsonUtils.fromJson(string, BleOverviewAddBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bleOverviewAddBean);
        bundle.putString("type", "BleFarmFragment");
        bundle.putString("farmId", SPUtils.getString(getContext(), "id", ""));
        // The page title is built as farm name, a dash, then house name, both taken from the
        // stored draft.
        bundle.putString("name", bleOverviewAddBean.getFarmDeptName() + "-" + bleOverviewAddBean.getHouseDeptName());
        toFragmentPage(VeinRouter.BLEOVERVIEWDETAILSSTAGING.setBundle(bundle));
    }

    /**
     * Decision order: Bluetooth off gives the "ble-ly" dialog; no batches gives "ble-batch"; a
     * farm-level start or a house found in a batch requests permissions; any other house gives
     * "ble-batch". For example, house "H1" with one batch listing only "H2" gets the batch dialog.
     */
    public void toNex() {
        // whether the selected house belongs to one of the farm's batches
        boolean inBatch = false;
        if (houseDeptId != null && dataBleBatchList != null && !dataBleBatchList.isEmpty())
            inBatch = dataBleBatchList.stream().anyMatch(data -> data.getHouseDeptIds() != null && data.getHouseDeptIds().contains(houseDeptId));

        if (!BluetoothUtil.isBluetoothEnabled(getContext())) {
            createBleFarmDialog("ble-ly");
        } else {
            if (dataBleBatchList == null || dataBleBatchList.isEmpty()) {
                createBleFarmDialog("ble-batch");
            } else if (houseDeptId == null || inBatch) {
                requestPermissions();
            } else {
                createBleFarmDialog("ble-batch");
            }
        }
    }

    public void getData() {
        // The list is emptied only in the callback, after a non-null response, and the adapter is
        // notified there; so overlapping loads each replace the rows, and a failed load keeps them.
        new HouseMode().getWeightBle1(deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleOverviewList1Bean bleOverviewList1Bean = (BleOverviewList1Bean) dateBean;
                if (bleOverviewList1Bean == null || bleOverviewList1Bean.getData() == null) {
                    return;
                }
                dataList.clear();

                // Grouping relies on RecPoultryDayWeightHouseDay's equals and hashCode over a key
                // holding only house id, name and order number; if those use object identity, each
                // record forms its own group.
                Map<RecPoultryDayWeightHouseDay, List<RecPoultryDayWeightHouseDay>> groupedMap = new HashMap<>();

                // 遍历元数据，构造分组数据
                for (RecPoultryDayWeightHouseDay item : bleOverviewList1Bean.getData()) {
                    String houseDeptId = item.getHouseDeptId();
                    String houseDeptName = item.getHouseDeptName();
                    int orderNum = item.getOrderNum();

                    RecPoultryDayWeightHouseDay week = new RecPoultryDayWeightHouseDay();
                    week.setHouseDeptId(houseDeptId);
                    week.setHouseDeptName(houseDeptName);
                    week.setOrderNum(orderNum);

                    if (!groupedMap.containsKey(week)) {

                        groupedMap.put(week, new ArrayList<>());
                    }
                    // Records with poultry type 0 still create their house's group but add no row,
                    // so such a house shows with an empty list.
                    if (item.getPoultryType() != 0)
                        groupedMap.get(week).add(item);
                }


                // HashMap order is arbitrary, so the rows built here are sorted by orderNum below.
                for (Map.Entry<RecPoultryDayWeightHouseDay, List<RecPoultryDayWeightHouseDay>> entry : groupedMap.entrySet()) {
                    RecPoultryDayWeightHouseDay key = entry.getKey();
                    List<RecPoultryDayWeightHouseDay> list = entry.getValue();
                    RecPoultryDayWeightHouseDay week = new RecPoultryDayWeightHouseDay();
                    week.setHouseDeptId(key.getHouseDeptId());
                    week.setHouseDeptName(key.getHouseDeptName());
                    week.setOrderNum(key.getOrderNum());
                    week.setList(list);
                    dataList.add(week);
                }


                // The empty-state view shows when the response held no records at all; a house
                // with only type-0 records still counts as a row.
                if (dataList == null || dataList.size() == 0) {
                    line_zwsj.setVisibility(View.VISIBLE);
                } else {
                    Collections.sort(dataList, new Comparator<RecPoultryDayWeightHouseDay>() {
                        @Override
                        public int compare(RecPoultryDayWeightHouseDay o1, RecPoultryDayWeightHouseDay o2) {

                            // Integer.compare avoids the overflow that subtracting two order
                            // numbers could cause; equal order numbers keep their arbitrary map
                            // order.
                            return Integer.compare(o1.getOrderNum(), o2.getOrderNum());
                        }
                    });
                    line_zwsj.setVisibility(View.GONE);
                }
                bleFarmAdapter.notifyDataSetChanged();
            }
        });
    }

    public void getBatch() {
        new HouseMode().geBleBatchListFarm(1, deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleBatchBean bleBatchBean = (BleBatchBean) dateBean;
                // Cleared before the success check, so a failed or unsuccessful response leaves no
                // batches and toNex then shows the batch dialog.
                dataBleBatchList.clear();
                if (bleBatchBean != null && bleBatchBean.isSucceeded()) {
                    dataBleBatchList.addAll(bleBatchBean.getData());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the inherited flag is false and the service is running, an intent with deviceName
        // "stop" is delivered to it; startService on a running service does not create a second
        // one.
        if (!aBoolean && isServiceRunning(BleService.class.getName())) {
            Intent serviceIntent = new Intent(getContext(), BleService.class);
            serviceIntent.putExtra("deviceName", "stop");
            getActivity().startService(serviceIntent);
        }
        ResourceTool.set(getResources());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private boolean isServiceRunning(String serviceName) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Only the first 100 running services are checked; if the service lies beyond that
            // cap, false is returned.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(100)) {
                if (serviceName.equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
