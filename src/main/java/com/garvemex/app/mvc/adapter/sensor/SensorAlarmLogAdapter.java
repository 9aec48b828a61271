/*
 * Shows sensor alarm records as cards, each with its duration, source name, grade, type,
 * classification, start time and a disposal-state icon. The owner passes records in through
 * setData and registers the click callback. The holder reports each tap to that callback with a
 * string tag, the clicked layout position and 0. Binding reads only the record at the given
 * position. For alarms with no stored duration, the duration is measured against the current
 * clock, so it changes on every rebind.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class SensorAlarmLogAdapter extends RecyclerView.Adapter<SensorAlarmLogAdapter.ViewHolder> {

    /**
     * The list is kept by reference and never copied. A null list gives zero items. If the owner
     * changes the list, it must call setData again so the rows redraw.
     */
    List<AlarmBean.Data> list;

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionInt;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the application-wide instance, with the parent passed only for layout
        // parameters and not attached.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensoralarmlog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        AlarmBean.Data data = list.get(position);

        String keepTime;
        // A stored keepTime of 0 means the duration is worked out from the timestamps instead; a
        // nonzero value goes straight to getMinuteToString.
        if (data.getKeepTime() != 0) {
            keepTime = DateUtils.getMinuteToString(data.getKeepTime());
        } else {
            //结束时间（未结束则取当前时间）和开始时间进行比较
            Long startTime;
            Long endTime;
            if (list.get(position).getEndTime() != null){
                endTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getEndTime()));
            }else {
                endTime = DateUtils.localTimeToSecond(LocalDateTime.now());
            }
            startTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getStartTime()));
            // This is the difference in seconds between the two timestamps. For example, a start
            // of 10:00:00 and an end of 10:01:30 give 90, which TimeSs then formats.
            keepTime = DateUtils.TimeSs(endTime - startTime);
        }
        holder.keepTime.setText("持续时长：" + keepTime);

        // The name falls back from house name to device name to the numeric device type. If none
        // of them is set, the name is left blank.
        String name = "";
        if (data.getHouseName() != null) {
            name = data.getHouseName();
        } else if (data.getDeviceName() != null) {
            name = data.getDeviceName();
        } else if (data.getDeviceType() != 0) {
            name = "" + data.getDeviceType();
        }
        holder.name.setText(name);

        holder.warnGrade.setText("等级：" + data.getWarnGrade());

        holder.warnType.setText("类型：" + data.getWarnTypeName());
        holder.type.setText("分类：" + DateUtils.getContent(data.getWarnClassifyName()));
        holder.time.setText(DateUtils.getUpdateTime1(list.get(position).getStartTime()));

        //处置状态赋值判断 1待处理，2已处理；已结束的优先显示
        if (data.getDisposeState() == 2) {
            holder.disposeState.setImageResource(R.mipmap.ic_ycl);
        } else if (data.getDisposeState() == 1) {
            holder.disposeState.setImageResource(R.mipmap.ic_dcl);
        }
        // This runs after the state check, so an ended alarm shows the ended icon whatever its
        // disposal state. A state other than 1 or 2 with no end time sets no icon here.
        if (data.getEndTime() != null) {
            holder.disposeState.setImageResource(R.mipmap.ic_yjs);
        }
        // Only grades 1 to 3 map to a colour. For any other grade, color stays 0 and the type text
        // keeps whatever colour the view already has.
        int color = 0;
        switch (data.getWarnGrade()) {
            case 1:
                //红色
                color = R.color.red;
                break;
            case 2:
                color = R.color.colordf85502;
                break;
            case 3:
                color = R.color.colordf87d02;
                break;
        }
        if (color != 0) {
            holder.warnType.setTextColor(BaseApplication.instance.getResources().getColor(color));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setData(List<AlarmBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView time;
        private TextView type;
        private TextView warnGrade;
        private TextView warnType;
        private TextView keepTime;
        private ImageView disposeState;

        private CardView cardViewType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
            warnGrade = itemView.findViewById(R.id.warnGrade);
            warnType = itemView.findViewById(R.id.warnType);
            disposeState = itemView.findViewById(R.id.disposeState);
            time = itemView.findViewById(R.id.time);
            keepTime = itemView.findViewById(R.id.keepTime);
            name = itemView.findViewById(R.id.name);

            cardViewType = itemView.findViewById(R.id.cardViewType);

            // A tap on the card reports the tag "cardViewType". Both listeners call the callback
            // without a check, so it must be set before any row can be tapped.
            cardViewType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("cardViewType", getLayoutPosition(), 0);

                }
            });

            // A tap anywhere else on the row reports "details" for the same layout position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListenerPositionObjectInt.onItemClick("details", getLayoutPosition(), 0);
                }
            });
        }
    }
}
