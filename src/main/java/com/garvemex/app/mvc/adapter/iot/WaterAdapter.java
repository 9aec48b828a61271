/*
 * Shows one card per water tank reading with a tank label, update time, voltage, current, energy,
 * water temperature and heating state. Each reading passes through
 * BigDecimalUtil.stripTrailingZeros with 2 and gets a unit suffix; a tap on the setting icon
 * reports the holder's layout position to the listener set through setOnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DwcDataInfoList;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class WaterAdapter extends RecyclerView.Adapter<WaterAdapter.ViewHolder> {

    List<DwcDataInfoList> list;
    /**
     * Must be assigned before a setting tap, since the click handler calls it directly.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).
                inflate(R.layout.item_water, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        DwcDataInfoList bean = list.get(i);
        // The label is the tank string resource followed by the sub id plus one.
        holder.indexName.setText(ResourceTool.resString(R.string.水槽) + (bean.getSubId()+1));
        holder.time.setText(DateUtils.getUpdateTime1(bean.getTime()));
        // Each reading line is a full-width colon, the value from stripTrailingZeros with 2, then
        // its unit.
        holder.voltage.setText("：" + BigDecimalUtil.stripTrailingZeros(bean.getVoltage(), 2) + "V");
        holder.current.setText("：" + BigDecimalUtil.stripTrailingZeros(bean.getCurrent(), 2) + "A");
        holder.eleEnergy.setText("：" + BigDecimalUtil.stripTrailingZeros(bean.getEleEnergy(), 2) + "kwh");
        holder.waterTemp.setText("：" + BigDecimalUtil.stripTrailingZeros(bean.getWaterTemp(), 2) + "°C");
        // Only a heat flag of exactly 1 reads as heating; any other value shows the stopped text,
        // both inside parentheses.
        holder.heatFlag.setText("(" + (bean.getHeatFlag() == 1 ? ResourceTool.resString(R.string.加热中) : ResourceTool.resString(R.string.停止)) + ")");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public WaterAdapter(List<DwcDataInfoList> list) {
        this.list = list;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView voltage;
        private TextView current;
        private TextView eleEnergy;
        private TextView heatFlag;
        private TextView waterTemp;
        private TextView indexName;
        private TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            voltage = itemView.findViewById(R.id.voltage);
            current = itemView.findViewById(R.id.current);
            eleEnergy = itemView.findViewById(R.id.eleEnergy);
            heatFlag = itemView.findViewById(R.id.heatFlag);
            waterTemp = itemView.findViewById(R.id.waterTemp);
            indexName = itemView.findViewById(R.id.indexName);
            time = itemView.findViewById(R.id.time);
            itemView.findViewById(R.id.setting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so it follows the holder's current place
                    // in the list.
                    onClickListenerPositionInt.onItemClick(getLayoutPosition());
                }
            });


        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView does not reuse
        // a holder across positions and creates one per row.
        return position;
    }
}
