/*
 * Draws one card per house with the item_lc_iot_fram_over layout. Each card sums up the house's
 * DWC entries: warning count, heating count, entry count, the energy used by heating entries and
 * the average water temperature. It also shows the house temperature and the DWC device's status
 * icon and last update. Several of these values set layout weights, so the cards and temperature
 * bars look proportional, with temperatures measured on a 0–30 scale. The totals for each row live
 * in adapter fields that onBindViewHolder zeroes before using them. Taps on a house name or its
 * setting icon send "par" or "set" with the row position to the listener set through
 * setOnClickListenerPositionObjectInt.
 */
package com.garvemex.app.lc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DevSensorInfos;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.DevStatusTool;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class LcIotFarmDWCAdapter extends RecyclerView.Adapter<LcIotFarmDWCAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView houseTemp;
        CardView houseTempCardView;

        private TextView avgTemp;
        private TextView rightAvgTemp;
        private LinearLayout linearNoAvgTemp;

        private TextView heatSum;

        CardView dwcDataInfoListSizeCardView;
        CardView warnInfosSizeCardView;
        CardView heatSumCardView;


        private TextView dwcDataInfoListSize;
        private TextView warnInfosSize;
        private TextView electricity;
        private TextView total;
        private ImageView icon;
        private TextView houseName;
        private ImageView setting;

        public ViewHolder(View itemView) {
            super(itemView);
            dwcDataInfoListSizeCardView = itemView.findViewById(R.id.dwcDataInfoListSizeCardView);
            warnInfosSizeCardView = itemView.findViewById(R.id.warnInfosSizeCardView);
            heatSumCardView = itemView.findViewById(R.id.heatSumCardView);
            dwcDataInfoListSize = itemView.findViewById(R.id.dwcDataInfoListSize);
            heatSum = itemView.findViewById(R.id.heatSum);
            warnInfosSize = itemView.findViewById(R.id.warnInfosSize);
            total = itemView.findViewById(R.id.total);
            icon = itemView.findViewById(R.id.icon);
            houseName = itemView.findViewById(R.id.houseName);
            setting = itemView.findViewById(R.id.setting);
            electricity = itemView.findViewById(R.id.electricity);
            avgTemp = itemView.findViewById(R.id.avgTemp);
            rightAvgTemp = itemView.findViewById(R.id.rightAvgTemp);
            houseTempCardView = itemView.findViewById(R.id.houseTempCardView);
            houseTemp = itemView.findViewById(R.id.houseTemp);
            linearNoAvgTemp = itemView.findViewById(R.id.linearNoAvgTemp);
        }
    }

    List<GeneralData> list = new ArrayList<>();

    /**
     * Assigned only in the constructor. A null list gives zero items.
     */
    List<IotHouseBean.Data> houseList = null;

    public LcIotFarmDWCAdapter(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_lc_iot_fram_over, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A null entry returns before any view of the holder is touched.
        IotHouseBean.Data data = houseList.get(position);
        if (data == null) {
            return;
        }

        // These fields total this row's entries only, so they are zeroed here. Without that,
        // totals from the row bound before would carry over.
        list = new ArrayList<>();
        heatSum = 0;
        avgTemp = 0;
        electricity = 0;
        avgTempIndex = 0;

        // With no DWC list the method stops here, so none of the text, weights or click listeners
        // below are set for this row.
        if (data.getDwcDataInfoList() == null) {
            return;
        }

        data.getDwcDataInfoList().forEach(dwcDataInfo -> {

            // Only entries with heatFlag 1 count as heating, and only their eleEnergy goes into
            // the electricity total.
            if (dwcDataInfo.getHeatFlag() == 1) {
                heatSum++;
                electricity = electricity + dwcDataInfo.getEleEnergy();
            }

            // Zero water temperatures are left out of the average. Readings 20, 0 and 22 give
            // avgTempIndex 2 and an average of 21.00.
            if (dwcDataInfo.getWaterTemp() != 0) {
                avgTempIndex++;
                avgTemp = avgTemp + dwcDataInfo.getWaterTemp();
            }
        });

        // The check avoids dividing by zero when no entry reported a temperature; the card then
        // shows 0℃.
        BigDecimal bigDecimal = avgTempIndex != 0 ? (BigDecimalUtil.round(avgTemp / avgTempIndex, 2)) : new BigDecimal(0);


        // Each label is a fixed prefix followed by a count: warnings, heating entries, then all
        // entries.
        holder.warnInfosSize.setText("告警：" + data.getWarnInfos().size());
        holder.heatSum.setText("加热：" + heatSum);

        holder.dwcDataInfoListSize.setText("水槽：" + data.getDwcDataInfoList().size());


        // The energy summed from heating entries is formatted at scale 2 by BigDecimalUtil.
        holder.electricity.setText("用电量(kw·h)：" + BigDecimalUtil.stripTrailingZeros(electricity, 2));

        holder.avgTemp.setText(bigDecimal.toString() + "℃");

        // The two weights add up to 30, so the right part takes avg/30 of the row. An average of
        // 21 gives weights 9 and 21.
        holder.linearNoAvgTemp.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 30 - bigDecimal.floatValue()));

        holder.rightAvgTemp.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, bigDecimal.floatValue()));


        IotHouseBean.Data.DwcHouseInfo dwcHouseInfo = data.getDwcHouseInfo();

        if (dwcHouseInfo != null) {
            // House temperature uses the same 30-degree split: houseTempCardView gets the
            // temperature and houseTemp gets the rest. With no DwcHouseInfo these views keep the
            // layout params they already had.
            holder.houseTemp.setText(dwcHouseInfo.getHouseTemp() + "℃");
            holder.houseTempCardView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, dwcHouseInfo.getHouseTemp()));

            holder.houseTemp.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 30 - dwcHouseInfo.getHouseTemp()));
        }

        // The warning card weighs entries minus warnings, and the heating card weighs entries
        // minus heating entries. So 10 entries with 3 heating give a weight of 7, and the entry
        // card gets the full count.
        int dwcDataInfoListSize = data.getDwcDataInfoList().size();
        holder.warnInfosSizeCardView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, dwcDataInfoListSize - data.getWarnInfos().size()));

        holder.heatSumCardView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, dwcDataInfoListSize - heatSum));

        holder.dwcDataInfoListSizeCardView.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, dwcDataInfoListSize));

        // Only devices of DWC type set the update time and icon. If several match, the last one in
        // getDevInfos wins.
        data.getDevInfos().forEach(devInfo -> {

            if (devInfo.getDevType() == EnumDevType.DWC.getDevId()) {
                holder.total.setText(
                        "(" + DateUtils.getUpdateTime3(devInfo.getServerUpdateTime()) + ")");
                holder.icon.setImageResource(DevStatusTool.getImageView(devInfo.getDevStatus()));
            }
        });

        list.forEach(entry -> {
            List<DevSensorInfos> devSensorInfosList =
                    data.getDevSensorInfos()
                            .stream()
                            .filter(info ->
                                    (info.getDevType() == EnumDevType.A1.getDevId()))
                            .collect(Collectors.toList());

            if (devSensorInfosList.size() == 0) {
                return;
            }

            DevSensorInfos devSensorInfos = devSensorInfosList.get(0);
            for (SensorInfos info : devSensorInfos.getSensorInfos()) {
                if (info.getType() != null && entry.getDiffValue() != null) {
                    if (info.getType().equals("temp") && entry.getDiffValue().equals("temp")) {
                        entry.setV(info.getVal());
                    }
                }
            }

        });

        holder.houseName.setText(data.getName());


        // Reports "par" with the position captured at bind time, and does nothing while no
        // listener is set.
        holder.houseName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onClickListenerPositionObjectInt == null) {
                    return;
                }
                onClickListenerPositionObjectInt.onItemClick("par", position, 0);
            }
        });

        // Reports "set" with the bound position to the same listener.
        holder.setting.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("set", position, 0);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null house list counts as empty.
        return houseList == null ? 0 : houseList.size();
    }


    /**
     * Scratch totals for the row being bound. They are overwritten on each bind and hold meaning
     * only during onBindViewHolder.
     */
    int heatSum = 0;
    double avgTemp = 0;
    double electricity = 0;
    int avgTempIndex = 0;

    /**
     * Receives "par" or "set", the row position and 0 from the two click handlers.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public OnClickListenerPositionObjectInt getOnClickListenerPositionObjectInt() {
        return onClickListenerPositionObjectInt;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

}
