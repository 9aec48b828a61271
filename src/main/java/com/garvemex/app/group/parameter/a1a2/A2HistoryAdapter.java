/*
 * Lists alarm records as striped rows with a 1-based number, start and end time, duration and
 * alarm type name. Times arrive as date-time text with a T separator. They are shown from month to
 * minute, and parsed to seconds to compute the duration; a missing end time means the alarm is
 * still running.
 */
package com.garvemex.app.group.parameter.a1a2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.WarnBean;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class A2HistoryAdapter extends RecyclerView.Adapter<A2HistoryAdapter.ViweHolder> {
    List<WarnBean.Data.AlarmDataList> list;
    @NonNull
    @Override
    public ViweHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViweHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_a2_history,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViweHolder holder, int position) {
        if (position % 2 == 0) {
            holder.line.setBackgroundResource(R.color.white);
        }else {
            holder.line.setBackgroundResource(R.color.login_bg);
        }
        // Replacing T and keeping characters 5 to 15 drops the year and the seconds, leaving
        // month-day hour:minute; a non-empty time must be at least 16 characters long.
        if (!TextUtils.isEmpty(list.get(position).getStartTime()))
            holder.startTime.setText(list.get(position).getStartTime().replace("T"," ").substring(5,16));
        else
            holder.startTime.setText("");

        // Start time in seconds, or null when there is no start time, which later blanks the
        // duration.
        Long startSecond=TextUtils.isEmpty(list.get(position).getStartTime())?null:DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getStartTime().replace("T"," "),"yyyy-MM-dd HH:mm:ss"));
        Long endSecond;
        // No end time marks the alarm as ongoing, so its duration is measured up to the current
        // time.
        if (TextUtils.isEmpty(list.get(position).getEndTime())){
            holder.endTime.setText("进行中");
            endSecond=DateUtils.localTimeToSecond(LocalDateTime.now());
        }else {
            holder.endTime.setText(list.get(position).getEndTime().replace("T"," ").substring(5,16));
            endSecond=DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getEndTime().replace("T"," "),"yyyy-MM-dd HH:mm:ss"));
        }

        if (startSecond!=null) {
            // Duration is end minus start in seconds: an ongoing alarm that began 90 seconds ago
            // gives 90, which AgeUtiils.TimeSs formats.
            long duration= endSecond-startSecond;
            holder.sustain.setText(AgeUtiils.TimeSs(duration));
        } else {
            holder.sustain.setText("");
        }
        holder.ID.setText((position+1)+"");
        holder.model.setText(list.get(position).getWarnTypeName());
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * Keeps the list by reference and redraws all rows.
     */
    public void setData(List<WarnBean.Data.AlarmDataList> list) {
        this.list=list;
        notifyDataSetChanged();
    }

    public class ViweHolder extends RecyclerView.ViewHolder{
        private TextView model,sustain,endTime,startTime,ID;
        private LinearLayout line;

        public ViweHolder(@NonNull View itemView) {
            super(itemView);
            sustain=itemView.findViewById(R.id.sustain);
            endTime=itemView.findViewById(R.id.endTime);
            startTime=itemView.findViewById(R.id.startTime);
            line=itemView.findViewById(R.id.line);
            model=itemView.findViewById(R.id.model);
            ID=itemView.findViewById(R.id.ID);

        }
    }
}
