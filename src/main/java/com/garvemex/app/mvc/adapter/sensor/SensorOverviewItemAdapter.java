/*
 * Fills the grid cells that show one sensor reading each: the sensor's name comes from SensorType
 * by its type code, and the value text is colored by comparing it with the reading's limits. The
 * text is red when the comparison against the high limit returns 1 and color00bfff when the
 * comparison against the low limit returns -1; otherwise it stays colorMain. A tap on a cell
 * reports the cell's position through onClickListenerPosition.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class SensorOverviewItemAdapter extends RecyclerView.Adapter<SensorOverviewItemAdapter.ViwHolder> {

    List<SensorInfos> list;
    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public ViwHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_item, parent, false);
        ViwHolder viwHolder = new ViwHolder(view);
        return viwHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViwHolder holder, int position) {

        SensorInfos sensorInfos = list.get(position);
        // A null entry is skipped, and the cell's views keep whatever they showed before.
        if (sensorInfos == null) return;

        SensorType instance = SensorType.getByCmdType(sensorInfos.getType());
        // colorMain is the default and is kept whenever no limit check changes it.
        int color = BaseApplication.instance.getResources().getColor(R.color.colorMain);
        // A null value, or one that is exactly the text "0", skips both limit checks.
        if (sensorInfos.getVal() == null || sensorInfos.getVal().equals("0")) {
            color = BaseApplication.instance.getResources().getColor(R.color.colorMain);
        } else {

            // A null or "0" high limit turns off the upper check; a compareTo result of 1 against
            // the high limit selects red.
            if (sensorInfos.getHval() == null || sensorInfos.getHval().equals("0")) {
                color = BaseApplication.instance.getResources().getColor(R.color.colorMain);
            } else {
                int i = BigDecimalUtil.compareTo(BigDecimalUtil.toBigDecimal(sensorInfos.getVal()), BigDecimalUtil.toBigDecimal(sensorInfos.getHval()));
                if (i == 1) {
                    color = BaseApplication.instance.getResources().getColor(R.color.red);
                }
            }

            // The low check runs after the high check, so if both match, the low color wins; a low
            // limit of "0" is still compared, unlike the high limit.
            if (sensorInfos.getLval() != null) {
                int j = BigDecimalUtil.compareTo(BigDecimalUtil.toBigDecimal(sensorInfos.getVal()), BigDecimalUtil.toBigDecimal(sensorInfos.getLval()));
                if (j == -1) {
                    color = BaseApplication.instance.getResources().getColor(R.color.color00bfff);
                }
            }
        }
        holder.content.setTextColor(color);
        holder.name.setText(ResourceTool.resItnToString(instance.getName()));
        // String concatenation turns the stored value into the displayed text.
        holder.content.setText(""+sensorInfos.getVal());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<SensorInfos> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViwHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView content;


        public ViwHolder(@NonNull View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            content = (TextView) itemView.findViewById(R.id.content);

            // Set once per holder, so the reported index comes from getLayoutPosition at tap time;
            // onClickListenerPosition must be set before a tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPosition.onItemClick(getLayoutPosition());
                }
            });
        }
    }

}
