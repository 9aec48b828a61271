/*
 * Binds each sensor reading of one house into a label-and-value cell of the nested grid shown on a
 * farm overview card. The label is the configured sensor name plus its unit. A waterM3 reading is
 * divided by 1000, and any other reading shows as "value/target" when a target is set. When a
 * comparison value exists, a coloured arrow and the difference are shown. The parent adapter calls
 * setList and setOnClickListenerPositionObject. Taps pass the sensor's SensorType to that listener
 * unless the shown value is "--".
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SensorConfigAllBean;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.tool.SensorConfigTool;

import java.math.BigDecimal;
import java.util.List;

public class IotFarmOverviewItemAdapter extends RecyclerView.Adapter<IotFarmOverviewItemAdapter.ViewHolder> {

    List<SensorInfos> list;
    int colour;
    /**
     * Overwritten on every bind, so it holds only the label of the most recently bound cell.
     */
    String name = null;
    public OnClickListenerPositionObject onClickListenerPositionObject;
    List<SensorConfigAllBean.Data> houseSensorConfig;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, leaving placement to RecyclerView.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_over_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SensorInfos sensorData = list.get(position);
        String value = sensorData.getVal();
        // The reading's type string is mapped to a SensorType, which supplies the unit and drives
        // the formatting below.
        SensorType sensorType = SensorType.getByCmdType(sensorData.getType());
        String message;
        // A waterM3 reading that is not "--" is divided by 1000 and trimmed to at most two
        // decimals, for example "2500" shows as 2.5.
        if (sensorType.getType().equals("waterM3") && !"--".equals(value)) {
            BigDecimal bigDecimal = BigDecimalUtil.toBigDecimal(value);
            message = BigDecimalUtil.stripTrailingZeros(bigDecimal.doubleValue() / 1000, 2);
        } else {
            // A target of 0 means none is set, so only the value shows; otherwise a value 25 with
            // target 26 shows as "25/26".
            if (sensorData.getTarVal() == 0) {
                message = value;
            } else {
                message = value + "/" + BigDecimalUtil.stripTrailingZeros(sensorData.getTarVal(), 2);
            }
        }

        name = SensorConfigTool.getName(sensorType, list.get(position).getHouseId(), null);

        holder.k.setText(name + sensorType.getUnit());

        holder.v.setText(message);

        // A final copy of the shown text is kept for the click listener; cells showing "--" ignore
        // taps.
        String finalContent = message;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!finalContent.equals("--"))
                    onClickListenerPositionObject.onItemClick(SensorType.getByCmdType(list.get(position).getType()));
            }
        });

        // 差值运算
        if (sensorData.getDiffValue() != null) {
            holder.linearDiffValue.setVisibility(View.VISIBLE);
            // The difference is the current reading minus diffValue. A positive difference shows a
            // green ic_sjt_v arrow, a negative one shows a red ic_xjt_h arrow, and zero hides the
            // difference row.
            double sub = BigDecimalUtil.toBigDecimal(sensorData.getVal()).doubleValue() - sensorData.getDiffValue().doubleValue();
            if (sub > 0) {
                holder.diffValue.setTextColor(ResourceTool.resColor(R.color.green));
                holder.imgArrows.setImageResource(R.mipmap.ic_sjt_v);
            } else if (sub == 0) {
                holder.linearDiffValue.setVisibility(View.GONE);
            } else {
                holder.diffValue.setTextColor(ResourceTool.resColor(R.color.red));
                holder.imgArrows.setImageResource(R.mipmap.ic_xjt_h);
            }
            // 饮水量m3/差值
            if (sensorData.getType().equals("waterM3") && !"--".equals(value)) {
                // Here the raw type string is compared. For water the difference is divided by
                // 1000 and rounded to two places, so 1500 shows 1.5; other types are rounded to
                // whole numbers.
                holder.diffValue.setText("" + BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.round(sub / 1000, 2)));
            } else {
                holder.diffValue.setText("" + BigDecimalUtil.stripTrailingZeros(BigDecimalUtil.round(sub, 0)));
            }
        } else {
            holder.linearDiffValue.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no cells.
        return list != null ? list.size() : 0;
    }

    public void setColour(int colour) {
        this.colour = colour;
    }

    /**
     * Replaces all cells and redraws them.
     */
    public void setList(List<SensorInfos> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgArrows, typeImg;
        private TextView k, v, diffValue;
        private LinearLayout linearDiffValue;

        public ViewHolder(View itemView) {
            super(itemView);
            imgArrows = itemView.findViewById(R.id.imgArrows);
            linearDiffValue = itemView.findViewById(R.id.linearDiffValue);
            typeImg = itemView.findViewById(R.id.typeImg);
            k = itemView.findViewById(R.id.k);
            v = itemView.findViewById(R.id.v);
            diffValue = itemView.findViewById(R.id.diffValue);
        }
    }
}
