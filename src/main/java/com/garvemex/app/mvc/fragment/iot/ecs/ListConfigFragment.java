/*
 * Lets the user pick which fields a list screen shows, in one of three modes chosen by the
 * configType argument: group overview, sensor overview consumption, or the default house list
 * keyed by farmId. initView builds the full option list, marks the options found in the stored
 * selection and fills listSelect in stored order, then sets up two grids: all options above and
 * the selected ones below. initData needs the adapter created in initView and wires option clicks
 * so each toggle updates listSelect. Every change to listSelect, from a click or from the helper
 * attached to the selected grid, is written under configStorageKey and announced with an EventBus
 * MessageEvent carrying refreshEvent.
 */
package com.garvemex.app.mvc.fragment.iot.ecs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentListConfigBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.ListConfigAdapter;
import com.garvemex.app.mvc.fragment.iot.group.GroupOverviewListConfigHelper;
import com.garvemex.app.mvc.fragment.sensor.SensorOverviewConsumeConfigHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;

//环控配置
public class ListConfigFragment extends BaseFragment<FragmentListConfigBinding> {
    /**
     * Argument key whose value selects the mode; any value other than the two strings checked in
     * initView falls back to the house list mode.
     */
    private static final String ARG_CONFIG_TYPE = "configType";

    ListConfigAdapter listConfigAdapter;
    /**
     * Every option shown in the upper grid, section headers included; headers carry the value
     * "title" and take a full row.
     */
    List<GeneralData> list = new ArrayList<>();
    /**
     * Selected options in display order; it holds the same objects as list, and the click handler
     * keeps an option's flag and its presence here in step.
     */
    List<GeneralData> listSelect = new ArrayList<>();
    Ap listConfigSelectAdapter;
    public String farmId;
    /**
     * Storage key and event name are set once per mode in initView and used together by both
     * change paths, so a mode's saves and its refresh notice always pair up.
     */
    private String configStorageKey;
    private String refreshEvent;
    private boolean sensorOverviewConsumeMode;
    private boolean groupOverviewListMode;

    @Override
    public void initView() {
        farmId = getArguments().getString("farmId");
        sensorOverviewConsumeMode = "sensorOverviewConsume".equals(getArguments().getString(ARG_CONFIG_TYPE));
        groupOverviewListMode = "groupOverviewList".equals(getArguments().getString(ARG_CONFIG_TYPE));
        // Raw list holding the stored selection; each branch loads it through its helper's
        // getOrInit, and the marking step below tolerates a null or empty result.
        List dataList;
        if (groupOverviewListMode) {
            configStorageKey = GroupOverviewListConfigHelper.getStorageKey();
            refreshEvent = "GroupOverviewListConfigChanged";
            dataList = GroupOverviewListConfigHelper.getOrInit();
            list.addAll(GroupOverviewListConfigHelper.createConfigOptions());
        } else if (sensorOverviewConsumeMode) {
            configStorageKey = SensorOverviewConsumeConfigHelper.getStorageKey(farmId);
            refreshEvent = "SensorOverviewConsumeConfigChanged";
            dataList = SensorOverviewConsumeConfigHelper.getOrInit(farmId);
            list.addAll(SensorOverviewConsumeConfigHelper.createConfigOptions());
        } else {
            // House list mode builds its options inline, grouped under header entries whose value
            // is "title"; the order of the adds is the order shown in the grid.
            configStorageKey = HouseListConfigHelper.getStorageKey(farmId);
            refreshEvent = "ListConfigFragment";
            dataList = HouseListConfigHelper.getOrInit(farmId);
            list.add(new GeneralData(getString(R.string.环境数据), "title", false));
            list.add(new GeneralData(getString(R.string.温度) + "(°C)", "temp", false));
            list.add(new GeneralData(getString(R.string.目标值), "tarTemp", false));
            list.add(new GeneralData(getString(R.string.体感温度) + "(°C)", "thw", false));
            list.add(new GeneralData(getString(R.string.室外温度) + "(°C)", "outTemp", false));
            list.add(new GeneralData(getString(R.string.湿度) + "(%)", "humi", false));
            list.add(new GeneralData(getString(R.string.二氧化碳) + "(ppm)", "co2", false));
            list.add(new GeneralData(getString(R.string.NH3) + "(ppm)", "nh3", false));
            list.add(new GeneralData(getString(R.string.H2S) + "(ppm)", "h2s", false));
            list.add(new GeneralData("PM2.5", "pm25", false));
            list.add(new GeneralData("PM10", "pm10", false));
            list.add(new GeneralData(getString(R.string.静压), "np", false));
            list.add(new GeneralData(getString(R.string.风箱静压), "blowerNp", false));
            list.add(new GeneralData(getString(R.string.光照) + "(Lx)", "ium", false));
            list.add(new GeneralData("PH", "ph", false));
            list.add(new GeneralData(getString(R.string.通风级别), "vendGread", false));
            list.add(new GeneralData("" + getString(R.string.通风量), "vend", false));
            list.add(new GeneralData(getString(R.string.风速) + "(m/s)", "velocity", false));
            // The hp entry takes its label, unit and stored key from the SensorType.hp constant
            // rather than from a string resource.
            list.add(new GeneralData(ResourceTool.resItnToString(SensorType.hp.getName()) + SensorType.hp.getUnit(), SensorType.hp.getType(), false));
            list.add(new GeneralData(getString(R.string.温度详情), "title", false));
            // Detail keys are zero-based while labels count from one, e.g. key "temp-0" is shown
            // as temperature 1 and "temp-15" as temperature 16.
            list.add(new GeneralData(getString(R.string.温度) + "1(°C)", "temp-" + 0, false));
            list.add(new GeneralData(getString(R.string.温度) + "2(°C)", "temp-" + 1, false));
            list.add(new GeneralData(getString(R.string.温度) + "3(°C)", "temp-" + 2, false));
            list.add(new GeneralData(getString(R.string.温度) + "4(°C)", "temp-" + 3, false));
            list.add(new GeneralData(getString(R.string.温度) + "5(°C)", "temp-" + 4, false));
            list.add(new GeneralData(getString(R.string.温度) + "6(°C)", "temp-" + 5, false));
            list.add(new GeneralData(getString(R.string.温度) + "7(°C)", "temp-" + 6, false));
            list.add(new GeneralData(getString(R.string.温度) + "8(°C)", "temp-" + 7, false));
            list.add(new GeneralData(getString(R.string.温度) + "9(°C)", "temp-" + 8, false));
            list.add(new GeneralData(getString(R.string.温度) + "10(°C)", "temp-" + 9, false));
            list.add(new GeneralData(getString(R.string.温度) + "11(°C)", "temp-" + 10, false));
            list.add(new GeneralData(getString(R.string.温度) + "12(°C)", "temp-" + 11, false));
            list.add(new GeneralData(getString(R.string.温度) + "13(°C)", "temp-" + 12, false));
            list.add(new GeneralData(getString(R.string.温度) + "14(°C)", "temp-" + 13, false));
            list.add(new GeneralData(getString(R.string.温度) + "15(°C)", "temp-" + 14, false));
            list.add(new GeneralData(getString(R.string.温度) + "16(°C)", "temp-" + 15, false));
            list.add(new GeneralData(getString(R.string.湿度详情), "title", false));
            list.add(new GeneralData(getString(R.string.湿度) + "1(%)", "humi-" + 0, false));
            list.add(new GeneralData(getString(R.string.湿度) + "2(%)", "humi-" + 1, false));
            list.add(new GeneralData(getString(R.string.湿度) + "3(%)", "humi-" + 2, false));
            list.add(new GeneralData(getString(R.string.湿度) + "4(%)", "humi-" + 3, false));
            list.add(new GeneralData(getString(R.string.设备详情), "title", false));
            // Each of the three loops adds six device entries, keys such as "windshield1" to
            // "windshield6", with labels looked up by a composed resource name through
            // ResourceTool.resItnToString.
            for (int i = 1; i <= 6; i++) {
                list.add(new GeneralData(ResourceTool.resItnToString("风窗" + i + "_设备详情"), "windshield" + i, false));
            }
            for (int i = 1; i <= 6; i++) {
                list.add(new GeneralData(ResourceTool.resItnToString("小窗" + i + "_设备详情"), "smallWindow" + i, false));
            }
            for (int i = 1; i <= 6; i++) {
                list.add(new GeneralData(ResourceTool.resItnToString("导流板" + i + "_设备详情"), "guidePlate" + i, false));
            }
            list.add(new GeneralData("" + getString(R.string.养殖数据), "title", false));
            // Users holding the "system:lc:main" permission get the month-age option instead of
            // day-age, so only one of the two keys is offered.
            if (permissionList.contains("system:lc:main")) {
                list.add(new GeneralData("月龄", "moonAge", false));
            } else {
                list.add(new GeneralData(getString(R.string.日龄), "dayAge", false));
            }
            list.add(new GeneralData(getString(R.string.存栏), "alive", false));
            list.add(new GeneralData(getString(R.string.总死淘), "dead", false));
            list.add(new GeneralData(getString(R.string.死淘), "todayDead", false));
            list.add(new GeneralData(getString(R.string.消耗数据), "title", false));
            list.add(new GeneralData(getString(R.string.饮水量) + "(L)", "water", false));
            list.add(new GeneralData(getString(R.string.饮水量) + "(m³)", "waterM3", false));
            list.add(new GeneralData(getString(R.string.用电量) + "(kwh)", "power", false));
            list.add(new GeneralData(getString(R.string.采食量) + "(kg)", "food", false));
            list.add(new GeneralData(getString(R.string.打料量) + "(kg)", "addFood", false));
            list.add(new GeneralData(getString(R.string.余料量) + "(kg)", "curFood", false));
            list.add(new GeneralData(getString(R.string.燃油) + "(kg)", "gas", false));
            list.add(new GeneralData(getString(R.string.净热量) + "(kwh)", "realHeat", false));
            list.add(new GeneralData(getString(R.string.燃气) + "(m³)", "natgas", false));
            list.add(new GeneralData("" + getString(R.string.设备数据), "title", false));
            list.add(new GeneralData("" + getString(R.string.定速风机), "quiescentFan", false));
            list.add(new GeneralData("" + getString(R.string.调速风机), "variableFrequencyFan", false));
            list.add(new GeneralData("" + getString(R.string.加热), "heat", false));
            list.add(new GeneralData("" + getString(R.string.湿帘), "padWaterPump", false));
            list.add(new GeneralData(getString(R.string.灯光) + "(%)", "illumination", false));
            list.add(new GeneralData("" + getString(R.string.告警), "warn", false));
        }

        //根据缓存的配置标记已选项
        if (dataList != null && dataList.size() != 0) {
            // The outer loop runs over the stored list, so listSelect follows the stored order
            // rather than the option order; entries with a null value are skipped on both sides,
            // and a stored key that matches no current option is dropped.
            dataList.forEach((Consumer<GeneralData>) data -> {
                if (data.getV() == null) return;
                list.forEach(data2 -> {
                    if (data2.getV() == null) return;
                    // Values are compared as strings, so a stored value of any type matches an
                    // option whose value has the same text.
                    if (data.getV().toString().equals(data2.getV().toString())) {
                        data2.setABoolean(true);
                        listSelect.add(data2);
                    }
                });
            });
        }
        //展示列表
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getContext(), 3);
        // Header rows span all three columns and other options one column each; e.g. a header
        // followed by four options lays out as a full header row, a row of three and a row of one.
        gridLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (list.get(position).getV().toString().equals("title")) return 3;
                return 1;
            }
        });

        getViewBinding().swipeRecyclerViewList.setLayoutManager(gridLayoutManager2);
        listConfigAdapter = new ListConfigAdapter(list);
        getViewBinding().swipeRecyclerViewList.setAdapter(listConfigAdapter);

        //已选配的列表
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The lower grid shows listSelect through the inner adapter Ap, laid out three per row.
        listConfigSelectAdapter = new Ap();
        getViewBinding().swipeRecyclerView.setAdapter(listConfigSelectAdapter);
        // The helper from PvOptions.getHelper works on listSelect through listConfigSelectAdapter;
        // its callback saves the current listSelect, posts refreshEvent and redraws the lower
        // grid, and the Object passed in is not read.
        PvOptions.getHelper(listConfigSelectAdapter, listSelect, new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                SPUtils.putDataList(configStorageKey, listSelect);
                EventBus.getDefault().post(new MessageEvent(refreshEvent));
                listConfigSelectAdapter.notifyDataSetChanged();
            }
        }).attachToRecyclerView(getViewBinding().swipeRecyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initData() {
        // Must run after initView, which creates listConfigAdapter. The option's flag decides the
        // branch: true appends it to the end of listSelect, false removes it, so the flag must
        // already hold the new state when onItemClick is called.
        listConfigAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                if (list.get(item).isABoolean()) listSelect.add(list.get(item));
                else listSelect.remove(list.get(item));
                // Saved before the event is posted, so the stored list already matches listSelect
                // when the event goes out.
                SPUtils.putDataList(configStorageKey, listSelect);
                listConfigSelectAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new MessageEvent(refreshEvent));
            }
        });
    }


    /**
     * Adapter for the selected grid; it reads listSelect directly, so any change to that list
     * needs a notifyDataSetChanged call before it shows.
     */
    class Ap extends RecyclerView.Adapter<Ap.Vh> {
        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null root, so layout attributes on the root view of item_rv are not
            // applied from a parent.
            return new Vh(LayoutInflater.from(getContext()).inflate(R.layout.item_rv, null));
        }

        @Override
        public void onBindViewHolder(Vh holder, final int position) {
            // Each selected option is shown by its K value, the label built in initView.
            holder.tv.setText(listSelect.get(position).getK().toString());
        }

        @Override
        public int getItemCount() {
            return listSelect.size();
        }

        /**
         * Holds the label and the delete icon view of one selected item.
         */
        class Vh extends RecyclerView.ViewHolder {
            public TextView tv;
            public ImageView iv;

            public Vh(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                iv = itemView.findViewById(R.id.iv_delete);
            }
        }
    }

}
