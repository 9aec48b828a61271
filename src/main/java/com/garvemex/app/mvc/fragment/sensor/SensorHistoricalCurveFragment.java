/*
 * Shows the history of each configured sensor type for one device in a house. initView picks the
 * house whose id matches the argument, fills the device tabs, and calls getData, which asks for
 * the house's sensor config. The config callback stores the sensor types, and setList sends one
 * history request per type for the selected device, starting at starTime. Each historicalCurve
 * response fills one row. Changing the device tab or the day range calls setList again, and
 * switching house goes back through getData and config. Request numbers let late responses from an
 * older batch be dropped.
 */
package com.garvemex.app.mvc.fragment.sensor;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSensorHistoricalcurveBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.HistoricalCurveHBean;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.SensorConfigBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.adapter.sensor.SensorHistoricalCurveHeadAdapter;
import com.garvemex.app.mvc.adapter.sensor.SensorHistoricalCurveListAdapter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.ToString;

public class SensorHistoricalCurveFragment extends BaseFragment<FragmentSensorHistoricalcurveBinding> implements SensorContract.HistoricalCurve, SensorContract.Config, View.OnClickListener {

    private String houseId;
    IotHouseBean.Data houseInfos;
    List<DevInfos> devInfos;
    IotComparisonHeadAdapter iotComparisonHeadAdapter;

    SensorHistoricalCurveHeadAdapter historicalCurveHeadAdapter;
    SensorHistoricalCurveListAdapter sensorHistoricalCurveListAdapter;
    SensorPresenter sensorPresenter;
    List<IotHouseBean.Data> houseList;
    List<SensorConfigBean.Data> sensorConfigBeanList;

    /**
     * sensorIndex is the position in devInfos of the device being shown; it is reset to 0 whenever
     * the house changes.
     */
    int sensorIndex;
    /**
     * starTime defaults to one day before now and is replaced by whatever the day selector
     * reports.
     */
    String starTime;
    /**
     * requestBase is the number of the first request in the current batch, and requestNext is the
     * next unused number, which only grows. With 3 sensor types, the first batch is 0 to 2 and the
     * next is 3 to 5, so a late reply numbered 1 maps to row -2 and is ignored.
     */
    int requestBase;
    int requestNext;

    /**
     * Holds one row per configured sensor type, in config order; setList and config replace it
     * with a new list.
     */
    List<DataBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        if (getArguments() == null) {
            return;
        }
        houseId = getArguments().getString("houseId");
        houseList = (List<IotHouseBean.Data>) getArguments().getSerializable("data");
        if (houseList == null || houseList.size() == 0) {
            return;
        }
        // If several houses share the id, the last one in the list is used.
        houseList.forEach(houseInfos -> {
            if (houseInfos.getOrgId().equals(houseId)) {
                this.houseInfos = houseInfos;
            }
        });
        sensorPresenter = new SensorPresenter(this, this);

        devInfos = houseInfos.getDevInfos();
        getViewBinding().tvHouseName.setText(houseInfos.getName());

        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();
        getViewBinding().swipeRecyclerViewHead2.setLayoutManager(new GridLayoutManager(getContext(), 4));
        getViewBinding().swipeRecyclerViewHead2.setAdapter(iotComparisonHeadAdapter);

        getViewBinding().swipeRecyclerViewHead.setAdapter(historicalCurveHeadAdapter);

        starTime = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().minusDays(1));

        sensorHistoricalCurveListAdapter = new SensorHistoricalCurveListAdapter();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(sensorHistoricalCurveListAdapter);
        getData();
    }

    @Override
    protected void initData() {
        getViewBinding().relativeHouse.setOnClickListener(this);
        // When initView returned early there is no adapter, so no listeners are attached.
        if (iotComparisonHeadAdapter == null) {
            return;
        }
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                sensorIndex = position;
                setList();
            }
        });
        // The day options carry day counts of 1, 3, 7 and 15; the selector's reported item string
        // is used directly as the new starTime.
        List<GeneralData> list = new ArrayList<>();
        list.add(new GeneralData("近1日", 1));
        list.add(new GeneralData("近3日", 3));
        list.add(new GeneralData("近7日", 7));
        list.add(new GeneralData("近15日", 15));
        getViewBinding().wsDayView.setType(list);
        getViewBinding().wsDayView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object trem, int position, int day) {
                starTime = trem.toString();
                setList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relativeHouse) { //切换鸡舍
            OptionsPickerView pvOptions = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes houseList, matching the order of the names given to
                    // setPicker below.
                    houseInfos = houseList.get(options1);//选择哪个houseId下标
                    devInfos = houseInfos.getDevInfos();//获取设备列表
                    // The device index is reset so it stays within the new house's device list,
                    // which may be shorter.
                    sensorIndex = 0;
                    iotComparisonHeadAdapter.setIsPosition(0);
                    if (devInfos != null && devInfos.size() != 0) {
                        line_zwsj.setVisibility(View.GONE);
                        getViewBinding().swipeRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        line_zwsj.setVisibility(View.VISIBLE);
                        getViewBinding().swipeRecyclerView.setVisibility(View.GONE);
                    }

                    getViewBinding().tvHouseName.setText(houseList.get(options1).getName());
                    // getData rebuilds the tabs and reloads config, and the config callback then
                    // runs setList for the new house.
                    getData();
                }
            });
            pvOptions.setPicker(houseList.stream().map(data -> data.getName()).collect(Collectors.toList()));
            pvOptions.show();
        }
    }

    public void getData() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < devInfos.size(); i++) {
            // Each tab label is the device type's name plus its 1-based position; the second
            // device gets its type name followed by "2".
            list.add(EnumDevType.getByDevId(devInfos.get(i).getDevType()).getDevName() + (i + 1));
        }
        iotComparisonHeadAdapter.setData(list);
        sensorPresenter.getConfig(houseInfos.getOrgId());
    }

    @Override
    public void historicalCurve(HistoricalCurveHBean data, int index) {
        if (data.isSucceeded()) {
            try {
                // A conversion failure stops converting the remaining items, but the response is
                // still shown.
                data.getData().forEach(data1 -> data1.setCreateTime(DateUtils.getUpdateTime2(data1.getCreateTime())));
            } catch (Exception e) {
            }
            // list may already have been rebuilt by a later setList(). Responses whose index is
            // outside the range issued for the current list are ignored.
            int row = index - requestBase;
            if (row < 0 || row >= list.size()) {
                return;
            }
            // The whole list goes to the adapter each time; rows whose response has not arrived
            // yet still have a null list.
            list.get(row).setList(data.getData());
            sensorHistoricalCurveListAdapter.setData(list);
        }
    }

    @Override
    public void config(SensorConfigBean data) {//参数数据
        // On a failed response the rows are cleared, but the adapter is not refreshed and the
        // earlier sensorConfigBeanList is kept.
        list = new ArrayList<>();
        if (data != null && data.isSucceeded()) {
            sensorConfigBeanList = new ArrayList<>();
            sensorConfigBeanList.addAll(data.getData());
            setList();
        }
    }

    public void setList() {
        // Every call rebuilds all rows and requests each sensor type again for the device at
        // sensorIndex, starting at starTime. Row i is paired with request requestBase + i.
        list = new ArrayList<>();
        // When no config has arrived or the index is beyond the device list, no requests are sent
        // and the counters stay put. Any replies still pending then fall outside the empty list
        // and are dropped.
        if (sensorConfigBeanList == null || sensorIndex >= devInfos.size()) {
            return;
        }
        requestBase = requestNext;
        requestNext += sensorConfigBeanList.size();
        for (int i = 0; i < sensorConfigBeanList.size(); i++) {
            SensorType byCmdType = SensorType.getByCmdType(sensorConfigBeanList.get(i).getType());
            DataBean dataBean = new DataBean();
            dataBean.setByCmdType(byCmdType);
            list.add(dataBean);
            // The sensor type's value is sent in string form as the query's type, together with
            // this row's request number.
            sensorPresenter.getSensorHistoricalCurve(devInfos.get(sensorIndex).getDeviceId(), byCmdType.getValue().toString(), starTime, requestBase + i);
        }
    }

    @Data
    @ToString
    public class DataBean {
        SensorType byCmdType;
        List<HistoricalCurveHBean.Data> list;
    }
}
