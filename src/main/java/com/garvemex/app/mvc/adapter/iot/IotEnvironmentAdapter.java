/*
 * Shows one card per sensor reading: the current value, an optional target value, a caption built
 * from the sensor type's name and unit, and the type's icon. The sensor type is looked up from the
 * reading's type string through SensorType.getByCmdType. Captions come from string resources
 * through ResourceTool. setType only stores the list and does not notify, so the caller must
 * refresh the adapter after calling it.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;

import java.math.BigDecimal;
import java.util.List;

public class IotEnvironmentAdapter extends RecyclerView.Adapter<IotEnvironmentAdapter.ViewHolder> {
    List<SensorInfos> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_environment_one, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SensorInfos info = list.get(position);
        SensorType sensorType = SensorType.getByCmdType(info.getType());

        String val;
        // A missing reading shows as "--".
        if (info.getVal() != null) {
            val = info.getVal().toString();
        } else {
            val = "--";
        }

        holder.title.setText(val);

        // The target and its divider are hidden when the target is 0 or the type is "co2", and the
        // caption is then the plain average label. Otherwise the target is shown with the
        // average-target caption; e.g. a temperature reading with target 25 shows 25 beside the
        // value and the average-target-temperature text.
        if (info.getTarVal() == 0 || info.getType().equals("co2")) {
            holder.title1.setVisibility(View.GONE);
            holder.xian.setVisibility(View.GONE);

            holder.content.setText(getAverageLabel(sensorType));

        } else {
            holder.title1.setVisibility(View.VISIBLE);
            holder.xian.setVisibility(View.VISIBLE);

            holder.title1.setText(BigDecimalUtil.stripTrailingZeros(new BigDecimal(info.getTarVal()), 1));

            holder.content.setText(getAverageTargetLabel(sensorType));

        }

        // In Russian the icon is hidden, though its image is still set below.
        if (Language.isRU()) {
            holder.icon.setVisibility(View.GONE);
        }

        holder.icon.setImageResource(sensorType.getIcon());

    }

    public void setType(List<SensorInfos> list) {
        this.list = list;
    }

    private String getAverageLabel(SensorType sensorType) {
        return ResourceTool.resString(R.string.平均) + " " + ResourceTool.resItnToString(sensorType.getName()) + sensorType.getUnit();
    }

    private String getAverageTargetLabel(SensorType sensorType) {
        // Temperature and humidity have their own captions; every other type falls through to the
        // generic average-target text followed by the type's name and unit.
        switch (sensorType) {
            case TEMP:
                return ResourceTool.resString(R.string.平均目标温度);
            case HUMI:
                return ResourceTool.resString(R.string.平均目标湿度);
        }
        return ResourceTool.resString(R.string.平均目标) + " " + ResourceTool.resItnToString(sensorType.getName()) + sensorType.getUnit();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never reuses
        // one position's holder for another, and visibility changes made here stay with that row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView title1;
        private ImageView icon;
        private TextView content;
        private TextView xian;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            title1 = itemView.findViewById(R.id.title1);
            icon = itemView.findViewById(R.id.icon);
            content = itemView.findViewById(R.id.content);
            xian = itemView.findViewById(R.id.xian);
        }
    }
}
