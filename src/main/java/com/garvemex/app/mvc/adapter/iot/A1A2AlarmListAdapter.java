/*
 * Turns a list of alarm records into rows of the item_alarm layout, one row per AlarmBean.Data.
 * Each row shows the house name, the warning type name, a duration, and the formatted end and
 * start times. The duration comes from keepTime when it is nonzero. Otherwise it is computed from
 * the start time to the end time, or to the current time if the alarm has no end time. The list is
 * the one passed to the constructor, and nothing in this class notifies the adapter when it
 * changes.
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
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.tool.DateUtils;

import java.time.LocalDateTime;
import java.util.List;

public class A1A2AlarmListAdapter extends RecyclerView.Adapter<A1A2AlarmListAdapter.ViewHolder> {
    /**
     * The caller's list, held by reference. The caller must notify the adapter before edits to
     * this list show up on screen.
     */
    List<AlarmBean.Data> list;

    public A1A2AlarmListAdapter(List<AlarmBean.Data> list) {
        this.list = list;
    }

    @Override
    public A1A2AlarmListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Passing parent with attachToRoot set to false gives the row layout params sized for the
        // RecyclerView and leaves attaching the row to the RecyclerView itself.
        return new A1A2AlarmListAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_alarm, parent, false));
    }

    @Override
    public void onBindViewHolder(A1A2AlarmListAdapter.ViewHolder holder, int position) {
        AlarmBean.Data bean = list.get(position);
        // A non-empty warning type switches the content text to colord81e06. An empty one leaves
        // the color the view already has.
        if (!TextUtils.isEmpty(bean.getWarnType())) {
            holder.content.setTextColor(holder.itemView.getResources().getColor(R.color.colord81e06));
        }
        // A nonzero keepTime wins over the start and end times and also hides the content view. A
        // keepTime of 0 falls through to the computed duration.
        if (bean.getKeepTime() != 0) {
            holder.content.setVisibility(View.GONE);
            holder.time.setText(DateUtils.getMinuteToString(bean.getKeepTime()));
        } else {
            Long endTime;
            // With an end time the duration is closed. Without one it runs to LocalDateTime.now(),
            // so an open alarm shows the time elapsed so far.
            if (list.get(position).getEndTime() != null) {
                holder.time.setText(AgeUtiils.getTimeH("" + list.get(position).getKeepTime()));
                endTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getEndTime()));
            } else {
                endTime = DateUtils.localTimeToSecond(LocalDateTime.now());
            }
            Long startTime = DateUtils.localTimeToSecond(DateUtils.stringToLocalDateTime(list.get(position).getStartTime()));
            // This is the difference of the two localTimeToSecond values. For example, a start of
            // 1000 and an end of 1330 give 330, which is handed to TimeSs for display.
            long time = endTime - startTime;
            holder.time.setText(DateUtils.TimeSs(time));
        }
        // Rows alternate backgrounds: positions 0, 2 and 4 get colorBgF8, and positions 1, 3 and 5
        // get white.
        holder.line_bg.setBackgroundResource(position % 2 == 0 ? R.color.colorBgF8 : R.color.white);

        holder.title.setText(list.get(position).getHouseName());
        holder.content.setText(list.get(position).getWarnTypeName());
        // The rank view shows the end time through getUpdateTime3, and the date view shows the
        // start time the same way.
        holder.rank.setText(DateUtils.getUpdateTime3(list.get(position).getEndTime()));
        holder.date.setText(DateUtils.getUpdateTime3(list.get(position).getStartTime()));
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Looks up the row's views once per inflated row so that binding does not search the layout
     * again.
     */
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
