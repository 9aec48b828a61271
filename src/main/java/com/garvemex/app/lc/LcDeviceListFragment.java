/*
 * Shows a device list filtered by device type and by a group and farm selection. getData asks
 * LcPresenter for the devices, and dev rebuilds groupList as a group, farm and device tree with an
 * "all" entry at index 0, then calls setData. setData refills houseList in place using devId,
 * groupIndex and farmIndex, then notifies the adapter wrapping houseList. Type tabs change devId,
 * the filter dialog changes the indices, and card taps open the water page or a setting page.
 */
package com.garvemex.app.lc;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentLcDeviceListBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeListBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ParameterConfigurationTool;
import com.garvemex.app.global.tool.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LcDeviceListFragment extends BaseFragment<FragmentLcDeviceListBinding> implements LcContract.getDev {

    LcPresenter lcPresenter;
    LcDeviceListDialog lcDeviceListDialog;
    List<GeneralData> list;
    LcDeviceAdapter lcDeviceAdapter;
    /**
     * Device type id that setData filters on. It starts as D20 to match the tab marked selected.
     */
    int devId;
    List<DeListBean.Rows> rowsList;
    LcDeviceListDialogListAdapter lcDeviceListDialogListAdapter;
    /**
     * Shared with LcDeviceListDialogListAdapter. setData only clears and refills it, so the
     * adapter keeps seeing the same list.
     */
    List<DeListBean.Rows> houseList = new ArrayList<>();
    /**
     * Both default to 0, so the first load shows every group. groupIndex 0 is the "all" entry and
     * farmIndex -1 means a whole group.
     */
    int farmIndex, groupIndex;
    List<DeListBean.Rows> groupList = new ArrayList<>();

    @Override
    protected void initView() {
        getViewBinding().swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator closes after a fixed 1000 ms delay, not when the response
                // arrives.
                refreshlayout.finishRefresh(1000);
                getData();
            }
        });
        getViewBinding().swipeRefreshLayout.setEnableLoadMore(false);
        lcPresenter = new LcPresenter(this);
        // The background depends on whether the permission list holds "system:lc:main".
        getViewBinding().imgBg.setBackgroundResource(permissionList.contains("system:lc:main") ? R.mipmap.ic_iot_farm_bg_lc : R.mipmap.ic_iot_farm_bg_kc);
        tvTitleCenter.setText("设备");
        name.setText("全部");
        ivBackLeft.setVisibility(View.GONE);
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list = new ArrayList<>();
        // Each tab stores its device id as a string value, which the tab click parses back into
        // devId.
        list.add(new GeneralData(EnumDevType.D20.getDevName(), EnumDevType.D20.getDevId() + "", true));
        list.add(new GeneralData(EnumDevType.D20F.getDevName(), EnumDevType.D20F.getDevId() + "", false));
        devId = EnumDevType.D20.getDevId();
        list.add(new GeneralData("饮水控制器", EnumDevType.DWC.getDevId() + "", false));
        list.add(new GeneralData("无线传感器", EnumDevType.WIRELESS_SENSOR.getDevId() + "", false));

        lcDeviceAdapter = new LcDeviceAdapter(list);
        getViewBinding().swipeRecyclerView.setAdapter(lcDeviceAdapter);
        lcDeviceListDialogListAdapter = new LcDeviceListDialogListAdapter(houseList);

        getViewBinding().swipeRecyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerViewList.setAdapter(lcDeviceListDialogListAdapter);
        getData();
    }

    @Override
    protected void initData() {
        getViewBinding().screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is made on each tap and gets the groupList object itself, so it
                // sees the tree as last rebuilt by dev.
                lcDeviceListDialog = new LcDeviceListDialog(groupList);
                lcDeviceListDialog.setOnOtherListener(new OnOtherListener() {
                    @Override
                    public void onOther(String... content) {
                        // The dialog returns group and farm indices as strings, and a non-numeric
                        // value throws NumberFormatException.
                        groupIndex = Integer.valueOf(content[0]);
                        farmIndex = Integer.valueOf(content[1]);
                        setData();
                    }
                });
                lcDeviceListDialog.show(getChildFragmentManager(), "");
            }
        });


        lcDeviceAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                devId = Integer.valueOf(list.get(item).getV().toString());
                setData();
            }
        });


        lcDeviceListDialogListAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // index is the card's position in houseList and item is the tapped setting entry.
                DeListBean.Rows rows = houseList.get(index);
                Bundle bundle = new Bundle();
                switch (ob.toString()) {
                    case "house":
                        bundle.putString("id", rows.getHouseId());
                        // The row's DevInfos, built during binding, is published globally before
                        // the water page opens.
                        BaseApplication.setDevInfos(rows.getDevInfos());
                        bundle.putString("parentMainId", rows.getFarmId());
                        bundle.putString("name", rows.getFarmName());
                        bundle.putString("houseName", rows.getHouseName());
                        toFragmentPage(VeinRouter.WATERFRAGMENT.setBundle(bundle));
                        break;
                    case "set": // 设置菜单栏

                        // Rebuilding the list from the same DevInfos the adapter used lets item
                        // point at the tapped entry, whose key becomes nameType.
                        List<GeneralData> list = ParameterConfigurationTool.getList(rows.getDevInfos());
                        bundle.putSerializable("data", rows.getDevInfos());
                        bundle.putString("nameType", list.get(item).getK().toString());
                        bundle.putString("name", rows.getHouseName());
                        bundle.putString("farmId", rows.getFarmId());
                        toFragmentPage(VeinRouter.SettingFragment.setBundle(bundle));

                        break;
                }
            }
        });
    }

    /**
     * There are three cases. groupIndex 0 takes every row of the chosen type. A group with
     * farmIndex -1 takes that type's rows from all of the group's farms. Otherwise only one farm's
     * rows are taken. For example, groupIndex 2, farmIndex 1 and the D20 devId keep only the D20
     * rows of the second farm in the group at index 2, and the title becomes group-farm.
     */
    public void setData() {
        name.setVisibility(View.VISIBLE);
        houseList.clear();
        if (groupIndex == 0) {
            if (rowsList != null) {
                houseList.addAll(rowsList.stream().filter(rows -> rows.getDeviceType() == devId).collect(Collectors.toList()));
            }
            name.setText("全部");
        } else {

            if (farmIndex == -1 && groupIndex != 0) {
                if (rowsList != null) {
                    groupList.get(groupIndex).getFarmList().forEach(rows -> {
                        if (rows.getHouseList() != null) {
                            houseList.addAll(rows.getHouseList().stream().filter(rows1 -> rows1.getDeviceType() == devId).collect(Collectors.toList()));
                        }
                    });
                    name.setText(groupList.get(groupIndex).getGroupName());
                }
            } else {
                if (groupList != null) {
                    houseList.addAll(groupList.get(groupIndex).getFarmList().get(farmIndex).getHouseList().stream().filter(rows -> rows.getDeviceType() == devId).collect(Collectors.toList()));
                    name.setText(groupList.get(groupIndex).getGroupName() + "-" + groupList.get(groupIndex).getFarmList().get(farmIndex).getFarmName());

                }
            }
        }
        lcDeviceListDialogListAdapter.notifyDataSetChanged();
    }


    public void getData() {
        String gId = SPUtils.getString(getContext(), "groupId", "");
        // A stored groupId of "100" sends no org filter, and any other value appends &orgId= with
        // the stored id. The 255 is passed through unchanged.
        lcPresenter.getDev(gId.equals("100") ? "" : "&orgId=" + SPUtils.getString(BaseApplication.instance, "id", ""), 255);
    }

    @Override
    public void dev(DeListBean data) {
        // On failure nothing changes, so the previous tree and list stay on screen.
        if (data.isSucceeded()) {
            rowsList = data.getRows();


            groupList.clear();
            // Groups are keyed by id and name joined with "_,," and made distinct in first-seen
            // order. Each key is split back into id and name below.
            List<String> groupKeys = rowsList.stream().map(rows -> rows.getGroupId() + "_,," + rows.getGroupName()).distinct().collect(Collectors.toList());
            groupKeys.forEach(groupKey -> {
                String[] groupParts = groupKey.split("_,,");
                DeListBean.Rows groupRows = new DeListBean.Rows();
                groupRows.setGroupName(groupParts[1]);
                groupRows.setGroupId(groupParts[0]);

                // Farm keys come only from rows whose group id, compared as a string, equals this
                // group's id.
                List<String> farmKeys = rowsList.stream().filter(rows -> groupRows.getGroupId().equals(rows.getGroupId() + "")).map(rows -> rows.getFarmId() + "_,," + rows.getFarmName()).distinct().collect(Collectors.toList());
                List<DeListBean.Rows> farms = new ArrayList<>();
                farmKeys.forEach(farmKey -> {

                    String[] farmParts = farmKey.split("_,,");
                    DeListBean.Rows farmRows = new DeListBean.Rows();
                    farmRows.setFarmId(farmParts[0]);
                    farmRows.setFarmName(farmParts[1]);
                    List<DeListBean.Rows> farmDevices = new ArrayList<>();
                    // Devices are attached to a farm by farm id alone, and rows with a null farm
                    // id join no farm.
                    rowsList.forEach(rows -> {
                        if (rows.getFarmId() != null && farmRows.getFarmId() != null) {
                            if (rows.getFarmId().equals(farmRows.getFarmId())) {
                                farmDevices.add(rows);
                            }
                        }

                    });
                    farmRows.setHouseList(farmDevices);
                    farms.add(farmRows);
                });
                groupRows.setFarmList(farms);
                groupList.add(groupRows);

            });

            // The "all" entry is added after the build, so real groups start at index 1 in the
            // dialog's indices.
            groupList.add(0, new DeListBean.Rows("全部", "all"));
            // The current type, group and farm selection is kept across a reload and applied again
            // here.
            setData();
        }

    }
}
