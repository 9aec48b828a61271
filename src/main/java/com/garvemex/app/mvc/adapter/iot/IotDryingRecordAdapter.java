/*
 * Shows one list row per drying record: vehicle type, end type, heating start time, end time and a
 * duration. The list is supplied once through the constructor, and each bound row reads its record
 * by position. A row tap is passed on as the row's bind-time position to the listener stored in
 * onClickListenerPositionInt. That listener must be set before any row can be tapped, because the
 * click handler calls it directly.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.CleanHeatDataVo;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class IotDryingRecordAdapter extends RecyclerView.Adapter<IotDryingRecordAdapter.ViewHolder> {
    List<CleanHeatDataVo.Data> list;
    public IotDryingRecordAdapter(List<CleanHeatDataVo.Data> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_iot_drying_record, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        CleanHeatDataVo.Data data = list.get(position);

        // Type codes 1, 2 and 3 map to the cargo, pig and passenger vehicle labels; any other code
        // keeps the placeholder "--".
        String typeCar = "--";
        switch (data.getType()) {
            case 1: // 拉货车
                typeCar = "拉货车";
                break;
            case 2: // 拉猪车
                typeCar = "拉猪车";
                break;

            case 3: // 拉人车
                typeCar = "拉人车";
                break;
        }

        // Status starts as "--" in color333; a null status, or any code other than 0 or 3, keeps
        // those defaults, and only the manual-end code 3 turns the text red.
        String status = "--";
        int statusRes = R.color.color333;
        Integer dataStatus = data.getStatus();
        if (dataStatus != null) {
            switch (data.getStatus()) {
                case 0:
                    status = "自动结束"; // 自动结束
                    break;

                case 3:
                    statusRes = R.color.red;
                    status = "手动结束"; // 手动结束
                    break;
            }
        }

        holder.type.setText("车辆类型：" + typeCar);
        holder.status.setTextColor(ContextCompat.getColor(BaseApplication.instance,statusRes));
        holder.status.setText("结束类型：" + status);
        holder.startTime.setText("加热时间：" + DateUtils.getUpdateTime3(data.getStartTime()));
        holder.endTime.setText("结束时间：" + DateUtils.getUpdateTime3(data.getEndTime()));

        // The duration's end point is the record's end time when present, otherwise the current
        // moment, so a record still running shows the time elapsed so far.
        Long ss;
        if (list.get(position).getEndTime() != null) {
            ss = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(data.getEndTime())); // 结束时间秒
        } else {
            ss = DateUtils.localTimeToSecond(LocalDateTime.now());
        }

        Long ks = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(data.getStartTime())); // 开始时间秒

        // Both points are in seconds, so the difference is a count of seconds; e.g. a start of
        // 08:00:00 and an end of 09:30:15 give 5415, which DateUtils.TimeSs turns into the
        // displayed text.
        String ts = DateUtils.TimeSs(ss - ks);

        holder.time.setText("持续时间：" + ts);

        // A new listener is set on every bind and replaces the one left by the previous record, so
        // a recycled row reports the position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView type;
        private TextView status;
        private TextView startTime;
        private TextView endTime;
        private TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            status = itemView.findViewById(R.id.status);
            startTime = itemView.findViewById(R.id.startTime);
            endTime = itemView.findViewById(R.id.endTime);
            time = itemView.findViewById(R.id.time);
        }
    }

    /**
     * Receives row taps as the adapter position of the tapped record.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
