/*
 * Lays out one farm's IoT summary. After inflation it binds six child panels, and initView takes
 * the farm's data and gives each panel its share. The farm-level panels are fed first: the farm
 * header, and the biosafety panel only when the saved system type is KCXD. Each house is then
 * sorted by the device types it holds into sensor, DWS, A1 and general lists, which go to their
 * panels. onFinishInflate must have run before initView, since initView calls into the bound
 * views.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.SystemType;
import com.garvemex.app.mvc.fragment.iot.ecs.VIewIotHouseList;
import com.garvemex.app.mvc.fragment.sensor.ViewSensorOverview;
import com.garvemex.app.mvc.view.VIewIotFarmCsrt;
import com.garvemex.app.mvc.view.ViewBioSafety;
import com.garvemex.app.mvc.view.ViewDWS;
import com.garvemex.app.mvc.view.ViewIotA1;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A LinearLayout, not a fragment; onFinishInflate only runs when it is inflated from XML.
 */
public class IotHouseListFragment extends LinearLayout {
    ViewDWS viewDWS;
    ViewIotA1 viewIotA1;
    String farmId;
    String farmName;
    /**
     * Houses for the general list, rebuilt on each initView call.
     */
    List<IotHouseBean.Data> houseInfos = new ArrayList<>();
    FragmentManager childFragmentManager;
    ViewSensorOverview viewSensorOverview;
    ViewBioSafety viewBioSafety;
    VIewIotFarmCsrt vIewIotFarmCsrt;
    VIewIotHouseList vIewIotHouseList;
    public List<String> permissionList = SPUtils.getList("permissionList");


    public IotHouseListFragment(Context context) {
        super(context);
    }

    public IotHouseListFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IotHouseListFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewSensorOverview = findViewById(R.id.viewSensorOverview);
        viewIotA1 = findViewById(R.id.viewIotA1);
        viewBioSafety = findViewById(R.id.viewBioSafety);
        vIewIotFarmCsrt = findViewById(R.id.vIewIotFarmCsrt);
        vIewIotHouseList = findViewById(R.id.vIewIotHouseList);
        viewDWS = findViewById(R.id.viewDWS);

    }

    public void initView(IotHouseListBean.Data datas, FragmentManager childFragmentManager) {
        // Null data leaves every panel as it was.
        if (datas == null) {
            return;
        }
        farmId = datas.getOrgId();
        this.childFragmentManager = childFragmentManager;

        // With the empty default, the biosafety panel is skipped unless a system type was saved.
        String systemType = SPUtils.getString(BaseApplication.instance, "systemType", "");
        if (SystemType.KCXD.getType().equals(systemType)) {
            viewBioSafety.init(farmId);
        }

        farmName = datas.getName();
        vIewIotFarmCsrt.init(datas, farmName);

        List<IotHouseBean.Data> listSensor = new ArrayList<>();
        List<IotHouseBean.Data> listDws = new ArrayList<>();
        List<IotHouseBean.Data> listA1 = new ArrayList<>();
        // This is reset before the null check below. A farm with no house list therefore clears
        // this list but returns before the DWS, sensor, house-list and A1 panels are updated.
        houseInfos = new ArrayList<>();

        if (datas.getHouseInfos() == null) {
            return;
        }
        datas.getHouseInfos().forEach(info -> {
            List<DevInfos> devInfos = info.getDevInfos();
            // A house with a null or empty device list joins no list.
            if (devInfos != null && devInfos.size() != 0) {
                int devTypeSize = devInfos.size();

                List<DevInfos> sensor = devInfos.stream().filter(i -> i.getDevType() == EnumDevType.WIRELESS_SENSOR.getDevId()).collect(Collectors.toList());
                List<DevInfos> dws = devInfos.stream().filter(i -> i.getDevType() == EnumDevType.DWC.getDevId()).collect(Collectors.toList());
                List<DevInfos> waterMonitorList = devInfos.stream().filter(i -> i.getDevType() == EnumDevType.H1.getDevId() || i.getDevType() == EnumDevType.H2.getDevId()).collect(Collectors.toList());
                List<DevInfos> infosA1 = devInfos.stream().filter(i -> i.getDevType() == EnumDevType.A1.getDevId()).collect(Collectors.toList());
                // Each house joins at most one special list, checked in the order sensor, DWS, A1.
                // A house with a WIRELESS_SENSOR and a DWC device goes only to the sensor list.
                if (sensor.size() > 0) {
                    listSensor.add(info);
                } else if (dws.size() > 0) {
                    listDws.add(info);
                } else if (infosA1.size() > 0) {
                    listA1.add(info);
                }

                // Houses with several devices, or with none of the specially shown types, go to the general list
                if (devTypeSize > 1 || sensor.size() <= 0 && dws.size() <= 0 && infosA1.size() <= 0 && waterMonitorList.size() <= 0) {
                    houseInfos.add(info);
                }
            }
        });
        // The DWS and A1 panels always get their list, even when it is empty. The sensor and
        // house-list panels are only made visible and filled when their lists have entries.
        viewDWS.init(listDws, farmName, this.farmId);

        if (listSensor.size() != 0) {
            viewSensorOverview.setVisibility(VISIBLE);
            viewSensorOverview.initView(listSensor, childFragmentManager, farmId, farmName);

        }

        if (houseInfos != null && houseInfos.size() != 0) {
            vIewIotHouseList.setVisibility(VISIBLE);
            vIewIotHouseList.into(houseInfos, datas, childFragmentManager);
        }
        viewIotA1.init(listA1, farmName, farmId, childFragmentManager);
    }
}
