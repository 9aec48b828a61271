/*
 * Shows alarm records in item_alarm rows, like a list of alarms for one scope, and reports row
 * taps through a position callback. The type string given to the constructor decides how the title
 * is built. Each row shows a duration, the warning name with an optional subId, the warning grade
 * and the start time. The duration is keepTime when nonzero, or else the seconds from start to
 * end, using now when there is no end time. Highlighting colors apply only when a warning type is
 * present.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.ViewHolder> {
    List<AlarmBean.Data> list;
    /**
     * Compared with equals in onBindViewHolder, so it must not be null or binding throws
     * NullPointerException. "group", "farm", "house" and "feeding" are handled. Any other value
     * leaves the title view as inflated.
     */
    private String type;

    public AlarmListAdapter(List<AlarmBean.Data> list, String type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_alarm, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AlarmBean.Data bean = list.get(position);
        // Both content and rank switch to colord81e06 when the warning type is non-empty.
        if (!TextUtils.isEmpty(bean.getWarnType())) {
            holder.content.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
            holder.rank.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        }
        // A nonzero keepTime is formatted directly. A value of 0 falls through to the start-to-end
        // computation.
        if (bean.getKeepTime() != 0) {
            holder.time.setText(DateUtils.getMinuteToString(bean.getKeepTime()));
        } else {
            Long endTime;
            if (list.get(position).getEndTime() != null) {
                holder.time.setText(AgeUtiils.getTimeH("" + list.get(position).getKeepTime()));
                endTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getEndTime()));
            } else {
                // An alarm with no end time measures up to the current clock, so its shown
                // duration grows on each rebind.
                endTime = DateUtils.localTimeToSecond(LocalDateTime.now());
            }
            Long startTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getStartTime()));
            long time = endTime - startTime;
            holder.time.setText(DateUtils.TimeSs(time));
        }
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.colorBgF8);
        } else {
            holder.line_bg.setBackgroundResource(R.color.white);
        }
        if (type.equals("group")) {
            // The group scope prefixes the farm name. For example, farm "A" and house "3" give
            // "A-3". The farm and house scopes show only the house name.
            holder.title.setText(list.get(position).getFarmName() + "-" + list.get(position).getHouseName());
        } else if (type.equals("farm")) {
            holder.title.setText(list.get(position).getHouseName());
        } else if (type.equals("house")) {
            holder.title.setText(list.get(position).getHouseName());
        } else if (type.equals("feeding")) {
            holder.title.setVisibility(View.GONE);
        }
        String subId = list.get(position).getSubId();
        // The subId is appended only when it is non-empty and is neither "NULL" nor "0". For
        // example, name "Temp" with subId "2" gives "Temp2", and with subId "0" gives "Temp".
        holder.content.setText(list.get(position).getWarnTypeName() + (!TextUtils.isEmpty(subId) && !subId.equals("NULL") && !subId.equals("0") ? list.get(position).getSubId() : ""));
        // Concatenating with "" makes a String. Passing an int to setText would be treated as a
        // string resource id.
        holder.rank.setText("" + list.get(position).getWarnGrade());
        holder.date.setText(DateUtils.getUpdateTime1(list.get(position).getStartTime()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. The listener must be set through
                // setOnClickListenerPositionInt before any tap, or this call throws
                // NullPointerException.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public OnClickListenerPositionInt onClickListenerPositionInt;

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time, rank, title, date, content;
        private LinearLayout line_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.time);
            rank = (TextView) itemView.findViewById(R.id.rank);
            title = (TextView) itemView.findViewById(R.id.title);
            date = (TextView) itemView.findViewById(R.id.date);
            content = (TextView) itemView.findViewById(R.id.content);
            line_bg = (LinearLayout) itemView.findViewById(R.id.line_bg);
        }

    }

}
