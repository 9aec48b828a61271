/*
 * Binds one row per house for DWC tanks. Each row shows a house name, a device update time, a
 * status icon and a three-column grid of five summary figures built during binding.
 * onBindViewHolder tallies the house's DWC entries into the shared counter fields and turns them
 * into GeneralData entries. A DWC device's temp sensor may overwrite the average-temperature
 * figure, and the list then goes to a ViewCsrtHouseInfoAdapter. Clicks on the name, the settings
 * icon and grid cells all go to the one OnClickListenerPositionObjectInt, along with the row's
 * position.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IotFarmDWCAdapter extends RecyclerView.Adapter<IotFarmDWCAdapter.ViewHolder> {

    /**
     * Receives "par", "set" and grid-cell clicks. It must be set before rows are clicked, since
     * only the name click checks it for null.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    List<IotHouseBean.Data> houseList;
    List<GeneralData> list = new ArrayList();
    /**
     * These counters are shared by every bind and reset before each tally, so they hold only the
     * most recently bound row's figures.
     */
    int heatSum = 0;
    double avgTemp = 0;
    double electricity = 0;
    int avgTempIndex = 0;

    /**
     * Keeps the caller's list by reference, so later changes to it show only after another notify
     * call.
     */
    public IotFarmDWCAdapter(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_fram_over, parent, false));
    }

    @SuppressLint({"NotifyDataSetChanged", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null entry returns before any view is touched, so a recycled holder keeps what the
        // previous row put in it.
        IotHouseBean.Data data = houseList.get(position);
        if (data == null) {
            return;
        }

        // Each bind gets a fresh list because each row's grid adapter below is built from its own
        // list.
        list = new ArrayList();

        //清空统计数
        heatSum = 0;
        avgTemp = 0;
        electricity = 0;
        avgTempIndex = 0;

        // Without a DWC list no tank is counted, and the row still binds its own name, header
        // and grid.
        // The lambda parameter named list is one DWC entry. It hides the field list only inside
        // the lambda.
        if (data.getDwcDataInfoList() != null) data.getDwcDataInfoList().forEach(list -> {
            // Example: tanks with heatFlag 1, 0, 1 and eleEnergy 1.5 and 2.0 on the heated ones
            // give heatSum 2 and electricity 3.5. Energy of unheated tanks is not counted.
            if (list.getHeatFlag() == 1) {
                heatSum++;
                electricity += list.getEleEnergy();
            }
            // A water temperature of exactly 0 counts as no reading. Temps 20, 0 and 22 give
            // avgTempIndex 2 and an average of 21, not 14.
            if (list.getWaterTemp() != 0) {
                avgTempIndex++;
                avgTemp += list.getWaterTemp();
            }
        });

        list.add(new GeneralData("水槽数", (data.getDwcDataInfoList() == null ? 0 : data.getDwcDataInfoList().size()) + "", null, ""));
        list.add(new GeneralData("加热数", heatSum + "", null, ""));
        // The alarm count calls size() on getWarnInfos(), so the warn list must be non-null.
        list.add(new GeneralData("报警数", data.getWarnInfos().size() + "", null, ""));
        // With no nonzero reading the average shows "--" instead of dividing by zero. This is the
        // only entry built with "temp", the value the sensor loop below compares getDiffValue
        // against.
        list.add(new GeneralData("平均温度", avgTempIndex == 0 ? "--" : BigDecimalUtil.stripTrailingZeros(avgTemp / avgTempIndex, 2), null, "temp"));
        list.add(new GeneralData("用电量kWh", BigDecimalUtil.stripTrailingZeros(electricity, 2), null, ""));


        // Only devices of the DWC type set the header. With several, the last one's time and icon
        // win; with none, total and icon keep what the holder showed before.
        data.getDevInfos().forEach(infos -> {
            if (infos.getDevType() == EnumDevType.DWC.getDevId()) {
                holder.total.setText("(" + DateUtils.getUpdateTime3(infos.getServerUpdateTime()) + ")");
                holder.icon.setImageResource(DevStatusTool.getImageView(infos.getDevStatus()));
                List<SensorInfos> sensorInfos = infos.getSensorInfos();
                // For each grid entry whose diff value is "temp", every sensor of type "temp"
                // writes its reading over the computed average, so with several such sensors the
                // last one wins. getSensorInfos must not be null.
                list.forEach(data1 -> {
                    if (sensorInfos.size() != 0) {
                        sensorInfos.forEach(infos1 -> {
                            if (infos1.getType() != null && data1.getDiffValue() != null) {
                                if (infos1.getType().equals("temp") && data1.getDiffValue().equals("temp")) {
                                    data1.setV(infos1.getVal());
                                }
                            }
                        });
                    }
                });
            }
        });

        holder.houseName.setText(data.getName());

        // The grid adapter reports a cell index. It is forwarded as the third argument, with the
        // row's bind-time position as the second.
        ViewCsrtHouseInfoAdapter iotFarmOverHItemAdapter = new ViewCsrtHouseInfoAdapter(list);
        iotFarmOverHItemAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                onClickListenerPositionObjectInt.onItemClick(ob, position, index);
            }
        });
        // A new layout manager and adapter are set on every bind, so the grid is rebuilt from this
        // row's list each time.
        GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 3);
        holder.swipeRecyclerView.setLayoutManager(manager);
        holder.swipeRecyclerView.setAdapter(iotFarmOverHItemAdapter);

        // Name clicks send "par" and setting clicks send "set", each with the position captured at
        // bind time and 0.
        holder.houseName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (onClickListenerPositionObjectInt == null) {
                    return;
                }

                onClickListenerPositionObjectInt.onItemClick("par", position, 0);
            }
        });

        holder.setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("set", position, 0);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return houseList == null ? 0 : houseList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView total;
        private ImageView icon;
        private TextView houseName;
        private ImageView setting;
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            total = (TextView) itemView.findViewById(R.id.total);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            houseName = (TextView) itemView.findViewById(R.id.houseName);
            setting = (ImageView) itemView.findViewById(R.id.setting);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
        }
    }

    public OnClickListenerPositionObjectInt getOnClickListenerPositionObjectInt() {
        return onClickListenerPositionObjectInt;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


}
