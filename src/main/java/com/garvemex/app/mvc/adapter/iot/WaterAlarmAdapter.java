/*
 * Lists warnings as rows alternating between white and colorBgF8, each with the warning name, its
 * start time and how long it has lasted so far.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.HouseWarnInfo;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class WaterAlarmAdapter extends RecyclerView.Adapter<WaterAlarmAdapter.ViewHolder> {

    /**
     * Warnings shown, held as passed in; null gives zero rows.
     */
    List<HouseWarnInfo> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_alarm, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        HouseWarnInfo Bean = list.get(position);
        // Even positions are white and odd ones colorBgF8, starting with white at row 0.
        if (position % 2 == 0) {
            holder.linear_bg.setBackgroundResource(R.color.white);
        } else {
            holder.linear_bg.setBackgroundResource(R.color.colorBgF8);
        }
        holder.name.setText(Bean.getWarnName());
        holder.startTime.setText(DateUtils.getUpdateTime1(Bean.getStartTime()));
        Long time = DateUtils.localTimeToSecond(LocalDateTime.now());//当前时间
        // The start string is parsed again here to get seconds, separately from the formatted text
        // set above.
        LocalDateTime startTimes = DateUtils.stringToLocalDateTime(list.get(position).getStartTime());

        Long cha = DateUtils.localTimeToSecond(startTimes);//开始时间
        Long keepTime = (time - cha);//当前时间-开始时间

        // Elapsed seconds go to AgeUtiils.runningTime; a warning that began 90 seconds ago passes
        // 90. The figure is fixed at bind time and changes only when the row is bound again.
        holder.keepTime.setText(AgeUtiils.runningTime(keepTime));

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    public WaterAlarmAdapter(List<HouseWarnInfo> list) {
        this.list = list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView keepTime;
        private TextView startTime;
        private TextView name;
        private LinearLayout linear_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            linear_bg = itemView.findViewById(R.id.linear_bg);
            keepTime = itemView.findViewById(R.id.keepTime);
            startTime = itemView.findViewById(R.id.startTime);
            name = itemView.findViewById(R.id.name);
        }
    }
}
